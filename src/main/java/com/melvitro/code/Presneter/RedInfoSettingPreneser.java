/*
 * Loads a RedInfo from the launching Intent and, as soon as the presenter is built, asks the
 * server whether support is available, passing the returned support amount to the view. Publishing
 * combines the RedInfo's shop name, theme and picture URL with amounts, count, GPS position and
 * payment fields. The payment fields come either from the view or from the caller. The publish
 * reply is parsed into a RequestResult: code 200 is broadcast on the EventBus, anything else is
 * shown as a toast, and loading is hidden on every reply or error.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;

import com.sunday.common.event.EventBus;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultGetSupport;
import com.melvitro.code.Utils.LogUtil;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IRedInfoSettingView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RedInfoSettingPreneser extends BasePreneser {
    private IRedInfoSettingView iView ;
    private Intent data ;
    private RedInfo redInfo ;
    public RedInfoSettingPreneser(IRedInfoSettingView iView, Intent data) {
        this.iView = iView ;
        this.data = data ;
        // The RedInfo is read once, under this fixed extra key, and both commitData variants read
        // its shop fields later.
        redInfo = (RedInfo) data.getSerializableExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        // The support check starts inside the constructor, so isSupportIdenty can reach the view
        // before any load or commit call.
        checkSupport();
    }

    @Override
    public void loadData() {

    }

    void checkSupport(){

        // Replies go to this anonymous callback: an error is only printed and leaves the view
        // unchanged, and the support amount reaches the view only when the code is 200 and data is
        // non-null.
        RequestServerClient.getInstance().checkSupportIdenty(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.V(response);
                ResultGetSupport resultGetSupport = getObject(response,ResultGetSupport.class);
                if(resultGetSupport.getCode() == 200 && resultGetSupport.getData()!= null){
                    iView.isSupportIdenty(resultGetSupport.getData().getSupportMoney());
                }
            }
        },RedInfoSettingPreneser.this);
    }

    @Override
    public void commitData() {
        iView.showLoading();
        redInfo.getCommodityId();
       redInfo.getShopName();
        redInfo.getShopTheme();
        // Amounts pass through Utils.decFormat, and the count and coordinates through
        // String.valueOf. The fourth and fifth arguments are always "0" and "". Payment type,
        // asset and password are read from the view here.
        RequestServerClient.getInstance().doPublishAdvertisement(
                redInfo.getShopName()
                ,redInfo.getShopTheme()
                ,redInfo.getPictureUrl()
                ,"0"
                ,""
                ,Utils.decFormat(iView.getSupportMoney())
                ,String.valueOf(iView.getRedCount())
                ,Utils.decFormat(iView.getRedMoney())
                ,Utils.decFormat(iView.getMoneyOnSale())
                ,Utils.decFormat(iView.getIntrestMoney())
                ,String.valueOf(iView.getGpsLat())
                ,String.valueOf(iView.getGpsLng())
                ,String.valueOf(iView.getPayType())
                ,String.valueOf(iView.getPayAsset())
                ,iView.getPayPwd()
                ,getStringCallBack(),RedInfoSettingPreneser.this);
    }

    /**
     * Sends the same request as commitData(), except that the payment type, asset and password
     * come from the arguments rather than from the view.
     */
    public void commitData(int payType ,int payAsset ,String payPassword){
        iView.showLoading();
        redInfo.getCommodityId();
        redInfo.getShopName();
        redInfo.getShopTheme();
        RequestServerClient.getInstance().doPublishAdvertisement(
                redInfo.getShopName()
                ,redInfo.getShopTheme()
                ,redInfo.getPictureUrl()
                ,"0"
                ,""
                ,Utils.decFormat(iView.getSupportMoney())
                ,String.valueOf(iView.getRedCount())
                ,Utils.decFormat(iView.getRedMoney())
                ,Utils.decFormat(iView.getMoneyOnSale())
                ,Utils.decFormat(iView.getIntrestMoney())
                ,String.valueOf(iView.getGpsLat())
                ,String.valueOf(iView.getGpsLng())
                ,String.valueOf(payType)
                ,String.valueOf(payAsset)
                ,payPassword
                ,getStringCallBack(),RedInfoSettingPreneser.this);
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        iView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        // Success is posted as the RequestResult on the default EventBus, so subscribers elsewhere
        // react to a finished publish; the loading indicator is hidden in either branch.
        RequestResult resultSimple = getObject(response,RequestResult.class);
        if(resultSimple.getCode() == 200){
            EventBus.getDefault().post(resultSimple);
        }else {
            iView.toast(resultSimple.getMessage());
        }
        iView.hideLoading();
    }
}
