/*
 * Loads one sponsorship item by the releaseId passed in the intent and shows it. A loading dialog
 * stays up until getCartRed answers, and the reply is parsed into a Red and stored. updateView
 * then fills the texts and images and starts a countdown to the item's end time. Tapping txtSet
 * hands the stored Red to ReceiveTaskActivity and closes this screen.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.sunday.common.widgets.NoScrollListview;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.ApiServiceImpl;
import com.zk.melvitro.model.Red;
import com.zk.melvitro.model.SupportDetail;
import com.zk.melvitro.utils.CountdownView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

public class SponsorshipDetail extends BaseActivity  implements ApiServiceImpl.HttpResponseInterface  {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.txtTile)
    TextView txtTile;
    @Bind(R.id.txtTime)
    TextView txtTime;
    @Bind(R.id.txtName)
    TextView txtName;


    @Bind(R.id.list_view)
    NoScrollListview listView;

    @Bind(R.id.bottom_layouts)
    RelativeLayout bottomLayout;
    @Bind(R.id.bot_lay)
    LinearLayout bot_lay;
    SupportDetail supportDetail;

    /**
     * Target size in pixels for the goods image: the full screen width, and 307 dp converted to
     * pixels.
     */
    int width;
    int height;

    @Bind(R.id.imageGoods)
    ImageView imageGoods;
    /**
     * Stays null until a reply carries data, and receiveTask does nothing until then.
     */
    Red red;

    @Bind(R.id.time_name)
    TextView mTimeName;
    @Bind(R.id.time_image)
    CircleImageView mTimeImage;
    @Bind(R.id.time_time)
    CountdownView mTimeTime;
    /**
     * The remaining time computed in updateView. If the end time cannot be parsed, these keep
     * their earlier values, which are 0 on the first call.
     */
    long minutes;
    long hours;

    /**
     * getStringExtra returns null when an extra is absent, so fromStatus loses its "" default if
     * no "from" extra was sent.
     */
    String releaseId,fromStatus="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        title.setText("福利页");
        txtSet.setVisibility(View.VISIBLE);
        bot_lay.setVisibility(View.GONE);
        txtSet.setText("领取任务");

        // Same key that SponsorshipActivity uses when it opens this screen.
        releaseId = getIntent().getStringExtra("releaseId");
        fromStatus = getIntent().getStringExtra("from");
        // Both bottom areas start hidden, and nothing shown here makes them visible.
        bottomLayout.setVisibility(View.GONE);
        width = DeviceUtils.getDisplay(mContext).widthPixels;
        height = PixUtils.dip2px(mContext,307.0f);
        // The dialog is dismissed in both onResponce and onFailure, so every outcome of the
        // request closes it.
        showLoadingDialog();
        getRequestService().getCartRed(releaseId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                onResponce("/grabRed/getReleaseAndGrabRed.htm", getResult0Object(response, new TypeToken<ResultDO<Red>>() {
                }.getType()));
            }
        }, null, this);
    }

    @OnClick(R.id.txtSet)
    void receiveTask(){
        if (red == null) {
            return;
        }
        Bundle bundle=new Bundle();
        // The Red travels as a Serializable inside a Bundle that is stored under the "red" extra.
        // The receiver must read the Bundle first and then the object inside it.
        bundle.putSerializable("red",red);
        red.getPersonNickname();
        Intent intent  = new Intent(SponsorshipDetail.this, ReceiveTaskActivity.class);
        intent.putExtra("red",bundle);
        startActivity(intent);
        // Closing this screen means Back from ReceiveTaskActivity skips the detail page.
        SponsorshipDetail.this.finish();
    }

    public void updateView(){
        txtTile.setText(red.getGoodsTitle());
        txtTime.setText(red.getCreateDate());
        txtName.setText(red.getGoodsIntroduce());
        // Any exception while starting the image load is swallowed, so a bad URL leaves the
        // placeholder in place.
        try {
            Picasso.with(mContext).load(red.getGoodsIntroduceImage()).placeholder(R.drawable.default_image).resize(width, height)
                    .centerInside().into(imageGoods);
        }catch (Exception e){}

        mTimeName.setText(red.getPersonNickname());
        try {
            Picasso.with(mContext).load(red.getPersonImage())
                    .error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person)
                    .fit()
                    .centerInside().into(mTimeImage);
        }catch (Exception e){}

        // Now is formatted and parsed with the same pattern as the end time, so both are whole
        // seconds in the default time zone and their difference has no milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String nowText = formatter.format(curDate);
        try {
            Date endDate = formatter.parse(red.getEndEffect());
            Date nowDate = formatter.parse(nowText);
            long diff = endDate.getTime() - nowDate.getTime();
            // Example: a difference of 1 day 2 h 30 min gives days=1, hours=2 and minutes=30; the
            // days are then folded into hours.
            long days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            hours += days * 24;
        }catch (Exception e){

        }
        // Example: hours=26 and minutes=30 gives (26*60+30)*60*1000 = 95,400,000 ms. Leftover
        // seconds are dropped.
        long minu = (hours*60+minutes)*60*1000;
        mTimeTime.start(minu);
    }

    @Override
    public void onResponce(String cmdType, Object o) {
        dissMissDialog();
        switch (cmdType) {
            case "/grabRed/getReleaseAndGrabRed.htm":
                ResultDO<Red> result = (ResultDO) o;
                // A code of 200 means success; the data is shown and the receive button stays
                // visible.
                if (result.getCode() == 200) {
                    this.red = result.getData();
                    updateView();
                } else {
                    // On any other code the data is still shown if present, but the receive button
                    // is hidden and the server message is shown as a toast.
                    this.red = result.getData();
                    if (this.red != null) {
                        updateView();
                    }
                    txtSet.setVisibility(View.GONE);
                    ToastUtils.showToast(mContext,result.getMessage());
                }
                break;


        }
    }

    @Override
    public void onFailure() {
        // On a network error only the dialog closes; red stays null, so tapping receive does
        // nothing.
        dissMissDialog();
    }

    @Override
    public void onResponceOnly(String cmdType, HashMap data, HashMap capitalLog, HashMap commission) {

    }
}
