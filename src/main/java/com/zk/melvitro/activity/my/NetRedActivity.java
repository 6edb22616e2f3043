/*
 * Loads the user's earnings and friend count once in onCreate and shows them, and routes taps on
 * its entry views to other screens. getData's callback stores the three values from the response
 * as strings, then InitViews formats them into the bound views. InitViews reads only those fields,
 * so it must run after they are set. Both money amounts fall back to "0.00" when they cannot be
 * parsed.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.NoScrollListview;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.red.FriendManageActivity;
import com.zk.melvitro.activity.red.RankingActivity;
import com.zk.melvitro.adapter.NetRedCenterAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.FriendModle;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class NetRedActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.topbar_action)
    ImageView topbarAction;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.noscroll)
    NoScrollListview noscroll;
    private List<String> dataSet;
    private NetRedCenterAdapter adapter;
    /**
     * Read from shared preferences in onCreate, defaulting to 0 when no level is stored.
     */
    int memberLevel;
    @Bind(R.id.red_scroll)
    ScrollView red_scroll;

    String yesNReceive;
    String receiveMain;
    String friendNum;
    FriendModle friendModle;
    @Bind(R.id.receive_main)
    TextView receive_main;
    @Bind(R.id.friend_num)
    TextView friend_num;
    @Bind(R.id.yes_receive)
    TextView yes_receive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_red);
        ButterKnife.bind(this);
        title.setText("网红");
        red_scroll.smoothScrollTo(0, 20);

        adapter = new NetRedCenterAdapter(mContext,dataSet);
        noscroll.setAdapter(adapter);

        memberLevel = SharePerferenceUtils.getIns().getInt("memberLevel", 0);
        getData();
    }
    /**
     * 获取数据
     */
    private void getData(){
        getRequestService().getFriendNumber(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                NetRedActivity.this.onFailure();
            }

            @Override
            public void onResponse(String response,int id) {
                Type responseType = new TypeToken<ResultDO<FriendModle>>() {}.getType();
                ResultDO<FriendModle> resultDO = getResult0Object(response,
                        responseType);
                // A non-200 code shows the server's message and leaves the views unchanged.
                if(resultDO.getCode() == 200){
                    friendModle = resultDO.getData();
                    // Values are kept as received and parsed only in InitViews, so a malformed
                    // amount affects only what is displayed.
                    yesNReceive = friendModle.getYesterdayMoney();
                    receiveMain = friendModle.getAmountMoney();
                    friendNum = friendModle.getPersonNumber();
                    InitViews();
                }else{
                    ToastUtils.showToast(mContext,resultDO.getMessage());
                }
            }
        }, null, this);

    }
    //动态设置
    private void InitViews(){
        BigDecimal rounded;
        try{

            // BigDecimal keeps the decimal text exact and rounds to two places half-up, e.g.
            // "12.345" becomes 12.35 and "7" becomes 7.00. A null or non-numeric amount throws,
            // and the catch shows "0.00".
            rounded = new BigDecimal(receiveMain).setScale(2, RoundingMode.HALF_UP);
            receive_main.setText(String.valueOf(rounded));
        }catch (Exception e){
            receive_main.setText("0.00");
        }
        // friendNum is shown unparsed inside brackets with the people suffix, e.g. "(5 人)".
        friend_num.setText("("+friendNum+" 人)");
        DecimalFormat format = new DecimalFormat("0.00");
        try{
            // This amount goes through float and DecimalFormat, which rounds half-even by default,
            // e.g. "3.125" gives 3.12. A null or non-numeric string throws, and the catch shows
            // "0.00".
            yes_receive.setText(format.format(Float.parseFloat(yesNReceive)));
        }catch (Exception e){
            yes_receive.setText("0.00");
        }
    }

    /**
     * Tapping the ranking view opens RankingActivity. The binder in the same package calls this
     * method, so it need not be public.
     */
    @OnClick({R.id.ranking})
    void getRanding(){
        Intent intent = new Intent(this, RankingActivity.class);
        startActivity(intent);
    }

    /**
     * ViewBecome opens MemberActivity through openActivity, viewNewbie opens FriendManageActivity,
     * and viewNearby only shows an in-development toast.
     */
    @OnClick({R.id.ViewBecome, R.id.viewNewbie, R.id.viewNearby,R.id.viewSponsorship})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ViewBecome:
                openActivity(MemberActivity.class);
                break;
            case R.id.viewNewbie: {
                Intent intent = new Intent(this, FriendManageActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.viewNearby:
                ToastUtils.showToast(mContext, "开发中...");
                break;
            default:
                break;
        }
    }

    /**
     * Called from getData's onError; it shows only a toast, so the views keep their layout values.
     */
    public void onFailure() {
        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
