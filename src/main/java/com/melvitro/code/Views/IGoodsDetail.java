/*
 * Goods detail screen contract built on IBaseView. String setters fill the page, while share type
 * and share reward arrive as ints. Both buy callbacks take the GoodsData being bought.
 * getGoodsCount and getGoodsSize read the quantity and size back as strings.
 */
package com.melvitro.code.Views;

import com.melvitro.code.Bean.GoodsData;

public interface IGoodsDetail extends IBaseView{

	void setGoodsImages(String path);

	void setGoodsSize(String size);

	void setGoodsPrice(String price);

	void setGoodsold(String old);

	void setGoodsName(String name);

	void setGoodsIntro(String intro);

	void setShareType(int shareType);

	void setShareReward(int shareReward);

	void setGoodsSizeName(String sizeName);

	void setGoodsReward(String reward);

	void setGoodsCollected(String sellCount);

	void onClickCollectService(String url);

	void onClickPhoneService(String mobile);

	void onClickStoreService();

	String getGoodsCount();

	void onClickBuyBtn(GoodsData goodsData);

	void onClickBuy(GoodsData goodsData);

	String getGoodsSize();

}
