/*
 * Profile page for another person, showing two paged lists of red packets: those the person sent
 * (page and index 0) and those the person received (page and index 1). onCreate reads the person's
 * id, nickname and avatar from the launching intent, builds both lists, wires them in init, and
 * asks the RedListPreneserAcceptAndSend presenter to load data for that id. The activity passes
 * itself to the presenter as its IRedListViewAcceptAndSend, and those view methods pick a list
 * either by currentIndex or by an explicit type. currentIndex is the shared state that keeps the
 * tab markers, the pager page and the list being loaded in step.
 */
package com.zk.melvitro.activity.red;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.Activity.red.RedDetailActivity;
import com.melvitro.code.Adapter.red.MyRedPageAdapter;
import com.melvitro.code.Adapter.red.OnDeleteItemListener;
import com.melvitro.code.Adapter.red.RedListAdapterAccept;
import com.melvitro.code.Adapter.red.RedListAdapterSend;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.CustomViews.CommonListView;
import com.melvitro.code.Presneter.RedListPreneserAcceptAndSend;
import com.melvitro.code.Views.IRedListViewAcceptAndSend;
import com.melvitro.code.net.RequestServerApiUsing;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 个人主页
 */
public class OtherPersonActivity extends BaseActivity implements View.OnClickListener, IRedListViewAcceptAndSend, CommonListView.onLoadMoreAndRefreshListener {
    /*=====================UI================*/
    @Bind(R.id.title)
    TextView title;
    /**
     * 个人名称
     */
    @Bind(R.id.person_name)
    TextView person_name;
    @Bind(R.id.person_align)
    TextView person_align;
    /**
     * 头像
     */
    @Bind(R.id.person_images)
    CircleImageView person_images;
    /**
     * 发出红包数量
     */
    @Bind(R.id.red_send_count)
    TextView red_send_count;
    /**
     * 收到红包数量
     */
    @Bind(R.id.red_accept_count)
    TextView red_accept_count;

    @Bind(R.id.tag_accept)
    View tag_accept;
    @Bind(R.id.tag_send)
    View tag_send;

    @Bind(R.id.t3)
    TextView t3;

    @Bind(R.id.t4)
    TextView t4;

    @Bind(R.id.t5)
    TextView t5;

    /**
     * Pages come from mListViews in the order send, accept, so each page position equals the
     * matching currentIndex.
     */
    @Bind(R.id.profit_pager)
    ViewPager data_pager;

    @Bind(R.id.red_accept)
    LinearLayout red_accept;
    @Bind(R.id.red_send)
    LinearLayout red_send;
    @Bind(R.id.txtSet)
    TextView txtSet;


    /*========Data==============*/

    private List<View> mListViews;
    private MyRedPageAdapter pageAdapter;
    /**
     * Presenter created with this activity as its view; its load calls take 0 for sent packets and
     * 1 for received ones, the same order as mListViews.
     */
    private RedListPreneserAcceptAndSend preneser;
    private CommonListView send;
    private CommonListView accept;
    /**
     * Each adapter is null until the first non-empty setData or addData for its list; addData uses
     * null to decide between creating an adapter and appending to the existing one.
     */
    private RedListAdapterSend adapterSend;
    private RedListAdapterAccept adapterAccept;
    /**
     * 0 selects the sent list and 1 the received list; onClick sets it, and the loading callbacks
     * read it.
     */
    private int currentIndex = 0;
    private int accept_count;
    private int send_count;
    /**
     * Intent extras from the launching screen; personId must hold a decimal integer, because
     * onCreate parses it.
     */
    String  personId;
    String personNickname;
    String personImage;

    public String getPersonId() {
        return personId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_person);
        ButterKnife.bind(this);
        title.setText("个人主页");
        personId = getIntent().getStringExtra("personId");
        personNickname = getIntent().getStringExtra("personNickname");
        personImage = getIntent().getStringExtra("personImage");
        person_name.setText(personNickname);
        // The avatar shows default_person while loading and when the image fails; any exception
        // from Picasso here is caught, so the screen still opens.
        try {
            Picasso.with(mContext).load(personImage).error(R.drawable.default_person).placeholder(R.drawable.default_person).fit().centerInside().into(person_images);
        }catch (Exception e){

        }
        preneser = new RedListPreneserAcceptAndSend(this);
        send = (CommonListView) LayoutInflater.from(mContext).inflate(R.layout.empty_commonlist, null);
        accept = (CommonListView) LayoutInflater.from(mContext).inflate(R.layout.empty_commonlist, null);
        mListViews = new ArrayList<>();
        mListViews.add(send);
        mListViews.add(accept);

