/*
 * Supplies an AdapterView with commission rows built from a list of CommissionList records.
 * getView inflates comminsion_item only when no recycled row is given, and caches a ViewHolder in
 * the view's tag. It then fills in the amounts, product name, promoter and date range from the
 * record at that position. The constructor's context must be a CommissionActivity: it is cast to
 * Activity at construction and to CommissionActivity when a row's to_money_lay is tapped. The tap
 * forwards the product id, income amount and commission id to toMoney.
 */
package com.zk.melvitro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.CommissionActivity;
import com.zk.melvitro.model.CommissionList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CommissionAdapter extends BaseAdapter {

        /**
         * Held by reference, not copied, and read directly by getCount, getItem and getView.
         */
        private List<CommissionList> dataSet;
        private Context mContext;
        /**
         * Record of the row bound most recently. Every getView call overwrites it, so it is only
         * meaningful within that call.
         */
        private CommissionList item;
        private Activity activity;

        public CommissionAdapter(Context mContext, List<CommissionList> dataSet) {
            this.dataSet = dataSet;
            this.mContext = mContext;
            // Throws ClassCastException unless the context is an Activity. The click handler later
            // narrows it further to CommissionActivity.
            activity = (Activity) mContext;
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
            // Positions double as ids, so an id follows the position, not the record, when the
            // list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            item = dataSet.get(position);

            // Inflates with no parent, so layout params on the row's XML root are not applied. A
            // recycled row instead reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.comminsion_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A null or empty amount shows "0". Any other value is rounded half-up to two places,
            // so "12.345" becomes 12.35 and "3" becomes 3.00. A non-numeric string makes the
            // BigDecimal constructor throw NumberFormatException.
            if (item.getExpectCommisionMoney() != null && !"".equals(item.getExpectCommisionMoney())) {
                BigDecimal expectMoney = new BigDecimal(item.getExpectCommisionMoney()).setScale(2, RoundingMode.HALF_UP);
                viewHolder.term_income.setText(String.valueOf(expectMoney));
            } else {
                viewHolder.term_income.setText("0");
            }
            viewHolder.comminsion_name.setText(item.getProductName());
            // A missing promoter arrives either as null or as the literal text "null". Both fall
            // back to the bare "(推荐)" label; any other name is wrapped as "(name推荐)".
            if (item.getPromoter() != null && !"null".equals(item.getPromoter())) {
                viewHolder.commission_person.setText("("+item.getPromoter()+"推荐)");
            } else {
                viewHolder.commission_person.setText("(推荐)");
            }
            if (item.getDayIncomeMoney() != null && !"".equals(item.getDayIncomeMoney())) {
                BigDecimal dayMoney = new BigDecimal(item.getDayIncomeMoney()).setScale(2, RoundingMode.HALF_UP);
                viewHolder.count_buy.setText(String.valueOf(dayMoney));
            } else {
                viewHolder.count_buy.setText("0");
            }
            if (item.getIncomeMoney() != null && !"".equals(item.getIncomeMoney())) {
                BigDecimal incomeMoney = new BigDecimal(item.getIncomeMoney()).setScale(2, RoundingMode.HALF_UP);
                viewHolder.interest_min_money.setText(String.valueOf(incomeMoney));
            } else {
                viewHolder.interest_min_money.setText("0");
            }
            // Keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" value becomes
            // "yyyy-MM-dd". A null date, or one shorter than ten characters, throws here.
            String start = item.getFirstDate().substring(0, 10);
            String end = item.getLastDate().substring(0, 10);
            viewHolder.start_time.setText(start);
            viewHolder.end_time.setText(end);
            // The listener is replaced on every bind, so a recycled row never keeps the handler of
            // its previous position. position is final so the anonymous class can capture it.
            viewHolder.to_money_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // use the row's own item, not the last one bound
                    CommissionList clicked = dataSet.get(position);
                    // Same empty check as the displayed income. The raw string, not the rounded
                    // text, is passed to toMoney, with "0" sent when it is null or empty.
                    if (clicked.getIncomeMoney()!=null&&!"".equals(clicked.getIncomeMoney())) {
                        ((CommissionActivity) activity).toMoney(clicked.getProductId(), clicked.getIncomeMoney(),clicked.getCommisionId());
                    }else {
                        ((CommissionActivity) activity).toMoney(clicked.getProductId(),"0", clicked.getCommisionId());
                    }
                }
            });

            return convertView;
        }

        static class ViewHolder {
            @Bind(R.id.term_income)
            TextView term_income;
            @Bind(R.id.comminsion_name)
            TextView comminsion_name;
            @Bind(R.id.commission_person)
            TextView commission_person;
            @Bind(R.id.count_buy)
            TextView count_buy;
            @Bind(R.id.interest_min_money)
            TextView interest_min_money;
            @Bind(R.id.to_money_lay)
            RelativeLayout to_money_lay;
            @Bind(R.id.start_time)
            TextView start_time;
            @Bind(R.id.end_time)
            TextView end_time;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
