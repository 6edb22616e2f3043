/*
 * Shows the user's recommender. After binding its views, onCreate requests a MyRecom record once.
 * The callback writes the name, img and fans fields and then the bound views, so binding must
 * already have happened. A network error shows a failure toast. A success code with no data shows
 * a toast instead of the panel.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.MyRecom;

import java.lang.reflect.Type;

import okhttp3.Call;

public class MyRecommendActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.is_rea)
    RelativeLayout is_rea;
    @Bind(R.id.re_name)
    TextView re_name;
    @Bind(R.id.fans_num)
    TextView fans_num;
    @Bind(R.id.my_re_img)
    CircleImageView my_re_img;

    /**
     * Only name starts as an empty string; img and fans stay null until a response with data
     * arrives.
     */
    String name = "";
    String img;
    String fans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        ButterKnife.bind(this);
        title.setText("我的推荐人");
        getFriend();
    }

    public void getFriend(){
        getRequestService().getIsRe(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                MyRecommendActivity.this.onFailure();
            }

            @Override
            public void onResponse(String response,int id) {
                // The dialog is dismissed before parsing, so it closes for every response,
                // whatever its code.
                dissMissDialog();
                Type responseType = new TypeToken<ResultDO<MyRecom>>() {}.getType();
                ResultDO<MyRecom> resultDO = getResult0Object(response, responseType);
                // Only a 200 code is handled; any other code leaves the views unchanged.
                if(resultDO.getCode() == 200){
                    try{
                        resultDO.getData();
                    }catch (Exception e){
                        ToastUtils.showToast(mContext,"暂无推荐人");
                        return;
                    }
                    if(resultDO.getData() != null){
                        MyRecom myRecom = resultDO.getData();
                        name = myRecom.getPersonNickname();
                        img = myRecom.getPersonImage();
                        // String.valueOf turns the fan count into text, e.g. a count of 12 becomes
                        // "12".
                        fans = String.valueOf(myRecom.getFansNumber());
                        is_rea.setVisibility(View.VISIBLE);
                        re_name.setText(name);
                        fans_num.setText(fans);

                        // default_person is shown while the image loads and if loading fails. If
                        // building the request throws, e.g. Picasso rejecting an empty path, the
                        // catch sets the same drawable directly.
                        try{
                            Picasso.with(mContext)
                                    .load(img)
                                    .error(R.drawable.default_person)
                                    .placeholder(R.drawable.default_person)
                                    .fit().centerInside()
                                    .into(my_re_img);
                        }catch (Exception e){
                            my_re_img.setImageResource(R.drawable.default_person);
                        }
                    }else{
                        ToastUtils.showToast(mContext,"暂无推荐人");
                    }
                }
            }
        }, null, this);
    }

    /**
     * Shows the failure toast for a network error in getFriend.
     */
    public void onFailure() {
        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
