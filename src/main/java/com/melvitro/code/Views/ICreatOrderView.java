/*
 * Order-creation screen contract. Setters push goods, size, quantity, buyer and totals into the
 * screen. Getters read the payment channel, wallet, password, order id and count back out. It does
 * not extend IBaseView; instead it declares its own Toast next to toast, which Java treats as two
 * separate methods.
 */
package com.melvitro.code.Views;

import com.melvitro.code.Bean.CreatOrderData;
import com.melvitro.code.Bean.RequestResult;

public interface ICreatOrderView {

	void paySucc();
	/**
	 * Overload of paySucc that also carries the RequestResult, and an implementer must provide
	 * both versions.
	 */
	void paySucc(RequestResult result);


	//点击购买数量
	void clickBuy(String path);

	//提交订单号
	void commit(CreatOrderData data);
	void commitSucc();


	void setGoodsImage(String path);

	void setGoodsPrice(String price);

	void setGoodsPriceOld(String price);

	void setGoodsIntro(String intro);

	void setGoodsName(String name);

	void setSizeName(String name);

	void setGoodsBuySize(String size);

	void setGoodsBuyCount(String count);

	void setGoodsTotalMoney(String money);

	void setBuyerName(String name);

	void setBuyerMobile(String mobile);

	void setBuyerAddress(String address);

	void setTotalMoney(String address);

	//支付方式
	String getPayChannel();

	//支付钱包
	String getPayChannelAsset();

	//消息
	void toast(String message);

	//显示信息
	void Toast(String msg);

	//支付密码
	String getPassWord();

	//订单号
	String getOrderId();
	//购买数量
	String getCount();

	void hideDialog();
	void showDialog();


}
