/*
 * Five setters for main images, one per slot, plus price, count and introduction setters. Nothing
 * is read back.
 */
package com.melvitro.code.Views;

public interface IGoodsView  extends IBaseView{
	void setMainImage1(String path);

	void setMainImage2(String path);
	void setMainImage3(String path);

	void setMainImage4(String path);
	void setMainImage5(String path);

	void setGoodsPricce(String path);

	void setGoodsCount(String count);

	void setGoodsIntroduce(String introduce);
}
