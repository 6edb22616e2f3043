/*
 * Backs a ListView of orders. getView fills a reused or newly inflated row through its ViewHolder:
 * it loads the seller and goods images with Picasso, sets the names and quantity, and shows a
 * total rounded to two places. It then sets a status text and three tappable views, t1, t2 and t3,
 * whose labels and visibility depend on the order state. Each action view that is shown is tagged
 * with its row position and uses the adapter as its listener. onClick reads that position back,
 * looks up the order in the same list, and calls one OrderCallBack method chosen by which view was
 * tapped and the order's state.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Order;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderAdapter extends BaseAdapter
        implements View.OnClickListener {
    private Context mContext;
    private List<Order> dataSet;
    private int mItemSize;
    /**
     * Set only by the three-argument constructor.
     */
    private OrderCallBack OrderCallBack;

    public OrderAdapter(Context mContext,
                        List<Order> dataSet,
                        OrderCallBack OrderCallBack) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        mItemSize = PixUtils.dip2px(mContext, 36);
        width = PixUtils.dip2px(mContext, 62);
        this.OrderCallBack = OrderCallBack;
    }

    private int width;

    public OrderAdapter(Context mContext,
                        List<Order> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        mItemSize = PixUtils.dip2px(mContext, 36);
        width = PixUtils.dip2px(mContext, 62);
    }


    /**
     * Reads the row position from the tag that getView put on the clicked view, then reads that
     * order again so the action follows its current state. The view id picks the action column and
     * the state picks the callback; a state with no branch for the clicked view does nothing.
     */
    @Override
    public void onClick(View view) {
        // Precondition: the tag is the Integer position stored by getView; a null tag or a tag of
        // another type makes this cast throw.
        int position = (Integer) view.getTag();
        Order LocalShop = dataSet.get(position);
            switch (view.getId()) {
                // t1 opens the order detail for states 0, 2, 3, 4 and 8, calls refund for 5 and
                // moeny for 6, and deletes the order for 21 or 22. For example, tapping t1 on a
                // state 6 row at position 2 calls moeny(2).
                case R.id.t1:
                    if(LocalShop.getOrderState()==0) {
                        OrderCallBack.orderDetail(position);
                    }else
                    if(LocalShop.getOrderState()==2) {
                        OrderCallBack.orderDetail(position);
                    }else
                    if(LocalShop.getOrderState()==3){
                        OrderCallBack.orderDetail(position);
                    }else
                    if(LocalShop.getOrderState()==4) {
                        OrderCallBack.orderDetail(position);
                    }else
                    if(LocalShop.getOrderState()==5) {
                        OrderCallBack.refund(position);
                    }else
                    if(LocalShop.getOrderState()==6) {
                        OrderCallBack.moeny(position);//钱款去向
                    }else
                     if(LocalShop.getOrderState()==8) {
                        OrderCallBack.orderDetail(position);
                    }else
                     if(LocalShop.getOrderState()==21){
                         OrderCallBack.delOrder(position);//删除订单
                     }else
                     if(LocalShop.getOrderState()==22){
                         OrderCallBack.delOrder(position);//删除订单
                     }
                    break;
                // t2 deletes the order in state 0 and calls lookWuLiu in states 3 and 4; in all
                // other states the tap is ignored.
                case R.id.t2:
                    if(LocalShop.getOrderState()==0) {
                        OrderCallBack.delOrder(position);//删除订单
                    }else
                    if(LocalShop.getOrderState()==2) {

                    }else
                    if(LocalShop.getOrderState()==3){
                        OrderCallBack.lookWuLiu(position);//查看物流
                    }else
                    if(LocalShop.getOrderState()==4) {
                        OrderCallBack.lookWuLiu(position);//查看物流
                    }else
                    if(LocalShop.getOrderState()==5) {
                    }else
                    if(LocalShop.getOrderState()==6) {

                    }
                    break;
                // For t3, state 0 pays, 4 confirms receipt, 5 opens the review and 6 contacts
                // service; 2 and 3 wait for shipment.
                case R.id.t3:
                    if(LocalShop.getOrderState()==0) {
                        OrderCallBack.payOrder(position);//付款
                    }else
                    if(LocalShop.getOrderState()==2) {
                        //等待发货
                    }else
                    if(LocalShop.getOrderState()==3){
                        //等待发货
                    }else
                    if(LocalShop.getOrderState()==4){
                        OrderCallBack.confirmReceive(position);
                    }else
                    if(LocalShop.getOrderState()==5) {
                        OrderCallBack.orderComment(position);
                    }else
                    if(LocalShop.getOrderState()==6) {
                        OrderCallBack.contanct(position);
                    }
                    break;
                default:
                    break;
        }

    }




    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * The id is only the position, so ids do not stay stable when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Binds one order row. It reuses the holder kept in the row's tag when a recycled view is
     * passed in, and otherwise inflates list_order_item and binds a new holder. It then sets the
     * images, texts and price, and finally picks the status text, the three action labels, their
     * visibility and their click handling from the order's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, so the root layout params from the XML are not
            // applied.
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.list_order_item, null);
            viewHolder = new OrderAdapter.ViewHolder(convertView);
            // The holder is stored as the row's own tag; the action views get separate tags below,
            // so the two never clash.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderAdapter.ViewHolder) convertView.getTag();
        }
        Order order=dataSet.get(position);
        // Picasso shows default_image while the image loads and when the load fails; fit() scales
        // it to the view's measured size.
        Picasso.with(mContext).load(order.getSellerImage()).error(R.drawable.default_image)
                .placeholder(R.drawable.default_image).fit().centerInside().into(viewHolder.image);
        viewHolder.txtNickName.setText(order.getSellerName());
        viewHolder.txtName.setText(order.getGoodsTitle());
        viewHolder.txtNum.setText("数量 X "+order.getBuyNumber());
        try {
            // The total is rounded half up to two places, so 19.9 shows as 19.90 and 5 as 5.00. If
            // it cannot be parsed, the catch shows the raw value instead.
            BigDecimal prices = new BigDecimal(order.getBuyTotal()).setScale(2, RoundingMode.HALF_UP);
            viewHolder.txtPrice.setText("总价：" + prices);
        } catch (Exception e) {
            viewHolder.txtPrice.setText("总价：" + order.getBuyTotal());
        }
        Picasso.with(mContext).load(order.getGoodsTitleImage()).error(R.drawable.default_image)
                .placeholder(R.drawable.default_image).fit().centerInside().into(viewHolder.proImage);
            // Rows are recycled, so each branch rewrites the labels and tags each action view it
            // uses with the current position, which onClick reads back. A state value with no
            // branch, such as 1 or 7, leaves txtState, t1, t2 and t3 as the reused row last set
            // them.
            if(order.getOrderState()==0) {
                viewHolder.txtState.setText("待付款");
                viewHolder.t1.setText("订单详情");
                viewHolder.t2.setText("删除订单");
                viewHolder.t3.setText("去付款");
                // The listener is the adapter itself, so clicks from every row go through onClick.
                viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                viewHolder.t2.setTag(position);viewHolder.t2.setOnClickListener(this);
                viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                viewHolder.t1.setVisibility(View.VISIBLE);
                viewHolder.t2.setVisibility(View.VISIBLE);
                viewHolder.t3.setVisibility(View.VISIBLE);
            }else
                if(order.getOrderState()==2) {
                    viewHolder.txtState.setText("等待发货");
                    viewHolder.t1.setText("订单详情");
                    // t2 is hidden here but still tagged. t3 only carries a label, and onClick
                    // takes no action for t3 in this state.
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                    viewHolder.t3.setText("等待发货");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t2.setTag(position);viewHolder.t2.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                }else
                if(order.getOrderState()==3){
                    viewHolder.txtState.setText("商家接单");
                    viewHolder.t1.setText("订单详情");
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                    viewHolder.t3.setText("等待发货");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t2.setTag(position);viewHolder.t2.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                }else
                if(order.getOrderState()==4) {
                    viewHolder.txtState.setText("卖家已发货");
                    viewHolder.t1.setText("订单详情");
                    viewHolder.t2.setText("查看物流");
                    viewHolder.t3.setText("确认收货");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t2.setTag(position);viewHolder.t2.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t2.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                }else
                if(order.getOrderState()==5) {
                    viewHolder.txtState.setText("交易完成");
                    // t2 is hidden and not tagged again; only t1 and t3 respond, calling refund
                    // and orderComment.
                    viewHolder.t1.setText("退款售后");
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                    viewHolder.t3.setText("订单评价");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                }else
                if(order.getOrderState()==6) {
                    viewHolder.txtState.setText("退款成功");
                    viewHolder.t1.setText("钱款去向");
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                    viewHolder.t3.setText("联系客服");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                }else
                if(order.getOrderState()==8) {
                    viewHolder.txtState.setText("已评价");
                    viewHolder.t1.setText("订单详情");
                    viewHolder.t2.setVisibility(View.GONE);
                    // t3 is tagged and clickable, but onClick has no t3 branch for state 8, so the
                    // tap is ignored.
                    viewHolder.t3.setText("已评价");
                    viewHolder.t1.setTag(position);viewHolder.t1.setOnClickListener(this);
                    viewHolder.t3.setTag(position);viewHolder.t3.setOnClickListener(this);
                    viewHolder.t1.setVisibility(View.VISIBLE);
                    viewHolder.t3.setVisibility(View.VISIBLE);
                }else
                if(order.getOrderState()==20) {
                    // State 20 hides all three action views, so the row shows only its status.
                    viewHolder.txtState.setText("正在处理");
                    viewHolder.t1.setVisibility(View.GONE);
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t3.setVisibility(View.GONE);
                }else
                if(order.getOrderState()==21){
                    // States 21 and 22 show the same status and offer only deletion through t1.
                    viewHolder.txtState.setText("退款完成");
                    viewHolder.t1.setText("删除订单");
                    viewHolder.t1.setTag(position);
                    viewHolder.t1.setOnClickListener(this);
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t3.setVisibility(View.GONE);
                }else
                if(order.getOrderState()==22){
                    viewHolder.txtState.setText("退款完成");
                    viewHolder.t1.setText("删除订单");
                    viewHolder.t1.setTag(position);
                    viewHolder.t1.setOnClickListener(this);
                    viewHolder.t2.setVisibility(View.GONE);
                    viewHolder.t3.setVisibility(View.GONE);
                }
        return convertView;
    }


    /**
     * Actions raised by onClick. Each method receives the list position of the tapped row rather
     * than the order, so the receiver reads the order from the same list.
     */
    public interface OrderCallBack {
        void orderDetail(int position);

        void delOrder(int position);

        void lookWuLiu(int position);

        void payOrder(int position);

        void confirmReceive(int position);

        void orderComment(int position);

        void moeny(int position);

        void contanct(int position);

        void refund(int position);


    }
    static class ViewHolder {
        @Bind(R.id.image)
        CircleImageView image;//卖家头像
        @Bind(R.id.txtNickName)
        TextView txtNickName;//卖家昵称名称
        @Bind(R.id.txtName)
        TextView txtName;//商品名称
        @Bind(R.id.txtPrice)
        TextView txtPrice;//商品价格
        @Bind(R.id.proImage)
        ImageView proImage;// 商品图片
        @Bind(R.id.txtNum)
        TextView txtNum;//数量
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.txtState)
        TextView txtState;// 交易状态
        @Bind(R.id.txtNickNamelabel)
        TextView txtNickNamelabel;// 文本
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
