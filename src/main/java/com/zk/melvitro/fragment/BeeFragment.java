/*
 * Shows a ranked list of people with their avatar, name and summed money, loading pages from the
 * server with pull-to-refresh and load-more. onActivityCreated shows a loading dialog, requests
 * page 1 and builds the adapter over mData. getData sends each request, and onRanking replaces or
 * extends mData according to isRefresh. After each load, the first three rows get medal images and
 * a visible label, while rows below them keep the hidden label they were given when added.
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
import com.zk.melvitro.model.RankBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BeeFragment extends BaseFragment {
    private View rootView;
    @Bind(R.id.bee_list)
    ListView mBeeList;
    @Bind(R.id.bee_refresh)
    MaterialRefreshLayout mBeeRefresh;
    private List<RankBean.ItemsBean> mData = new ArrayList<>();
    private CommonAdapter<RankBean.ItemsBean> mAdapter;
    /**
     * True makes onRanking replace mData, false makes it append.
     */
    private boolean isRefresh = true;
    /**
     * Next page for load-more, set by onRanking to the server's current page plus one.
     */
    private int page = 1;

    /**
     * Scales avatars to 140 pixels wide with the same aspect ratio: a 280x420 image becomes
     * 140x210.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = 140;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso requires the source to be recycled when a different bitmap is returned.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bee, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog opened here is closed in onRanking or onFailure.
        showLoadingDialog();
        isRefresh = true;
        // The first load counts as a refresh, so mData is cleared before the page is added.
        getData(1);


        mAdapter = new CommonAdapter<RankBean.ItemsBean>(mContext, R.layout.list_top_item, mData) {
            @Override
            protected void convert(ViewHolder holder, RankBean.ItemsBean itemsBean, int position) {
                // The label's image and visibility come from the fields onRanking sets; the rank
                // shown is the zero-based position plus one, so the top row reads 1.
                holder.setBackgroundRes(R.id.top_item_label, itemsBean.getImageRes())
                        .setVisible(R.id.top_item_label, itemsBean.getShow())
                        .setText(R.id.top_item_icon, (position + 1) + "");
                CircleImageView imageView = holder.getView(R.id.top_item_image);
                // If Picasso throws here, the request for this view is cancelled and the default
                // avatar is shown.
                try {
                    Picasso.with(mContext)
                            .load(itemsBean.getPersonImage())
                            .error(R.drawable.default_person)
                            .placeholder(R.drawable.default_person)
                            .transform(transformation)
                            .into(imageView);
                } catch (Exception e) {
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_person);
                }

                // Formats with two fixed decimals: 12.5 shows as 12.50 and 3 as 3.00.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder.setText(R.id.top_item_number, decimalFormat.format(itemsBean.getSumMoney()))
                        .setText(R.id.top_item_name, itemsBean.getPersonNickname());
            }
        };
        mBeeList.setAdapter(mAdapter);
        mBeeRefresh.setLoadMore(true);
        mBeeRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh asks for page 1 and replaces the list.
                isRefresh = true;
                getData(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the stored next page and appends it.
                isRefresh = false;
                getData(page);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Sends the ranking request for the given page; the parameter shadows the page field.
     */
    private void getData(int page) {
        RequestServerClient.getInstance().getAllRanking(page, "1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                onRanking(response);
            }
        }, null, this);
    }

    void onRanking(String res) {
        // Stops both indicators and closes the loading dialog before parsing, whatever the result.
        mBeeRefresh.finishRefreshing();
        mBeeRefresh.finishRefreshLoadMore();
        dissMissDialog();

        ResultDO<RankBean> resultDO = getResult0Object(res, new TypeToken<ResultDO<RankBean>>() {
        }.getType());
        // A code other than 200 shows the server's message and leaves mData as it was.
        if (resultDO.getCode() == 200) {
            List<RankBean.ItemsBean> items = resultDO.getData().getItems();
            // For example, a response for page 3 sets page to 4.
            page = resultDO.getData().get_meta().getCurrentPage() + 1;
            if (isRefresh) {
                mData.clear();
            }
            // Each new row starts with a hidden label and the default image, so only the marking
            // below can make a label visible.
            for (int i = 0; i < items.size(); i++) {
                RankBean.ItemsBean itemsBean = items.get(i);
                itemsBean.setShow(false);
                itemsBean.setImageRes(R.drawable.default_image);
                mData.add(itemsBean);
            }
            // Only indexes 0, 1 and 2 act: they get the gold, second and third images and a
            // visible label; with just two rows, only those two are marked.
            for (int j = 0; j < mData.size(); j++) {
                switch (j) {
                    case 0:
                        RankBean.ItemsBean first = mData.get(0);
                        first.setImageRes(R.drawable.gold);
                        first.setShow(true);
                        mData.set(0, first);
                        break;
                    case 1:
                        RankBean.ItemsBean second = mData.get(1);
                        second.setImageRes(R.drawable.second);
                        second.setShow(true);
                        mData.set(1, second);
                        break;
                    case 2:
                        RankBean.ItemsBean third = mData.get(2);
                        third.setImageRes(R.drawable.third);
                        third.setShow(true);
                        mData.set(2, third);
                        break;
                }
            }

            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * On a network error, stops the indicators, closes the dialog and shows a fixed failure
     * message; mData is left as it was.
     */
    public void onFailure() {
        mBeeRefresh.finishRefreshing();
        mBeeRefresh.finishRefreshLoadMore();
        dissMissDialog();
        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
