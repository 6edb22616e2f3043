/*
 * Renders a ListView of MyProRecord entries, one my_record_list row each. getView reuses a
 * recycled row's ViewHolder from its tag or inflates and binds a new one. It then fills in the
 * product name, creation date, annual income as a two-decimal percent, order money as a whole
 * number, income money, and the term in years or days. The item field is overwritten on every
 * getView call and holds only the row currently being filled.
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
import com.zk.melvitro.model.MyProRecord;

import java.math.BigDecimal;
import java.util.List;

public class MyRecordAdapter extends BaseAdapter {

    /**
     * Must not be null, because getCount calls size() on it directly.
     */
    private List<MyProRecord> dataSet;
    private Context mContext;
    private MyProRecord item;

    public MyRecordAdapter(Context context, List<MyProRecord> dataSet){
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
        // Only a null convertView inflates a new row. A recycled view is assumed to carry, as its
        // tag, the ViewHolder set in this branch.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_record_list , null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //set相关数据
        viewHolder.product_name.setText(item.getProductName());
        viewHolder.start_time.setText(item.getCreateDate());

        // Rounded once to two places with HALF_UP, so 1.23449 becomes 1.23; the value is shown
        // with a percent sign and is not multiplied by 100.
        BigDecimal annualIncome = new BigDecimal(item.getAnnualIncome()).setScale(2, BigDecimal.ROUND_HALF_UP);
        annualIncome = annualIncome.setScale(2, BigDecimal.ROUND_HALF_UP);
        viewHolder.term_income.setText(annualIncome + "%");

        // Order money is rounded half up to a whole number, so 1500.5 is shown as 1501.
        BigDecimal interestMinMoney = new BigDecimal(item.getOrderMoney()).setScale(0, BigDecimal.ROUND_HALF_UP);
        viewHolder.interest_min_money.setText(String.valueOf(interestMinMoney));

        // An empty income string is shown as 0.00; other values are shown as received, without
        // formatting.
        if ("".equals(item.getIncomeMoney())){
            viewHolder.receive_money.setText("0.00");
        }else {
            viewHolder.receive_money.setText(item.getIncomeMoney());
        }

        // 天数能整除365时按年显示，否则按天显示
        try {
            // divide to scale 0 with ROUND_UNNECESSARY throws ArithmeticException unless the quotient
            // is a whole number, e.g. 400/365 or 73/365, and the catch then shows days. 730 gives 2年.
            BigDecimal years = new BigDecimal(item.getTermIncome()).setScale(0, BigDecimal.ROUND_HALF_UP);
            BigDecimal one_year = new BigDecimal("365").setScale(0, BigDecimal.ROUND_HALF_UP);
            years = years.divide(one_year, 0, BigDecimal.ROUND_UNNECESSARY);
            viewHolder.count_years.setText(years + "年");
        }catch (Exception e){
            // Any exception ends up here, including one from a non-numeric term, and the row shows
            // the raw term followed by 天.
            viewHolder.count_years.setText(item.getTermIncome() + "天");
        }

        return convertView;
    }

    //通常在Adapter里面自定义一个ViewHolder静态类，这样做的可以提高ListView的效率。
    static class ViewHolder{

        @Bind(R.id.product_name)
        TextView product_name;
        @Bind(R.id.start_time)
        TextView start_time;
        @Bind(R.id.term_income)
        TextView term_income;
        @Bind(R.id.interest_min_money)
        TextView interest_min_money;
        @Bind(R.id.receive_money)
        TextView receive_money;
        @Bind(R.id.count_years)
        TextView count_years;


        /**
         * Binds the six annotated fields to views under the row root; this must run before getView
         * writes any text.
         */
        ViewHolder(View view){
            ButterKnife.bind(this, view);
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

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when entries before it are added or
        // removed.
        return position;
    }
}
