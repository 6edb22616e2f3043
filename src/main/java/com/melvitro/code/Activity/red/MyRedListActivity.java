/*
 * Shows the user's sent and received ad red packets in a two-tab screen: one CommonListView per
 * tab, paged by a ViewPager, with a sliding marker under the tab titles. onCreate binds the views,
 * places the marker, builds both lists and asks the RedListPreneserAcceptAndSend presenter for the
 * first data. The presenter answers through the view callbacks: setData replaces a tab's list by
 * type, addData appends load-more results, and the count setters rewrite the tab titles.
 * currentIndex tracks the shown tab and is assigned only in scrollTo, while loadMoreIndex
 * remembers which tab asked for more. Deleting an item calls the server, then removes the item
 * locally and lowers that tab's count when the reply code is 200.
 */
package com.melvitro.code.Activity.red;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Adapter.red.MyRedPageAdapter;
import com.melvitro.code.Adapter.red.OnDeleteItemListener;
import com.melvitro.code.Adapter.red.RedListAdapterAccept;
import com.melvitro.code.Adapter.red.RedListAdapterSend;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.CustomViews.CommonListView;
import com.melvitro.code.Presneter.RedListPreneserAcceptAndSend;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IRedListViewAcceptAndSend;
import com.melvitro.code.net.RequestServerApiUsing;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 广告红包--已发、已接列表
 */
public class MyRedListActivity extends BaseActivityNew implements View.OnClickListener,IRedListViewAcceptAndSend,CommonListView.onLoadMoreAndRefreshListener {
    private RedListPreneserAcceptAndSend preneser;
    @Bind(R.id.data_pager) ViewPager data_pager;// 中间页面兼翻页
    @Bind(R.id.slide_tag) ImageView slide_tag;// 左右被点击时变化的titile选中效果
    @Bind(R.id.top_right_text_btn)
    TextView top_right_text_btn;// 右边的标题按钮
    @Bind(R.id.red_send)
    TextView red_send;// 已发标题(即view的tab)

    @Bind(R.id.red_accept)
    TextView red_accept;// 已接标题(即view的tab)

    private CommonListView send;// 已发view(即view的tab对应的内容)

    private CommonListView accept;// 已接view(即view的tab对应的内容)

    /**
     * Counts shown in the two tab titles, never stored below zero by the setters; each successful
     * delete lowers the matching one by one.
     */
    private int send_count;
    private int accept_count;
    private RedListAdapterSend adapterSend;
    private RedListAdapterAccept adapterAccept;
    /**
     * Index 0 is the send list and index 1 the accept list, the same numbering as the pager
     * positions, currentIndex and loadMoreIndex.
     */
    private List<View> mListViews;// 含已发、已接的view的容器list(即view的pager)

    private MyRedPageAdapter pageAdapter;
    private int currentIndex = 0;// 当前选中的序号，0是左边，1是右边
    private int loadMoreIndex = 0;// tab whose load-more request was started last
    private int pWidth;// slide_tag的宽度
    /**
     * Screen width in pixels, used for the marker's starting margin and for the half-screen steps
     * of scrollTo.
     */
    private int screenWidth;
    private int offset;// 初始移动的位置
    /**
     * Position of the item whose delete request is in flight, or -1. It is set before the request
     * and reset to -1 after a successful delete, or after a failed request on the accept tab.
     */
    int toDelete = -1;
    /**
     * Deletes an accepted packet on the server by its release id. The item object is captured
     * before the request, so the later removeItem targets that object even if row positions shift
     * meanwhile.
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
                    toast("操作失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    RequestResult result = getObject(response, RequestResult.class);
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the item in the list.
                    if (result.getCode() == 200) {
                        adapterAccept.removeItem(red);
                        // Example: a count of 5 becomes 4; a count of 0 gives setAcceptCount(-1),
                        // which stores 0 and shows the plain "已接" title.
                        setAcceptCount(accept_count - 1);
                        toDelete = -1;
                        toast("已删除");
                    } else {
                        toast(result.getMessage());
                    }
                }
            }, this);
        }
    };
    /**
     * Takes a sent packet off the shelf by its order number rather than its release id. On success
     * it removes the item from the send list and lowers the send count.
     */
    private OnDeleteItemListener delete_send = new OnDeleteItemListener() {
        @Override
        public void onDelete(int position) {// 点击下架接口
            toDelete = position;
            final RedInfo red = (RedInfo) adapterSend.getItem(position);
            RequestServerClient.getInstance().do_Advertisement_Shelves( red.getOrderNo(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    toast("操作失败");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.v("response", response);
                    RequestResult result = getObject(response, RequestResult.class);
                    if (result.getCode() == 200) {
                        adapterSend.removeItem(red);
                        setSendCount(send_count - 1);
                        toast("已下架");
                        toDelete = -1;
                    } else {
                        toast(result.getMessage());
                    }
                }
            }, this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_red_list);
        // If binding throws, the exception is printed and onCreate carries on, so any field left
        // unbound stays null.
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSlideTag();
        setActivityTitle("广告红包");

        // The presenter is also stored as basePreneser so that the base activity can reach it.
        preneser = new RedListPreneserAcceptAndSend(this);
        basePreneser = preneser;
        // Both lists are inflated from the same layout with no parent, so each is a separate
        // CommonListView until the page adapter places it.
        send = (CommonListView) LayoutInflater.from(mContext).inflate(R.layout.empty_commonlist, null);
        accept = (CommonListView) LayoutInflater.from(mContext).inflate(R.layout.empty_commonlist, null);
        mListViews = new ArrayList<>();
        mListViews.add(send);
        mListViews.add(accept);
        // The activity is registered here, but init() later registers a separate listener for each
        // tab on these same lists.
        send.setOnLoadMoreAndRefreshListener(this);
        accept.setOnLoadMoreAndRefreshListener(this);
        // init must run after send and accept exist, because it attaches listeners to them and
        // hands mListViews to the page adapter. Data is requested only after the pager is set up.
        init();
        preneser.initData();
    }

