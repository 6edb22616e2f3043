package com.zk.melvitro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvitro.code.Activity.red.RedDetailActivity;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;
import com.zk.melvitro.activity.common.BingPhoneActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.IsReadBean;
import com.zk.melvitro.model.Person;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Receives WeChat's answers to the login (SendAuth) and share requests. A login trades the code at WeChat's OAuth
 * web API for the openid, token and profile, logs in with them (a person with no phone binds one first), and the
 * open login screen stores the login. A red packet's share is reported once WeChat answers that it went out.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private static final String APP_ID = "YOUR_WX_APP_ID";
	private static final String APP_SECRET = "YOUR_WX_APP_SECRET";
	private static final int BIND_PHONE = 1;
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, APP_ID, false);
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
			ToastUtils.showToast(mContext, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消"
					: resp instanceof SendAuth.Resp ? "微信授权失败" : "分享失败");
			finish();
		} else if (resp instanceof SendAuth.Resp) {
			showLoadingDialog();
			logIn(((SendAuth.Resp) resp).code);
		} else if (String.valueOf(resp.transaction).startsWith("red") && RedDetailActivity.sharing != null) {
			shareRed(RedDetailActivity.sharing);
		} else {
			finish();
		}
	}

	/** The code gives the openid and access token, they give the profile, and all of it logs in. */
	private void logIn(String code) {
		wxGet("/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET + "&code=" + code
				+ "&grant_type=authorization_code", new Answer() {
			@Override
			public void answer(JsonObject token) {
				final String openid = token.get("openid").getAsString();
				final String accessToken = token.get("access_token").getAsString();
				wxGet("/sns/userinfo?access_token=" + accessToken + "&openid=" + openid, new Answer() {
					@Override
					public void answer(JsonObject user) {
						getRequestService().getWxLogin(openid, accessToken, user.get("nickname").getAsString(),
								user.get("headimgurl").getAsString(), user.get("sex").getAsString(), user.toString(),
								new StringCallback() {
							@Override
							public void onError(Call call, Exception e, int id) {
								onFailure();
							}

							@Override
							public void onResponse(String response, int id) {
								ResultDO<Person> resultDO = getResult0Object(response, new TypeToken<ResultDO<Person>>() {
								}.getType());
								dissMissDialog();
								if (resultDO.getCode() != 200) {
									ToastUtils.showToast(mContext, resultDO.getMessage());
									finish();
									return;
								}
								BaseApplication.getInstance().setPerson(resultDO.getData());
								if (resultDO.getData().getPersonDetail().getIsBoundPhone() == 1) {
									loggedIn();
								} else {
									startActivityForResult(new Intent(mContext, BingPhoneActivity.class), BIND_PHONE);
								}
							}
						}, null, WXEntryActivity.this);
					}
				});
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != BIND_PHONE) {
			return;
		}
		if (resultCode == RESULT_OK) {
			loggedIn();
		} else {
			// Without a bound phone the WeChat login is not kept.
			BaseApplication.getInstance().setPerson(null);
			finish();
		}
	}

	/** The open login screen stores the login as after an SMS login, and returns to its caller. */
	private void loggedIn() {
		for (Activity open : BaseApplication.getInstance().getmList()) {
			if (open instanceof LoginActivity && !open.isFinishing()) {
				((LoginActivity) open).loadPerson();
			}
		}
		finish();
	}

	private void shareRed(IsReadBean grab) {
		RedDetailActivity.sharing = null;
		int me = BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId();
		getRequestService().doShareRed(Integer.parseInt(grab.getGrabRedId()), grab.getShareId(), me, new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				ResultDO result = getResult0Object(response, ResultDO.class);
				ToastUtils.showToast(mContext, result.getMessage());
				finish();
			}
		}, null, this);
	}

	private interface Answer {
		void answer(JsonObject json);
	}

	/** GETs path of WeChat's OAuth web API (the setting -Dmelvitro.wxapi points it elsewhere); an errcode fails the login. */
	private void wxGet(String path, final Answer then) {
		String url = System.getProperty("melvitro.wxapi", "https://api.weixin.qq.com") + path;
		new RequestCall(new Request.Builder().url(url).tag(this).build()).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				JsonObject json = getObject(response, JsonObject.class);
				if (json.has("errcode") && json.get("errcode").getAsInt() != 0) {
					dissMissDialog();
					ToastUtils.showToast(mContext, "微信授权失败");
					finish();
				} else {
					then.answer(json);
				}
			}
		});
	}

	@Override
	public void onFailure() {
		dissMissDialog();
		ToastUtils.showToast(mContext, "无法连接到服务器");
		finish();
	}
}
