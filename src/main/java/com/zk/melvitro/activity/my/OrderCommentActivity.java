/*
 * Lets the user rate one order and submit the rating. onCreate takes the Order from the "order"
 * extra and shows its title, quantity, total and image. Tapping btn_ok rounds the rating bar value
 * to a whole number and sends it with the order and goods ids. On a 200 reply it toasts, posts a
 * new Order on the EventBus and closes.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Order;

import java.math.BigDecimal;
import java.math.RoundingMode;

//订单评价
public class OrderCommentActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.topbar_action)
    ImageView topbarAction;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.proImage)
    ImageView proImage;
    @Bind(R.id.txtName)
    TextView txtName;
    @Bind(R.id.txtPrice)
    TextView txtPrice;
    @Bind(R.id.txtNum)
    TextView txtNum;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.btn_ok)
    Button btnOk;

    Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        // The activity requires an Order under "order"; initView reads it at once, so a missing
        // extra fails there.
        order = (Order) getIntent().getSerializableExtra("order");
        initView();
    }

    public void initView() {
        txtName.setText(order.getGoodsTitle());
        txtNum.setText("x" + order.getBuyNumber());
        txtPrice.setText("总价：" + order.getBuyTotal());
        // The default image covers loading and load errors, and any exception from starting the
        // Picasso load is swallowed.
        try {
            Picasso.with(mContext).load(order.getGoodsTitleImage()).error(R.drawable.default_image)
                    .placeholder(R.drawable.default_image).fit().centerInside().into(proImage);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // onError dismisses this dialog through onFailure.
        showLoadingDialog();

        // HALF_UP to zero decimals yields a whole star count: 3.5 becomes 4, 2.5 becomes 3 and 4.0
        // stays 4. The result is sent in its string form, e.g. "4".
        BigDecimal bd = new BigDecimal(ratingBar.getRating()).setScale(0, RoundingMode.HALF_UP);
        RequestServerClient.getInstance().orderComment(String.valueOf(order.getOrderId()), String.valueOf(order.getGoodsId()), String.valueOf(bd),
                new StringCallback() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String content, int id) {
                        ResultDO requestResult = getResult0Object(content, new TypeToken<ResultDO>() {
                        }.getType());
                        if (requestResult.getCode() == 200) {
                            ToastUtils.showToast(mContext, "评价成功");
                            // The posted event is an empty Order that serves only as a signal to
                            // EventBus subscribers.
                            EventBus.getDefault().post(new Order());
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, requestResult.getMessage());
                        }
                    }
                }, null, this);

    }

    /**
     * Hides the loading dialog after a failed request.
     */
    public void onFailure() {
        dissMissDialog();
    }
}
