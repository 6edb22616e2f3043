/*
 * Shop page contract built on IBaseView. Setters fill the name, owner, avatar, theme, intro and
 * main image. Goods arrive as GoodsData lists through setShopItems and addShopItems. onClickModify
 * hands over a ResultGetShop.Data. Lowercase loading methods and load-more toggles sit beside
 * IBaseView's own loading methods.
 */
package com.melvitro.code.Views;

import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetShop;

import java.util.List;

public interface IShopView extends IBaseView{
	
	//设置店铺名字
	void setShopName(String shopName);
	
	//设置店铺主人
	void setShopOwner(String shopOwner);
	
	//设置店铺描述
	void setShopIntroduce(String introduce);
	
	//设置店铺头像
	void setShopOwnerAvater(String imgPath);
	
	//设置商品列表
	void setShopItems(List<GoodsData> items);
	
	//添加商品列表
	void addShopItems(List<GoodsData> items);
	
	//回到顶部
	void scrollTop();
	
	//设置主题
	void setShopTheme(String shopThemeName);
	
	//重新加载商品信息
	void reLoadShopItems();

	//设置店铺主图片
	void setMainImageView(String imgPath);

	//修改店铺内容
	void onClickModify(ResultGetShop.Data data);

	void showLoading();
	void hideLoading();

	void showLoadMore();
	void hideLoadMore();
}
