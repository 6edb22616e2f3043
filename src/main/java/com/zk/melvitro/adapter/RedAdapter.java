/*
 * Fills each row of a list with one Red entry. getCount and getItem read dataSet directly. getView
 * inflates list_red_item only when no recycled row is offered, and keeps a ViewHolder in the row's
 * tag. For each row it picks a background, label and icon from the loop price, shows the red price
 * rounded to one decimal, fills the text fields, starts the row's countdown to its end date, and
 * loads the goods image through Picasso with one shared scaling transformation. The fields
 * red_money, hours and minutes are shared by all rows and are overwritten on every getView call.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.utils.PixUtils;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Red;
import com.zk.melvitro.utils.CountdownView;
import com.zk.melvitro.utils.DataHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedAdapter extends BaseAdapter {

    DataHelper datahelper;


    private Context mContext;
    private List<Red> dataSet;
    private int mItemSize;

    BigDecimal red_money;

    /**
     * These are fields, not locals; when the end-date parse fails they are reset to zero.
     */
    long hours, minutes;


    /**
     * Keeps the caller's list itself rather than a copy, so every count and item lookup reads its
     * current contents.
     */
    public RedAdapter(Context context, List<Red> dataSet) {
        this.dataSet = dataSet;
        mContext = context;
        mItemSize = PixUtils.dip2px(context, mItemSize);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSet.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an entry's id changes when rows before it are inserted
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Log.e("测试", "测试");
        ViewHolder viewHolder = null;

        // A recycled row keeps whatever the previous entry put into it. For that reason, every
        // view set below has to be set again on each call.
        if (view == null) {

            // The row is inflated with a null parent, so the inflater does not apply the root's
            // layout parameters from the XML.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_red_item, null);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Red Red = dataSet.get(i);

        Red.getRedPrice();


        Log.e("item", String.valueOf(Red.getGoodsPrice()));
//取出红包金额  loopmoney   是否存在
        if ("".equals(Red.getLoopPrice())) {

            viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_advertise_bg));
            viewHolder.txtRed.setText("红包\n" + "剩余");
            viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_1));

            try {
                // Rounds half up to one decimal, so "2.35" gives 2.4 and "5" gives 5.0. A null or
                // non-numeric red price throws, and the catch clears the money text.
                red_money = new BigDecimal(Red.getRedPrice()).setScale(1, RoundingMode.HALF_UP);
                viewHolder.money.setText(String.valueOf(red_money));
            } catch (Exception e) {
                viewHolder.money.setText("");
            }
        } else {
            // Double.valueOf throws on a null or non-numeric loop price before any style is set.
            // The catch then clears only the money, and the row keeps the background, label and
            // icon it showed before.
            try {

                // The red price is parsed after the style is set, so a bad red price only clears
                // the money text.

                if (Double.valueOf(Red.getLoopPrice()) > 0) {
                    // Any loop price above zero, such as "1.5", takes the advertise style. A red
                    // price of "3.25" then shows as 3.3.
                    viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_advertise_bg));
                    viewHolder.txtRed.setText("红包\n" + "剩余");
                    viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_1));

                    red_money = new BigDecimal(Red.getRedPrice()).setScale(1, RoundingMode.HALF_UP);
                    viewHolder.money.setText(String.valueOf(red_money));


                } else {

                    // A loop price of zero or below, such as "0" or "-2.5", takes the commission
                    // style. The money still shows the red price, rounded the same way.
                    viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_commission_bg));
                    viewHolder.txtRed.setText("货物\n" + "剩余");
                    viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_2));

                    red_money = new BigDecimal(Red.getRedPrice()).setScale(1, RoundingMode.HALF_UP);
                    viewHolder.money.setText(String.valueOf(red_money));
                }
            } catch (Exception e) {
                viewHolder.money.setText("");
            }
        }

        // If the creation date does not parse, the exception is printed and startDate stays null.
        // That null is then passed on to datahelper.format.
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date startDate = null;
        try {
            startDate = formats.parse(Red.getCreateDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String data_ago = datahelper.format(startDate);

        // Shows remaining over total. For example, surplus 3 and number 10 give "(3/10)".
        viewHolder.txtCount.setText("(" + Red.getRedSurplus() + "/" + Red.getRedNumber() + ")");

        //创建者
        viewHolder.create_name.setText(Red.getPersonNickname());
        //商品名
        viewHolder.txtTile.setText(Red.getGoodsTitle());
//小标题
        viewHolder.txtName.setText(Red.getGoodsIntroduce());

        //时间
        viewHolder.txtTime.setText(data_ago);

        // The current time is formatted and parsed back with the same pattern as the end date.
        // This drops its milliseconds, so diff is a whole number of seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String nowText = sdf.format(curDate);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = format.parse(Red.getEndEffect());
            Date nowDate = format.parse(nowText);
            long diff = endDate.getTime() - nowDate.getTime();//这样得到的差值是毫秒级别
            // Integer division truncates toward zero. A past end date makes diff negative, and
            // every part then comes out zero or negative. For example, 90 minutes past gives hours
            // -1, minutes -30 and a negative time1.
            long days = diff / (1000 * 60 * 60 * 24);
            long remainHours = diff - days * (1000 * 60 * 60 * 24);
            hours = remainHours / (1000 * 60 * 60);
            minutes = diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60);
            minutes = minutes / (1000 * 60);
            hours += days * 24;
        } catch (Exception e) {
            // Any exception lands here, including one from a null end date, not only a parse
            // error. time1 below then comes out as 0.
            hours = 0;
            minutes = 0;
        }


        // Seconds are dropped. For example, 1 day 2 h 30 min 40 s gives hours 26, minutes 30 and
        // time1 95,400,000 ms.
        long time1 = (hours * 60 + minutes) * 60 * 1000;

        // Called on every getView call, each time with the length just computed for this row's
        // entry.
        viewHolder.cv_countdownViewTest1.start(time1); // 开始倒计时

        // Picasso shows default_image while the image loads and when it fails. An empty image path
        // makes Picasso throw while the request is set up, and the catch logs that.
        try {
            //图片
            Picasso.with(mContext).load(Red.getGoodsTitleImage()).error(R.drawable.default_image).placeholder(R.drawable.default_image).transform(transformation)
                    .into(viewHolder.red_item_img);
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }


        return view;
    }

    /**
     * Scales each loaded image to 240 px wide and keeps its aspect ratio, so a 480 by 360 source
     * becomes 240 by 180. The cast truncates any fractional height. One instance is shared by
     * every row.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = 240;

            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);

            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects the source to be recycled when a different bitmap is returned. When
            // createScaledBitmap hands back source itself, recycling it would destroy the result.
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

    /**
     * Holds one row's views. Each inflated row keeps one holder in its tag, and getView reads the
     * holder back from there.
     */
    static class ViewHolder {

        @Bind(R.id.red_item_img)
        ImageView red_item_img;
        @Bind(R.id.txtTile)
        TextView txtTile;
        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.txtRed)
        TextView txtRed;
        @Bind(R.id.txtCount)
        TextView txtCount;
        @Bind(R.id.txtTime)
        TextView txtTime;
        @Bind(R.id.create_name)
        TextView create_name;

        @Bind(R.id.txtCountDown)
        TextView txtCountDown;

        @Bind(R.id.cv_countdownViewTest1)
        CountdownView cv_countdownViewTest1;

        @Bind(R.id.singPrice)
        TextView singPrice;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.red_bg)
        RelativeLayout red_bg;
        @Bind(R.id.imgRed)
        ImageView imgRed;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
