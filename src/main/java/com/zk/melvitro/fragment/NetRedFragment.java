/*
 * Fills three text views from the FriendModle that getFriendNumber returns: the amount, the person
 * number and yesterday's value. onCreateView binds the views, sets the title, hides the back
 * button, attaches NetRedCenterAdapter and reads memberLevel. On each resume, if IS_LOGIN is set,
 * getData sends the request. A 200 reply stores three raw strings, which InitViews then formats.
 * Five clickable views either open the ranking, member or friend management screen or show a
 * toast.
 */
package com.zk.melvitro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.MemberActivity;
import com.zk.melvitro.activity.red.FriendManageActivity;
import com.zk.melvitro.activity.red.RankingActivity;
import com.zk.melvitro.adapter.NetRedCenterAdapter;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.FriendModle;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class NetRedFragment extends BaseFragment implements View.OnClickListener {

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
    private View mainView;
    private List<String> dataSet;
    private NetRedCenterAdapter adapter;
    @Bind(R.id.red_scroll)
    ScrollView red_scroll;
    @Bind(R.id.receive_main)
    TextView receive_main;
    @Bind(R.id.friend_num)
    TextView friend_num;
    @Bind(R.id.yes_receive)
    TextView yes_receive;
    FriendModle friendModle;
    /**
     * The raw strings from the last successful reply, read by InitViews.
     */
    String yesNReceive;
    String receiveMain;
    String friendNum;
    int memberLevel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.activity_net_red_for_fragment, container, false);
        // Must run before any bound field is used, because it fills every @Bind field through
        // NetRedFragment$$ViewBinder.
        ButterKnife.bind(this, mainView);
        title.setText("网红");
        back.setVisibility(View.GONE);
        red_scroll.smoothScrollTo(0, 20);
        adapter = new NetRedCenterAdapter(mContext, dataSet);
        noscroll.setAdapter(adapter);

        // Read once when the view is created, with 0 when no value is stored.
        memberLevel = SharePerferenceUtils.getIns().getInt("memberLevel",0);
        return mainView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a logged-in user triggers the request. Any exception from the check or from
        // starting the request is swallowed.
        try {
            if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN",false)){
                getData();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * A transport error only prints the stack trace, and the views keep their previous text.
     */
    private void getData() {
        RequestServerClient.getInstance().getFriendNumber(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing and InitViews both run inside this try, so a malformed reply or a
                // formatting error is printed and goes no further.
                try {
                    ResultDO<FriendModle> resultDO = NetRedFragment.this.getResult0Object(response,
                            new TypeToken<ResultDO<FriendModle>>() {
                            }.getType());
                    if (resultDO.getCode() == 200) {
                        friendModle = resultDO.getData();
                        yesNReceive = friendModle.getYesterdayMoney();
                        receiveMain = friendModle.getAmountMoney();
                        friendNum = friendModle.getPersonNumber();
                        InitViews();
                    }else {
                        // On a non-200 code the server message is shown and the stored strings
                        // stay as they were.
                        ToastUtils.showToast(mContext,resultDO.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        },null,this);
    }

    private void InitViews(){
        try{
            // The amount is rounded half-up to two places; for example, "12.345" shows 12.35. A
            // null or non-numeric value shows 0.00.
            BigDecimal b = new BigDecimal(receiveMain);
            BigDecimal mReceive_main = b.setScale(2, RoundingMode.HALF_UP);
            receive_main.setText(String.valueOf(mReceive_main));
        }catch (Exception e){
            receive_main.setText("0.00");
        }

        // For example, a person number of "5" shows (5 人).
        friend_num.setText("(" + friendNum + " 人)");
        DecimalFormat df = new DecimalFormat("0.00");
        // Yesterday's value is parsed as a float and formatted with two decimals; for example,
        // "3.1" shows 3.10. A null or non-numeric value throws here after the first two views are
        // set, and the exception is caught in onResponse.
        yes_receive.setText(df.format(Float.parseFloat(yesNReceive)));
    }

    public void onFailure(){

    }

    @Override
    @OnClick({R.id.ranking,R.id.ViewBecome,R.id.viewNewbie,R.id.viewNearby,R.id.viewSponsorship})
    public void onClick(View view){
        // ranking, ViewBecome and viewNewbie each open a screen; the two remaining ids only show a
        // toast.
        switch (view.getId()) {
            case R.id.ranking:
                openActivity(RankingActivity.class);
                break;
            case R.id.ViewBecome:
                openActivity(MemberActivity.class);
                break;
            case R.id.viewNewbie:
                openActivity(FriendManageActivity.class);
                break;
            case R.id.viewNearby:
                ToastUtils.showToast(mContext,"开发中...");
                break;
            case R.id.viewSponsorship:
                ToastUtils.showToast(mContext,"开发中...");
                break;
            default:
                break;
        }
    }

}