    void init() {
        // Swiping the pager selects the matching tab title exactly as a title click does;
        // positions other than 0 and 1 are ignored.
        data_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        onSelectLeft();
                        break;
                    case 1:
                        onSelectRight();
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        red_accept.setOnClickListener(this);
        red_send.setOnClickListener(this);
        top_right_text_btn.setOnClickListener(this);
        // A long press reveals the row's cover view through its ViewHolder tag. Returning true
        // consumes the gesture, so the same touch does not also trigger onItemClick.
        accept.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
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
        // loadMoreIndex is set to 1 before the request, so addData and finishLoadMore send the
        // reply to the accept list whichever tab is showing when it arrives.
        accept.setOnLoadMoreAndRefreshListener(new CommonListView.onLoadMoreAndRefreshListener() {
            @Override
            public void loadMore() {
                loadMoreIndex = 1;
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
        // Same wiring as the accept list, but with tab index 0 for both load-more and refresh.
        send.setOnLoadMoreAndRefreshListener(new CommonListView.onLoadMoreAndRefreshListener() {
            @Override
            public void loadMore() {
                loadMoreIndex = 0;
                preneser.loadMore(0);

            }

            @Override
            public void refresh() {
                preneser.loadData(0);
            }
        });
        pageAdapter = new MyRedPageAdapter(mListViews);
        data_pager.setAdapter(pageAdapter);
        top_right_text_btn.setText("下架记录");// 右边标题那个控件设置默认值
        top_right_text_btn.setVisibility(View.VISIBLE);
        // Starts on the send tab, which matches currentIndex's initial 0.
        data_pager.setCurrentItem(0, true);
    }

    /**
     * Requests more data for the tab now shown and routes the reply there. clearData then nulls
     * that tab's adapter field, so the next addData for this tab builds a new adapter instead of
     * appending.
     */
    @Override
    public void loadMore() {
        loadMoreIndex = currentIndex;
        preneser.loadMore(currentIndex);
        clearData();
    }

    @Override
    public void setAcceptCount(int value) {
        accept_count = value > 0 ? value : 0;
        red_accept.setText(value > 0 ? value + "已接" : "已接");
    }

    @Override
    public void setSendCount(int value) {
        send_count = value > 0 ? value : 0;
        red_send.setText(value > 0 ? value + "已发" : "已发");
    }

    @Override
    public void refresh() {
        preneser.loadData(currentIndex);
    }

    /**
     * Centres the marker under the left tab, whose centre is a quarter of the screen width.
     * Example: at 1080 px wide with pWidth at 180 px, the offset is 270 − 90 = 180, so the marker
     * spans 180 to 360. The layout width repeats the same 60 dp as pWidth, and the height is 5 dp.
     */
    void initSlideTag() {
        pWidth = Utils.dip2px(this, 60);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        offset = (screenWidth / 4 - pWidth / 2);// 计算一些偏移值，等下要用到
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 60), Utils.dip2px(this, 5));
        lp.setMargins(offset, 0, 0, 0);
        slide_tag.setLayoutParams(lp);
    }

    /**
     * Drops only the adapter field of the shown tab; that list keeps showing its current adapter
     * until a new one is set on it.
     */
    void clearData() {
        switch (currentIndex) {
            case 0:
                adapterSend = null;
                break;
            case 1:
                adapterAccept = null;
                break;
            default:
                break;
        }
    }

    /**
     * Moves the marker half a screen per tab. Example: at 1080 px wide, going from 0 to 1 animates
     * x from 0 to 540. The animation is built before currentIndex changes, because its start point
     * needs the old index.
     */
    void scrollTo(int position) {
        int section = screenWidth / 2;
        Animation animation = new TranslateAnimation(currentIndex * section, section * position, 0, 0);
        currentIndex = position;
        animation.setDuration(300);
        // Keeps the marker at its end point after the animation, since a TranslateAnimation does
        // not move the view's layout position.
        animation.setFillAfter(true);
        slide_tag.startAnimation(animation);
    }

    /**
     * Highlights the send title, shows the right-hand "下架记录" button, which exists only on the send
     * tab, and slides the marker left.
     */
    void onSelectLeft() {
        red_send.setTextColor(getResources().getColor(R.color.white));
        red_accept.setTextColor(getResources().getColor(R.color.greydddddd));
        top_right_text_btn.setVisibility(View.VISIBLE);
        scrollTo(0);
    }

    /**
     * Highlights the accept title, hides the right-hand button, and slides the marker right.
     */
    void onSelectRight() {
        red_accept.setTextColor(getResources().getColor(R.color.white));
        red_send.setTextColor(getResources().getColor(R.color.greydddddd));
        top_right_text_btn.setVisibility(View.GONE);
        scrollTo(1);
    }


    /**
     * A title click first selects its tab, which updates currentIndex, and then moves the pager
     * there. If the pager then reports the page change, the repeated scrollTo animates from the
     * index to itself, so the marker does not move again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_right_text_btn:
                openActivity(RedShelvesRecordsActivity.class);
                break;
            case R.id.red_send:
                onSelectLeft();
                data_pager.setCurrentItem(currentIndex, true);
                break;
            case R.id.red_accept:
                onSelectRight();
                data_pager.setCurrentItem(currentIndex, true);
                break;
            default:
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

    /**
     * Stops only the load-more spinner of the tab that started the load-more.
     */
    @Override
    public void finishLoadMore() {
        switch (loadMoreIndex) {
            case 0:
                send.finishLoadMore();
                break;
            case 1:
                accept.finishLoadMore();
                break;
            default:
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
            default:
                break;
        }
        hideLoading();
    }

    /**
     * Results go to the tab that started the load-more, not to the tab current when they arrive.
     * An existing adapter is appended to; otherwise a new one is created.
     */
    @Override
    public void addData(List<RedInfo> data) {
        switch (loadMoreIndex) {
            case 0:
                if (adapterSend == null) {
                    adapterSend = new RedListAdapterSend(data,this,delete_send);
                    send.setAdapter(adapterSend);
                } else {
                    adapterSend.addData(data);
                }
                break;
            case 1:
                if (adapterAccept == null) {
                    adapterAccept = new RedListAdapterAccept(data,this,delete_accept);
                    accept.setAdapter(adapterAccept);
                } else {
                    adapterAccept.addData(data);
                }
                break;
            default:
                break;
        }
        // Re-selects the page the user is on after an adapter is attached, so results for the
        // other tab do not switch pages.
        data_pager.setCurrentItem(currentIndex, true);
    }

    @Override
    public void setData(List<RedInfo> data, int type) {
        if (data == null || data.size() == 0) {
            toast("暂无数据");
            switch (type) {
                case 0:
                    send.setAdapter(null);
                    break;
                case 1:
                    accept.setAdapter(null);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    adapterSend = new RedListAdapterSend(data,this,delete_send);
                    send.setAdapter(adapterSend);
                    break;
                case 1:
                    adapterAccept = new RedListAdapterAccept(data,this,delete_accept);
                    accept.setAdapter(adapterAccept);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void toast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    public void clickItem(RedInfo redInfo) {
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
     * Example: releaseId 42 gives BASE_URL_RED_DETAIL + "?releaseId=42&&accessToken=" + the token.
     * The token is read through the application's person and its detail, so those must be present.
     */
    String formatUrl(int releaseId) {
        return RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + releaseId + "&&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    }
}
