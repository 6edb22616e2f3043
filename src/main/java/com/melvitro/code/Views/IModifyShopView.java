/*
 * Shop-editing screen contract. Main image, theme and intro have getter/setter pairs, so they can
 * be loaded and read back on save, while the name can only be set. Its lowercase showLoading and
 * hideLoading sit beside IBaseView's ShowLoading and hidesLoading, so an implementer supplies both
 * pairs.
 */
package com.melvitro.code.Views;

import android.content.Intent;

import com.melvitro.code.Bean.GoodsData;

import java.util.List;

public interface IModifyShopView extends IBaseView {

	void setShopName(String name);

	String getShopMainImage();

	void setShopMainImage(String image);

	String getShopTheme();

	void setShopTheme(String theme);

	String getShopIntro();

	void setShopIntro(String intro);

	void setShopItems(List<GoodsData> items);

	void addShopItems(List<GoodsData> items);

	void onClickSave();

	void reloadItems();

	void onClickItem(Intent intent, int position, Class<?> clazz);

	void showLoading();
	void hideLoading();

	void showLoadMore();
	void hideLoadMore();

	//修改店铺成功
	void onSaveSuccess();
}
