/*
 * Fills list rows with Red entries in the way RedAdapter does, but styles each row inside one try
 * block and labels the creator slot by release view mode. getView reuses a tagged ViewHolder for
 * each row. It parses the red price and the loop price together, then picks either the advertise
 * style with the red price or the commission style with the goods commission. It zeroes hours and
 * minutes, computes the time left to the end date, and starts the countdown. It then fills the
 * count, the mode label, the texts and the image. hours and minutes are fields overwritten on each
 * getView call.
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

public class RedOneAdapter extends BaseAdapter {

    DataHelper datahelper;


    private Context mContext;
    private List<Red> dataSet;
    private int mItemSize;

    long hours, minutes;


    /**
     * Stores the caller's list itself, so count and item lookups always read its current contents.
     */
    public RedOneAdapter(Context context, List<Red> dataSet) {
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
        // Row ids are just positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        // A new row is inflated and bound once, and later reuses take the holder back from the
        // tag. Since a recycled row keeps the previous entry's values, every view below is set
        // again on each call.
        if (view == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.list_red_item, null);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Red red = dataSet.get(i);


        red.getRedPrice();

        //商品的名字
        red.getGoodsTitle();

        BigDecimal moneys;
        try {
            // This is parsed first inside the try. An invalid red price, or an empty, null or
            // non-numeric loop price, throws before any view is set, and the catch then shows the
            // goods style with no money.
            moneys = new BigDecimal(red.getRedPrice()).setScale(1, RoundingMode.HALF_UP);
            Log.e("item", String.valueOf(red.getGoodsPrice()));

            //判断是广告  还是 赞助的 还有卖货的信息

            if (Double.valueOf(red.getLoopPrice()) > 0) {
                // Any loop price above zero, such as "1.5", takes the advertise style with the
                // rounded red price, so "3.25" shows as 3.3.
                viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_advertise_bg));

                viewHolder.txtRed.setText("红包\n" + "剩余");

                viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_1));

                viewHolder.money.setText(String.valueOf(moneys));
            } else {

                // A loop price of zero or below takes the commission style. The money then shows
                // the goods commission, not the red price.
                viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_commission_bg));
                viewHolder.txtRed.setText("货物\n" + "剩余");
                viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_2));

                viewHolder.money.setText(String.valueOf(red.getGoodsCommission()));

            }
        } catch (Exception e) {
            // The fallback sets all three style views, so a row whose prices fail to parse never
            // keeps the style of the entry it showed before.
            viewHolder.red_bg.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.red_commission_bg));
            viewHolder.txtRed.setText("货物\n" + "剩余");
            viewHolder.imgRed.setImageDrawable(view.getResources().getDrawable(R.drawable.red_2));
            viewHolder.money.setText("");
        }


        // A creation date that fails to parse is printed and leaves startDate null for
        // datahelper.format below.
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date startDate = null;
        try {
            startDate = formats.parse(red.getCreateDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Formatting and reparsing the current time with the end date's pattern drops its
        // milliseconds, so diff counts whole seconds.
        String nowText = sdf.format(curDate);


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // These are zeroed before the try, so a null or unparseable end date gives a zero
        // countdown instead of the previous row's time. The empty catch relies on this.
        hours = 0;
        minutes = 0;
        try {
            Date endDate = format.parse(red.getEndEffect());
            Date nowDate = format.parse(nowText);
            long diff = endDate.getTime() - nowDate.getTime();//这样得到的差值是毫秒级别
            // Division truncates toward zero. If the end date passed 30 minutes ago, diff is
            // -1,800,000, hours 0 and minutes -30, so time1 is negative.
            long days = diff / (1000 * 60 * 60 * 24);
            long remainHours = diff - days * (1000 * 60 * 60 * 24);
            hours = remainHours / (1000 * 60 * 60);
            minutes = diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60);
            minutes = minutes / (1000 * 60);
            hours += days * 24;
        } catch (Exception e) {
        }


        // Seconds are left out. For example, 2 days 5 h 10 min gives hours 53,
        // minutes 10 and time1 191,400,000 ms.
        long time1 = (hours * 60 + minutes) * 60 * 1000;

        // Started on every getView call with this row's time left in milliseconds.
        viewHolder.cv_countdownViewTest1.start(time1); // 开始倒计时

        String data_ago = datahelper.format(startDate);
        // Surplus 2 and number 5 give "(2/5)".
        viewHolder.txtCount.setText("(" + red.getRedSurplus() + "/" + red.getRedNumber() + ")");

        String type = red.getReleaseViewMode();

        // Modes "0" and "1" get their own labels. Any other value, null included, gets the third
        // label, because the literal is on the left of equals.
        if ("0".equals(type)) {

            viewHolder.create_name.setText("红包");
        } else if ("1".equals(type)) {

            viewHolder.create_name.setText("赞助");
        } else {

            viewHolder.create_name.setText("直通车");
        }


        viewHolder.txtTile.setText(red.getGoodsTitle());
        //小标题
        viewHolder.txtName.setText(red.getGoodsIntroduce());

        //时间
        viewHolder.txtTime.setText(data_ago);

        // An empty image path makes Picasso throw, and that is logged here. Load failures show
        // default_image.
        try {
            //图片
            Picasso.with(mContext).load(red.getGoodsTitleImage()).error(R.drawable.default_image).placeholder(R.drawable.default_image).transform(transformation)
                    .into(viewHolder.red_item_img);
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }


        return view;
    }

    /**
     * Scales to 300 px wide and keeps the ratio, so a 600 by 450 source becomes 300 by 225.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = 300;

            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);

            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects the source to be recycled whenever a different bitmap is returned.
            // When source itself comes back, it must stay usable as the result.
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
     * One holder is kept in each inflated row's tag. Its fields stay null until ButterKnife binds
     * them in the constructor.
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

        /**
         * Fills the fields through ButterKnife, and throws if the layout lacks any bound id or
         * holds it with another view type.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
