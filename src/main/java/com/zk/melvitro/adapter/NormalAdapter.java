/*
 * Renders a ListView of HortProduct entries in product_item rows, reusing each row's ViewHolder
 * from its tag. getView turns the raw values into display text: the annual income as a percentage
 * with two decimals, the term in days as years, and the minimum interest money as a whole number.
 * It shows the product name and buyer count as received. The item field is replaced on each call
 * and refers only to the row being filled.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.model.HortProduct;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

public class NormalAdapter extends BaseAdapter {

    private List<HortProduct> dataSet;
    private Context mContext;
    private HortProduct item;

    public NormalAdapter(Context context, List<HortProduct> dataSet){
        this.dataSet = dataSet;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        item = dataSet.get(position);

        //使用ViewHolder模式的好处就是当用户滑动屏幕过程中减少findViewById的次数，
        //为了避免每次出现Item都执行findViewByID来获取布局对象，
        // 因此将它存放在Tag里，每次滑动的时候只需要getTag即可，这样可以大大提高效率。
        ViewHolder viewHolder;
        // A recycled view must carry the ViewHolder set in this branch as its tag, or the cast
        // below fails.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_item , null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // The rate is rounded to four places, multiplied by a scale-0 hundred, then rounded to two
        // places, so 0.08456 becomes 0.0846, then 8.4600, then 8.46.
        BigDecimal annualIncome = new BigDecimal(item.getAnnualIncome()).setScale(4, BigDecimal.ROUND_HALF_UP);
        BigDecimal num = new BigDecimal(100).setScale(0, BigDecimal.ROUND_HALF_UP);
        annualIncome = annualIncome.multiply(num);
        annualIncome = annualIncome.setScale(2, BigDecimal.ROUND_HALF_UP);

        // Days are shown in years. An exact quotient keeps its short form: 730 gives 2, 73 gives
        // 0.2, and 100 is rounded to 16 significant digits.
        BigDecimal termIncome = new BigDecimal(item.getTermIncome()).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal one_year = new BigDecimal("365").setScale(0, BigDecimal.ROUND_HALF_UP);
        termIncome = termIncome.divide(one_year, MathContext.DECIMAL64);

        // Rounded half up to a whole number, so 99.5 is shown as 100.
        BigDecimal interestMinMoney = new BigDecimal(item.getInterestMinMoney()).setScale(0, BigDecimal.ROUND_HALF_UP);

        viewHolder.term_income.setText(String.valueOf(termIncome));
        viewHolder.product_name.setText(item.getProductName());
        viewHolder.count_buy.setText(item.getProductBuyPersion());
        viewHolder.interest_min_money.setText(String.valueOf(interestMinMoney));
        viewHolder.year_num.setText(String.valueOf(annualIncome));

        return convertView;
    }

    //通常在Adapter里面自定义一个ViewHolder静态类，这样做的可以提高ListView的效率。
    static class ViewHolder{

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


        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        // Must not be null, because size() is called on the list directly.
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

}
