/*
 * Receives the WeChat payment result intent and offers it to each paying screen's static wxApi in
 * turn, setting status to that screen's code before each call. onResp shows a success or failure
 * toast. On success it records a per-flow flag in shared preferences or posts an event, chosen by
 * status, and then finishes.
 */
package com.zk.melvitro.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.sunday.common.event.EventBus;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melvitro.code.Utils.Pay;
import com.zk.melvitro.activity.money.BuyProductActivity;
import com.zk.melvitro.activity.my.ExclusiveActivity;
import com.zk.melvitro.activity.my.MemberActivity;
import com.zk.melvitro.activity.my.RechargeTwoActivity;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.BuyerOrdersFragment;
import com.zk.melvitro.utils.SharePerferenceUtils;

public class WXPayEntryActivity extends BaseActivity implements
		IWXAPIEventHandler {

	/**
	 * Holds the code of the most recent handleIntent call, and onResp reads it to choose the flow.
	 * It starts empty, which matches no case.
	 */
	private String status = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each call has its own try block, so a failure in one, such as a screen whose wxApi is
		// unset, does not stop the later calls.
		try{
			// Each code is set before its call, so the answer that call hands to onResp is filed
			// under that screen's flow.
			status="2";
		RechargeTwoActivity.wxApi.handleIntent(getIntent(), this);
		}catch(Exception e){
			e.printStackTrace();
		}
		try {
			status="0";
			BuyProductActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			status="3";
			MemberActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			status="6";
			ExclusiveActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try{
			status="7";
			BuyerOrdersFragment.wxApi.handleIntent(getIntent(), this);
		}catch (Exception e) {
			e.printStackTrace();
		}

		try {
			status="8";
			Pay.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace( );
		}
		try {
			status="9";
			TransfetDetialActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes the getIntent calls below return it. The direct use of
		// intent further down is therefore the same object.
		setIntent(intent);
		try{
			// As in onCreate, each code is set before its call.
			status="2";
			RechargeTwoActivity.wxApi.handleIntent(getIntent(), this);
		}catch(Exception e){

		}
		try {
			status="0";
			BuyProductActivity.wxApi.handleIntent(intent, this);
		} catch (Exception e) {
		}

		try {
			status="3";
			MemberActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			status="6";
			ExclusiveActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try{
			status="7";
			BuyerOrdersFragment.wxApi.handleIntent(getIntent(), this);
		}catch (Exception e) {
			e.printStackTrace();
		}

		try {
			status="8";
			Pay.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace( );
		}
		try {
			status="9";
			TransfetDetialActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// An errCode of 0 means success in the WeChat SDK. Every other code, cancellation
		// included, takes the failure branch.
		String resultStatus =String.valueOf(resp.errCode); 
		if (resultStatus.equals("0") || resultStatus == "0") {
			ToastUtils.showToast(mContext, "支付成功");
			switch (status) {
				case "0":

					break;
				case "1":
					//提交订单
					SharePerferenceUtils.getIns().putInt("isPaySuccess",1);
					break;
				// Each button flag only moves from 1 to 2. A flag at 0 or 2 is left unchanged.
				case "2":
					if (SharePerferenceUtils.getIns().getInt("button1", 0) == 1) {
						SharePerferenceUtils.getIns().putInt("button1", 2);
					}
					if (SharePerferenceUtils.getIns().getInt("button2", 0) == 1) {
						SharePerferenceUtils.getIns().putInt("button2", 2);
					}
					SharePerferenceUtils.getIns().putBoolean("payByWx", true);
					//购买元宝
					break;
				case "3":
					//充值会员
					SharePerferenceUtils.getIns().putInt("isBuySuccess",1);
					break;
				case "4":

					break;
				case "5":
					//发布广告成功
					SharePerferenceUtils.getIns().putBoolean("publishAD",true);
					break;
				case "6":
					//发单成功
					SharePerferenceUtils.getIns().putBoolean("publishOnly",true);
					break;
				case "7":

					break;
				case "8":
					SharePerferenceUtils.getIns().putBoolean("payByWx",true);
					break;
				case "9":
					// Subscribers receive a new TransfetDetialActivity instance and match it by
					// that type.
					EventBus.getDefault().post(new TransfetDetialActivity());
					break;
			}
		} else {
			ToastUtils.showToast(this, "支付失败");
		}
		// Reached after both branches, so every response closes the activity.
		finish();
	}
}
