/*
 * Screen contract for editing a goods listing, with the same shape as AddGoodsView. Form fields
 * are String getter/setter pairs. Type, payment and commodity id can only be read, while stock
 * count and share money can only be set. checkCommit returns a boolean, and onCommitSucc receives
 * the result as a plain Object.
 */
package com.melvitro.code.Views;

public interface EditGoodsView extends IBaseView{
//	ORDINARY:普通商品 REBATE(返利商品)

	boolean checkCommit();

	/**
	 * Java treats these lowercase toast, showLoading and hideLoading as methods distinct from
	 * IBaseView's Toast, ShowLoading and hidesLoading, so an implementer must supply both sets.
	 */
	void toast(String msg);

	void showLoading();

	void hideLoading();

	void onClickCommit();

	void onCommitSucc(Object object);

	//商品类型
	String getCommodityType();
	//红包类型
	String getAssetType();

	//商品图片
	String getMainImages();
	void setMainImages(String images);

	//商品名字
	String getGoodsName();
	void setGoodsName(String name);

	//商品简介
	String getGoodsIntro();
	void setGoodsIntro(String intro);

	//商品原价
	String getGoodsOldPrice();
	void setGoodsOldPrice(String price);

	//商品第一个尺码
	String getGoodsPrice();
	void setGoodsPrice(String price);

	//商品库存
	void setGoodsCount(String count) ;

	//商品现价
	String getGoodsServiceMoney();
	void setGoodsServiceMoney(String money);

	//尺码
	String getSizeName();
	void setSizeName(String name);

	//尺码内容
	String getSizeContent();
	void setSizeContent(String content);

	//商品红包数量
	String getGoodsRedCount();
	void setGoodsRedCount(String content);

	//商品红包金额
	String getGoodsRedMoney();
	void setGoodsRedMoney(String content);

	//分享类型
	String getShareType();
	void setShareType(String type);

	//分享金额
	void setShareMoney(String money);

	//支付方式
	String getPayType();

	//支付钱包
	String getBankId();

	//支付密码
	String getPassWord();

	//杉德支付方式
	String getWithPay();

	//商品
	String getCommodityId();
}
