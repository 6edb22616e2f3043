/*
 * Supplies an AdapterView with product rows from a list of HortProduct records, inflating
 * product_item only when no recycled row is given. Each row's ViewHolder is cached in the view's
 * tag. getView uses BigDecimal for three conversions: the annual rate to a percentage, the term
 * value divided by 365, and the minimum amount to a whole number. It writes these, with the
 * product name and buyer text, into the holder's TextViews.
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

import com.zk.melvitro.R;
import com.zk.melvitro.model.HortProduct;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

public class EndingAdapter extends BaseAdapter {

    private List<HortProduct> dataSet;
    private Context mContext;
    /**
     * Last record bound. Every getView call reassigns it, so it only means something inside that
     * call.
     */
    private HortProduct item;

    public EndingAdapter(Context mContext, List<HortProduct> dataSet) {
        this.dataSet = dataSet;
        this.mContext = mContext;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        item = dataSet.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Converts the rate to a percentage. It rounds to four places, multiplies by 100, then
        // rounds to two: 0.08565 gives 0.0857, then 8.5700, then 8.57.
        BigDecimal year_rate_to = new BigDecimal(item.getAnnualIncome()).setScale(4, RoundingMode.HALF_UP);
        BigDecimal chengshu = new BigDecimal(100).setScale(0, RoundingMode.HALF_UP);
        year_rate_to = year_rate_to.multiply(chengshu);
        year_rate_to = year_rate_to.setScale(2, RoundingMode.HALF_UP);
        // Rounded half-up to a whole number first, then divided by 365 under DECIMAL64 (16
        // significant digits). 730 gives 2 and 73 gives 0.2.
        BigDecimal term_income_to = new BigDecimal(item.getTermIncome()).setScale(0, RoundingMode.HALF_UP);
        BigDecimal one_year = new BigDecimal("365").setScale(0, RoundingMode.HALF_UP);
        term_income_to = term_income_to.divide(one_year, MathContext.DECIMAL64);
        // Rounded half-up to an integer, so 1000.5 shows as 1001.
        BigDecimal min_money = new BigDecimal(item.getInterestMinMoney()).setScale(0, RoundingMode.HALF_UP);

        viewHolder.term_income.setText(String.valueOf(term_income_to));
        viewHolder.product_name.setText(item.getProductName());
        viewHolder.count_buy.setText(item.getProductBuyPersion());
        viewHolder.interest_min_money.setText(String.valueOf(min_money));
        viewHolder.year_num.setText(String.valueOf(year_rate_to));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.year_num)
        TextView year_num;
        @Bind(R.id.product_name)
        TextView product_name;
        @Bind(R.id.term_income)
        TextView term_income;
        @Bind(R.id.interest_min_money)
        TextView interest_min_money;
        @Bind(R.id.count_buy)
        TextView count_buy;
        @Bind(R.id.BFB_num)
        TextView BFB_num;
        @Bind(R.id.pro_tag)
        ImageView pro_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
