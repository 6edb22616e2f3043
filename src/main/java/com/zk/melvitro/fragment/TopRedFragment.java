/*
 * Shows a paged ranking list with pull-to-refresh and load-more, fetched through
 * RequestServerClient.getAllRanking. onActivityCreated requests page 1 and wires up the list
 * adapter and the refresh listener. Each gesture sets isRefresh and calls getData; its reply goes
 * through onRanking as a raw response string, while onResponce handles a reply that is already
 * typed as ResultDO<RankBean>. Both handlers stop the refresh animations, clear mData only when
 * isRefresh is set, append the new items, mark the first three rows with medal images and notify
 * the adapter. mData, page and isRefresh are shared between the gesture callbacks and the response
 * handlers, and mAdapter must exist before a reply is handled.
 */
package com.zk.melvitro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.common.ApiServiceImpl;
import com.zk.melvitro.model.RankBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class TopRedFragment extends BaseFragment implements ApiServiceImpl.HttpResponseInterface {

    @Bind(R.id.top_red_list)
    ListView mTopRedList;
    @Bind(R.id.top_red_refresh)
    MaterialRefreshLayout mTopRedRefresh;
    /**
     * Backing list handed to the adapter by reference; the handlers change it in place and then
     * call notifyDataSetChanged, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<RankBean.ItemsBean> mData = new ArrayList<RankBean.ItemsBean>();
    private CommonAdapter<RankBean.ItemsBean> mAdapter;
    private View rootView;
    /**
     * True when the next reply should replace mData (first load or pull-to-refresh), false when it
     * should be appended (load-more).
     */
    private boolean isRefresh = true;
    /**
     * Next page to request on load-more; it starts at 1 and is set to the server's current page
     * plus one after each successful reply.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_red, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isRefresh = true;
        // Loads page 1 as a refresh, so the reply replaces any existing rows.
        getData(1);
        mAdapter = new CommonAdapter<RankBean.ItemsBean>(mContext, R.layout.list_top_item, mData) {
            @Override
            protected void convert(ViewHolder holder, RankBean.ItemsBean itemsBean, int position) {
                // The label view shows the medal drawable chosen by the response handlers and is
                // visible only for the top three rows; the rank text is the list position plus
                // one, so row 0 shows "1".
                holder
                        .setBackgroundRes(R.id.top_item_label, itemsBean.getImageRes())
                        .setVisible(R.id.top_item_label,itemsBean.getShow())
                        .setText(R.id.top_item_icon, (position + 1) + "");
                CircleImageView imageView = holder.getView(R.id.top_item_image);
                // Picasso shows default_person while loading and on a load error, and scales the
                // loaded image to 140 pixels wide through transformation; an exception thrown
                // while starting the load is caught so the rest of the row is still filled.
                try {
                    Picasso.with(mContext)
                            .load(itemsBean.getPersonImage())
                            .error(R.drawable.default_person)
                            .placeholder(R.drawable.default_person)
                            .transform(transformation)
                            .into(imageView);
                } catch (Exception e) {

                }
                // Formats the total with two decimals, e.g. 12.5 becomes "12.50".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder
                        .setText(R.id.top_item_number, decimalFormat.format(itemsBean.getSumMoney()))
                        .setText(R.id.top_item_name, itemsBean.getPersonNickname());
            }
        };
        mTopRedList.setAdapter(mAdapter);
        // Enables the load-more gesture, which triggers onRefreshLoadMore below.
        mTopRedRefresh.setLoadMore(true);
        mTopRedRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more appends: the reply is added after the existing rows, and page, as set
                // by the previous reply, selects what to fetch.
                isRefresh = false;
                getData(page);
            }
        });

    }


    /**
     * The page parameter shadows the field; callers pass 1 for a refresh or the field page for
     * load-more.
     */
    private void getData(int page) {
        // Captures the mode at request time and restores it in onResponse, so the reply is merged
        // as a refresh or as an append according to the request that produced it, even if another
        // gesture changed isRefresh in the meantime.
        final boolean refresh = isRefresh;
        RequestServerClient.getInstance().getAllRanking(page, "2", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isRefresh = refresh;
                onRanking(response);
            }
        }, null, this);
    }


    void onRanking(String res) {
        // Stops both the refresh and the load-more indicators before parsing, so they end whether
        // the reply succeeds or carries an error code.
        mTopRedRefresh.finishRefreshing();
        mTopRedRefresh.finishRefreshLoadMore();
        ResultDO<RankBean> resultDO = getResult0Object(res, new TypeToken<ResultDO<RankBean>>() {
        }.getType());
        if (resultDO.getCode() == 200) {
            List<RankBean.ItemsBean> items = resultDO.getData().getItems();
            // Example: a reply for page 2 sets page to 3, which the next load-more then requests.
            page = resultDO.getData().get_meta().getCurrentPage() + 1;
            if (isRefresh) {
                // A refresh drops the old rows so the first page replaces them rather than being
                // appended to them.
                mData.clear();

            }
            for (int i = 0; i < items.size(); i++) {
                RankBean.ItemsBean itemsBean = items.get(i);
                // New items start with the label hidden and the default image; only the loop below
                // gives positions 0 to 2 a medal.
                itemsBean.setShow(false);
                itemsBean.setImageRes(R.drawable.default_image);
                mData.add(itemsBean);
            }
            // Re-marks the first three positions of the whole list after every reply, so after a
            // refresh the new top three get gold, second and third. Indexes above 2 match no case
            // and are left unchanged, and with fewer than three rows only the positions that exist
            // are marked.
            for (int j = 0; j < mData.size(); j++) {
                switch (j) {
                    case 0:
                        RankBean.ItemsBean itemsBeanGolg = mData.get(0);
                        itemsBeanGolg.setImageRes(R.drawable.gold);
                        itemsBeanGolg.setShow(true);
                        mData.set(0, itemsBeanGolg);
                        break;
                    case 1:
                        RankBean.ItemsBean itemsBeanSecond = mData.get(1);
                        itemsBeanSecond.setImageRes(R.drawable.second);
                        itemsBeanSecond.setShow(true);
                        mData.set(1, itemsBeanSecond);
                        break;
                    case 2:
                        RankBean.ItemsBean itemsBeanThird = mData.get(2);
                        itemsBeanThird.setImageRes(R.drawable.third);
                        itemsBeanThird.setShow(true);
                        mData.set(2, itemsBeanThird);
                        break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Any code other than 200 shows the server's message as a toast and leaves mData
            // untouched.
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }


    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // Example: a 280x420 source gives an aspect ratio of 1.5 and a 140x210 result; the int
            // cast truncates any fractional height.
            int targetWidth = 140;

            double aspectRatio = (double) source.getHeight() / source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects a transformation to recycle its input when it returns a different
            // bitmap; recycling when both are the same object would destroy the result.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso combines this key with the request's own cache key, so the constant value
            // still lets different images be cached separately.
            return "transformation" + " desiredWidth";
        }
    };



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mTopRedList and mTopRedRefresh through the generated binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResponce(String key, Object result) {

        mTopRedRefresh.finishRefreshing();
        mTopRedRefresh.finishRefreshLoadMore();
        // Unchecked cast; it fails with ClassCastException if result is not a ResultDO.
        ResultDO<RankBean> resultDO = (ResultDO<RankBean>) result;
        if (resultDO.getCode() == 200) {
            List<RankBean.ItemsBean> items = resultDO.getData().getItems();
            page = resultDO.getData().get_meta().getCurrentPage() + 1;
            if (isRefresh) {
                mData.clear();
            }
            for (int i = 0; i < items.size(); i++) {
                RankBean.ItemsBean itemsBean = items.get(i);
                itemsBean.setShow(false);
                itemsBean.setImageRes(R.drawable.default_image);
                mData.add(itemsBean);
            }
            for (int j = 0; j < mData.size(); j++) {
                    switch (j) {
                    case 0:
                        RankBean.ItemsBean itemsBeanGolg = mData.get(0);
                        itemsBeanGolg.setImageRes(R.drawable.gold);
                        itemsBeanGolg.setShow(true);
                        mData.set(0, itemsBeanGolg);
                        break;
                    case 1:
                        RankBean.ItemsBean itemsBeanSecond = mData.get(1);
                        itemsBeanSecond.setImageRes(R.drawable.second);
                        itemsBeanSecond.setShow(true);
                        mData.set(1, itemsBeanSecond);
                        break;
                    case 2:
                        RankBean.ItemsBean itemsBeanThird = mData.get(2);
                        itemsBeanThird.setImageRes(R.drawable.third);
                        itemsBeanThird.setShow(true);
                        mData.set(2, itemsBeanThird);
                        break;
                }
            }
            mAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    @Override
    public void onFailure() {
        mTopRedRefresh.finishRefreshing();
        mTopRedRefresh.finishRefreshLoadMore();
        ToastUtils.showToast(mContext,"信息获取失败");
    }

    @Override
    public void onResponceOnly(String key, HashMap capital, HashMap virtualMoney, HashMap virtualSilver) {

    }
}