        send.setOnLoadMoreAndRefreshListener(this);
        accept.setOnLoadMoreAndRefreshListener(this);
        init();
        // Integer.valueOf throws NumberFormatException for a null or non-numeric personId, which
        // ends onCreate at this line.
        preneser.initData(Integer.valueOf(personId));
    }


    /**
     * Wires the tab clicks, row clicks and long clicks, the loading listener for each list, and
     * the pager; the accept list uses presenter type 1 and the send list type 0.
     */
    void init() {
        red_accept.setOnClickListener(this);
        red_send.setOnClickListener(this);

        accept.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long-press relies on each row's tag being the adapter's ViewHolder; it reveals
                // that row's cover view and returns true, so a normal click is not fired as well.
                RedListAdapterAccept.ViewHolder holder = (RedListAdapterAccept.ViewHolder) view.getTag();
                holder.getCover().setVisibility(View.VISIBLE);
                return true;
            }
        });

        accept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem((RedInfo) adapterAccept.getItem(position));


            }
        });
        accept.setOnLoadMoreAndRefreshListener(new CommonListView.onLoadMoreAndRefreshListener() {
            @Override
            public void loadMore() {
                preneser.loadMore(1);
            }

            @Override
            public void refresh() {
                preneser.loadData(1);
            }
        });


        send.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RedListAdapterSend.ViewHolder holder = (RedListAdapterSend.ViewHolder) view.getTag();
                holder.getCover().setVisibility(View.VISIBLE);
                return true;
            }
        });
        send.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem((RedInfo) adapterSend.getItem(position));
            }
        });
        send.setOnLoadMoreAndRefreshListener(new CommonListView.onLoadMoreAndRefreshListener() {
            @Override
            public void loadMore() {
                preneser.loadMore(0);
            }

            @Override
            public void refresh() {
                preneser.loadData(0);
            }
        });

        pageAdapter = new MyRedPageAdapter(mListViews);
        data_pager.setAdapter(pageAdapter);
        // Swiping routes through onClick so that currentIndex and the tab markers follow the page:
        // page 0 acts as a tap on red_send, and any other page as a tap on red_accept.
        data_pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onClick(position == 0 ? red_send : red_accept);
            }
        });

        data_pager.setCurrentItem(0, true);

    }


    @Override
    public void onClick(View v) {
        // A click from any view other than the two tabs leaves currentIndex unchanged, and the
        // pager is still moved to that index.
        switch (v.getId()) {
            case R.id.red_send:
                currentIndex = 0;
                tag_send.setVisibility(View.VISIBLE);
                tag_accept.setVisibility(View.GONE);
                break;
            case R.id.red_accept:
                currentIndex = 1;
                tag_accept.setVisibility(View.VISIBLE);
                tag_send.setVisibility(View.GONE);
                break;
        }
        data_pager.setCurrentItem(currentIndex);

    }

    /**
     * After the presenter is asked for the next page of the current list, clearData drops that
     * list's adapter reference, so any later addData for it creates a new adapter instead of
     * appending.
     */
    @Override
    public void loadMore() {
        preneser.loadMore(currentIndex);
        clearData();
    }

    @Override
    public void setAcceptCount(int value) {
        // Non-positive values are stored as 0 and shown as empty text; for example, 3 shows "3",
        // while 0 or -1 store 0 and clear the label.
        accept_count = value > 0 ? value : 0;
        red_accept_count.setText(value > 0 ? String.valueOf(value) : "");
    }

    @Override
    public void setSendCount(int value) {
        send_count = value > 0 ? value : 0;
        red_send_count.setText(value > 0 ? "" + String.valueOf(value) : "");
    }

    @Override
    public void refresh() {
        preneser.loadData(currentIndex);
    }

    void clearData() {
        switch (currentIndex) {
            case 0:
                adapterSend = null;
                break;
            case 1:
                adapterAccept = null;
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more indicator only on the list selected by currentIndex, then closes the
        // loading dialog.
        switch (currentIndex) {
            case 0:
                send.finishLoadMore();
                break;
            case 1:
                accept.finishLoadMore();
                break;
        }
        hideLoading();
    }

    @Override
    public void finishRefresh() {
        switch (currentIndex) {
            case 0:
                send.finishRefresh();
                break;
            case 1:
                accept.finishRefresh();
                break;
        }
        hideLoading();
    }

    /**
     * Opens the packet as MyRedListActivity does: only a packet with isShelf 0 opens its page.
     */
    @Override
    public void clickItem(RedInfo redInfo) {
        // For example, an isShelf of 0 opens RedDetailActivity with the packet serialized under
        // "red", its commodityId, and a detail URL that formatUrl builds from releaseId; any other
        // value only shows a toast.
        if (redInfo.getIsShelf() == 0) {
            Bundle bd = new Bundle();
            bd.putSerializable("red", redInfo);
            Intent intent = new Intent();
            intent.putExtras(bd);
            intent.putExtra("commodityId", redInfo.getCommodityId());
            intent.putExtra("url", formatUrl(redInfo.getReleaseId()));
            intent.setClass(this, RedDetailActivity.class);
            startActivity(intent);
        } else {
            toast("红包已下架");
        }
    }

    /**
     * Position of the row whose delete request is in flight, or -1 when there is none; it is set
     * before each request and reset when a request succeeds.
     */
    int toDelete = -1;

    /**
     * Handler given to the received-list adapter: it asks the server to delete the packet by its
     * releaseId and, on code 200, removes that RedInfo from the adapter and lowers the received
     * count by one.
     */
    private OnDeleteItemListener delete_accept = new OnDeleteItemListener() {
        @Override
        public void onDelete(int position) {
            toDelete = position;
            final RedInfo red = (RedInfo) adapterAccept.getItem(position);
            RequestServerClient.getInstance().do_DeleteAcceptRed(red.getReleaseId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    toDelete = -1;
                }

                @Override
                public void onResponse(String response, int id) {
                    RequestResult result = getObject(response, RequestResult.class);
                    if (result.getCode() == 200) {
                        adapterAccept.removeItem(red);
                        setAcceptCount(accept_count - 1);
                        toDelete = -1;
                    }
                }
            }, this);
        }
    };

    /**
     * Handler for the sent list: it sends the packet's orderNo in the shelves request and, on code
     * 200, removes the row and lowers the sent count by one.
     */
    private OnDeleteItemListener delete_send = new OnDeleteItemListener() {
        @Override
        public void onDelete(int position) {
            toDelete = position;
            final RedInfo red = (RedInfo) adapterSend.getItem(position);
            RequestServerClient.getInstance().do_Advertisement_Shelves(red.getOrderNo(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.v("response", response);
                    RequestResult result = getObject(response, RequestResult.class);
                    if (result.getCode() == 200) {
                        adapterSend.removeItem(red);
                        setSendCount(send_count - 1);
                        toDelete = -1;
                    }
                }
            }, this);
        }
    };

    @Override
    public void addData(List<RedInfo> data) {
        switch (currentIndex) {
            case 0:
                if (adapterSend == null) {
                    adapterSend = new RedListAdapterSend(data, this, delete_send);
                    send.setAdapter(adapterSend);
                } else {
                    adapterSend.addData(data);
                }
                break;
            case 1:
                if (adapterAccept == null) {
                    adapterAccept = new RedListAdapterAccept(data, this, delete_accept);
                    accept.setAdapter(adapterAccept);
                } else {
                    adapterAccept.addData(data);
                }
                break;
        }
        data_pager.setCurrentItem(currentIndex, true);
    }

    @Override
    public void setData(List<RedInfo> data, int type) {
        // A null or empty list shows a toast and detaches the adapter of the list named by type.
        if (data == null || data.size() == 0) {
            toast("暂无数据");
            switch (type) {
                case 0:
                    send.setAdapter(null);
                    break;
                case 1:
                    accept.setAdapter(null);
                    break;
            }

        } else {
            // Unlike addData, this always replaces the adapter, and it chooses the list by type
            // rather than by currentIndex; 0 is the sent list and 1 the received list.
            switch (type) {
                case 0:
                    adapterSend = new RedListAdapterSend(data, this, delete_send);
                    send.setAdapter(adapterSend);
                    break;
                case 1:
                    adapterAccept = new RedListAdapterAccept(data, this, delete_accept);
                    accept.setAdapter(adapterAccept);
                    break;
            }

        }
    }

    @Override
    public void toast(String text) {
        ToastUtils.showToast(this, text);
    }

    /**
     * Builds the detail page address from BASE_URL_RED_DETAIL, the release id and the logged-in
     * user's access token; for releaseId 42 the result is the base, then
     * ?releaseId=42&&accessToken=, then the token. getPerson and getPersonDetail must both return
     * non-null here.
     */
    String formatUrl(int releaseId) {
        return RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + releaseId + "&&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    }
}
