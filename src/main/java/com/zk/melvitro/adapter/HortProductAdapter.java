/*
 * Shows product rows with yield, term, minimum investment, buyer count, sales percentage, a tag
 * image and a unit label. getView recycles rows through the tagged holder and reads the
 * HortProduct at the position into the item field. It then converts the product's numeric fields
 * with BigDecimal before setting the text. The tag image is chosen first from productTag and may
 * then be overwritten from productrState, so that state takes priority over the tag.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.util.Log;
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
import java.math.RoundingMode;
import java.util.List;

public class HortProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<HortProduct> dataSet;
    /**
     * Holds the product of the row being bound; each getView call replaces it.
     */
    private HortProduct item;

    public HortProductAdapter(Context mContext, List<HortProduct> dataSet) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        item = dataSet.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Annual income is rounded half-up to two decimals, e.g. 6.125 becomes 6.13 and 5 becomes
        // 5.00, and is shown as is in year_num below.
        BigDecimal annualIncome = new BigDecimal(item.getAnnualIncome()).setScale(2, RoundingMode.HALF_UP);

        // productTag 产品标签：1：最新；2：热销；3：已抢完(productrState 的判断在后，以此优先) 0:隐藏
        Log.e("product_type", String.valueOf(item.getProductTag()));
        // Tags are compared with equals on the string literal, so a null tag falls through every
        // branch without an exception.
        if ("1".equals(item.getProductTag())) {
            vh.pro_tag.setImageDrawable(convertView.getResources().getDrawable(R.drawable.new_tag));
        } else if ("2".equals(item.getProductTag())) {
            vh.pro_tag.setImageDrawable(convertView.getResources().getDrawable(R.drawable.hort_tag));
        } else if ("3".equals(item.getProductTag())) {
            vh.pro_tag.setImageDrawable(convertView.getResources().getDrawable(R.drawable.finish_tag));
        } else if ("0".equals(item.getProductTag())) {
            vh.pro_tag.setImageDrawable(convertView.getResources().getDrawable(R.drawable.touming));
        }


        // productrState 为 2 时显示已抢完标签
        if ("2".equals(item.getProductrState())) {
            vh.pro_tag.setImageDrawable(convertView.getResources().getDrawable(R.drawable.finish_tag));
        }

        // productType 产品类型 type= 1;元宝，其余为元
        item.getProductType();
        Log.e("type", String.valueOf(item.getProductType()));
        // Only the string "1" selects the 元宝 unit; null and every other value fall to 元.
        if ("1".equals(item.getProductType())) {
            vh.damwei.setText("元宝");
        } else {
            vh.damwei.setText("元");
        }


        // termIncome 投资期限
        try {
            // divide() with RoundingMode.UNNECESSARY throws ArithmeticException when the quotient is
            // not a whole number of years, and the catch then shows days instead. For example, 365 shows "1年",
            // 730 shows "2年", and 30 falls back to "30天".
            BigDecimal days = new BigDecimal(item.getTermIncome()).setScale(0, RoundingMode.HALF_UP);
            BigDecimal one_year = new BigDecimal("365").setScale(0, RoundingMode.HALF_UP);
            days = days.divide(one_year, 0, RoundingMode.UNNECESSARY);
            vh.term_income.setText(days + "年");
        } catch (Exception e) {


            // The catch also covers a term that BigDecimal cannot parse, and it prints the raw
            // term value rather than the rounded days.
            vh.term_income.setText(item.getTermIncome() + "天");
        }


        // Minimum investment is rounded half-up to a whole number, e.g. 99.5 shows as 100.
        BigDecimal min_money = new BigDecimal(item.getInterestMinMoney()).setScale(0, RoundingMode.HALF_UP);

        vh.product_name.setText(item.getProductName());
        vh.count_buy.setText(item.getProductBuyPersion());
        vh.interest_min_money.setText(String.valueOf(min_money));
        vh.year_num.setText(String.valueOf(annualIncome));

        // The buy ratio is a fraction: rounded to two decimals and multiplied by 100 at scale 0,
        // it keeps scale 2, so 0.125 becomes 0.13 and then shows as 13.00.
        BigDecimal BFB = new BigDecimal(item.getProductBuyRatio()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal test = new BigDecimal("100").setScale(0, RoundingMode.HALF_UP);
        BFB = BFB.multiply(test);

        vh.BFB_num.setText(String.valueOf(BFB ));


        return convertView;
    }



    /**
     * Holder for the product row; its constructor has ButterKnife fill the annotated fields, with
     * the danwei view going into damwei.
     */
    static class ViewHolder {
        @Bind(R.id.product_name)
        TextView product_name;
        @Bind(R.id.count_buy)
        TextView count_buy;
        @Bind(R.id.year_num)
        TextView year_num;
        @Bind(R.id.term_income)
        TextView term_income;
        @Bind(R.id.interest_min_money)
        TextView interest_min_money;
        @Bind(R.id.BFB_num)
        TextView BFB_num;
        @Bind(R.id.pro_tag)
        ImageView pro_tag;
        @Bind(R.id.danwei)
        TextView damwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
