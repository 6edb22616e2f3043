/*
 * Shows a seller's orders as list rows. getView fills one recycled row per Order with the buyer's
 * avatar and nickname, the goods image and title, the quantity and the total. It then sets the
 * state label and decides which of the three action labels t1, t2 and t3 appear, based on
 * getOrderState. Each action label it wires carries its row position as a tag and this adapter as
 * its click listener. onClick reads that position back, fetches the Order again and calls one
 * ShopCallBack method, chosen by the label's id and the order's state.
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

public class SellerOrderAdapter extends BaseAdapter implements View.OnClickListener {
	private Context mContext;
	private List<Order> dataSet;
	/**
	 * Edge length in pixels for both row images, passed to Picasso's resize for the avatar and the
	 * goods image.
	 */
	private int mItemSize;
	private int width;
	/**
	 * Receives every action click. onClick calls it without a null check.
	 */
	private ShopCallBack shopCallBack;

	public SellerOrderAdapter(Context context, List<Order> dataSet, ShopCallBack shopCallBack) {
		mContext = context;
		this.dataSet = dataSet;
		mItemSize = PixUtils.dip2px(context, 36f);
		this.width = PixUtils.dip2px(context, 62f);
		this.shopCallBack = shopCallBack;
	}

	@Override
	public int getCount() {
		return dataSet.size();
	}

	@Override
	public Object getItem(int position) {

		return dataSet.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Relies on the Integer tag set in getView; a view with no tag fails on the unboxing cast. The
	 * Order is fetched at click time, so the action follows its state in dataSet now, not the
	 * state shown when the row was drawn.
	 */
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		Order item = dataSet.get(position);
		/**
		 * 订单状态
		 * 2.买家已付款（接单）
		 * 3.接单等待发货
		 * 4.待收货（查看物流）
		 * 5.已完成
		 * 6.退款中
		 * 8.已评价
		 */
		switch (v.getId()) {
			// t1 opens the order detail in states 2, 3, 4, 5, 6, 8, 20 and 21; in any other state
			// the click does nothing.
			case R.id.t1:
				if (item.getOrderState() == 2) {
					//订单详情
					shopCallBack.orderDetail(position);
				} else if (item.getOrderState() == 3) {
					//订单详情
					shopCallBack.orderDetail(position);
				} else if (item.getOrderState() == 4) {
					//订单详情
					shopCallBack.orderDetail(position);
				} else if (item.getOrderState() == 5) {
					//订单详情
					shopCallBack.orderDetail(position);
				} else if (item.getOrderState() == 8) {
					//订单详情
					shopCallBack.orderDetail(position);
				} else if (item.getOrderState() == 21 || item.getOrderState() == 6 || item.getOrderState() == 20) {
					//订单详情
					shopCallBack.orderDetail(position);
				}
				break;
			// t2 acts only in state 4, where it requests logistics through lookWuLiu. getView
			// likewise shows and tags t2 only in state 4.
			case R.id.t2:
				switch (item.getOrderState()) {
					case 4:
						shopCallBack.lookWuLiu(position);
						break;
				}
				break;
			// t3 action by state: 2 calls receive_order, 3 calls getExpress and 20 calls agree.
			// getView shows t3 only in these three states.
			case R.id.t3:
				if (item.getOrderState() == 2) {
					//接单
					shopCallBack.receive_order(position);
				} else if (item.getOrderState() == 3) {
					//发货
					shopCallBack.getExpress(position);
				} else if (item.getOrderState() == 20) {
					//同意退款
					shopCallBack.agree(position);
				}
				break;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A fresh inflate creates a ViewHolder and stores it in the view's tag. A recycled view
		// returns its stored holder, so the view lookups run once per row view.
		if (convertView == null) {
			// Inflated with a null parent, so the root's layout_ attributes from the XML are not
			// resolved against the list.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_order_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Order item = dataSet.get(position);

		// Buyer avatar, resized to mItemSize square. The default image shows while loading and on
		// error, and it also covers the previous order's image when the row is recycled.
		Picasso.with(mContext).load(item.getCreatePersonImage()).error(R.drawable.default_image)
				.placeholder(R.drawable.default_image).resize(mItemSize, mItemSize)
				.centerInside().into(viewHolder.image);
		viewHolder.txtNickName.setText(item.getCreatePersonNickname());
		viewHolder.txtName.setText(item.getGoodsTitle());
		viewHolder.txtNum.setText("数量 X" + item.getBuyNumber());
		try {
			// Rounds the total to two decimals with HALF_UP; for example, a total of 12.5 shows as
			// 12.50. If getBuyTotal cannot be turned into a BigDecimal, the catch shows the raw
			// value instead.
			BigDecimal prices = new BigDecimal(item.getBuyTotal()).setScale(2, RoundingMode.HALF_UP);
			viewHolder.txtPrice.setText("总价：" + prices);
		} catch (Exception e) {
			viewHolder.txtPrice.setText("总价：" + item.getBuyTotal());
		}
		Picasso.with(mContext).load(item.getGoodsTitleImage()).error(R.drawable.default_image)
				.placeholder(R.drawable.default_image).resize(mItemSize, mItemSize)
				.centerInside().into(viewHolder.proImage);

		//订单状态 2付款成功;3 接单 4已发货(待收货) 5已完成 6退款中 8 已评价 20 买家申请退款 21退款完成 22退款成功
		if (item.getOrderState() == 2) {
			//买家已付款
			viewHolder.txtState.setText("买家已付款");
			//订单详情
			viewHolder.t1.setText("订单详情");
			// The position tag is set again on every bind because a recycled row still carries the
			// position of the order it showed before.
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			// t2 stays hidden here; state 4 is the only state that shows it.
			viewHolder.t2.setVisibility(View.GONE);
			//接单
			viewHolder.t1.setVisibility(View.VISIBLE);
			viewHolder.t3.setVisibility(View.VISIBLE);
			// t3 becomes the accept action, which onClick routes to receive_order for state 2.
			viewHolder.t3.setText("接   单");
			viewHolder.t3.setTag(position);
			viewHolder.t3.setOnClickListener(this);
		} else if (item.getOrderState() == 3) {
			//买家已付款
			viewHolder.txtState.setText("买家已付款");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setVisibility(View.GONE);
			//发货
			viewHolder.t1.setVisibility(View.VISIBLE);
			viewHolder.t3.setVisibility(View.VISIBLE);
			// In state 3 the same t3 label is the ship action, routed to getExpress.
			viewHolder.t3.setText("发    货");
			viewHolder.t3.setTag(position);
			viewHolder.t3.setOnClickListener(this);
		} else if (item.getOrderState() == 4) {
			viewHolder.txtState.setText("待收货");
			//订单详情
			viewHolder.t1.setText("订单详情");
			//查看物流
			viewHolder.t2.setText("查看物流");
			// State 4 is the only state that shows and tags t1 and t2 together, with t3 hidden.
			viewHolder.t1.setTag(position);
			viewHolder.t2.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setOnClickListener(this);
			viewHolder.t1.setVisibility(View.VISIBLE);
			viewHolder.t2.setVisibility(View.VISIBLE);
			viewHolder.t3.setVisibility(View.GONE);
		} else if (item.getOrderState() == 5) {
			viewHolder.txtState.setText("已完成");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.GONE);
		} else if (item.getOrderState() == 6) {
			viewHolder.txtState.setText("退款中");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.GONE);
		} else if (item.getOrderState() == 8) {
			viewHolder.txtState.setText("已评价");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.GONE);
		} else if (item.getOrderState() == 20) {
			viewHolder.txtState.setText("买家申请退款");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t1.setVisibility(View.VISIBLE);
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.VISIBLE);
			// In state 20, t3 is the refund-agree action, routed to agree in onClick.
			viewHolder.t3.setText("同意退款");
			viewHolder.t3.setTag(position);
			viewHolder.t3.setOnClickListener(this);
		} else if (item.getOrderState() == 21) {
			viewHolder.txtState.setText("退款完成");
			//订单详情
			viewHolder.t1.setText("订单详情");
			viewHolder.t1.setTag(position);
			viewHolder.t1.setOnClickListener(this);
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.GONE);
		} else if (item.getOrderState() == 22) {
			viewHolder.txtState.setText("退钱成功");
			//订单详情
			viewHolder.t1.setVisibility(View.GONE);
			//查看物流
			viewHolder.t2.setVisibility(View.GONE);
			viewHolder.t3.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds the row's views. ButterKnife.bind fills the fields through
	 * SellerOrderAdapter$ViewHolder$$ViewBinder, and the t1, t2 and t3 ids must exist in
	 * list_order_item.
	 */
	static class ViewHolder {
		@Bind(R.id.image)           //图像发起者
		CircleImageView image;
		@Bind(R.id.txtNickNamelabel)   //发起者昵称标签
		TextView txtNickNamelabel;
		@Bind(R.id.txtNickName)     //发起者昵称
		TextView txtNickName;
		@Bind(R.id.proImage)        //商品图像
		ImageView proImage;
		@Bind(R.id.txtName)         //商品名称
		TextView txtName;
		@Bind(R.id.txtPrice)        //商品总价
		TextView txtPrice;
		@Bind(R.id.txtNum)          //商品数量
		TextView txtNum;
		@Bind(R.id.t1)
		TextView t1;
		@Bind(R.id.t2)
		TextView t2;
		@Bind(R.id.t3)
		TextView t3;

		@Bind(R.id.txtState)
		TextView txtState;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Each method receives the clicked row's adapter position, which is an index into dataSet; the
	 * implementer resolves the Order from it.
	 */
	public interface ShopCallBack {
		public void lookWuLiu(int position);

		public void receive_order(int position);

		public void getExpress(int position);

		public void orderDetail(int position);

		public void agree(int position);
	}

}
