/*
 * Contract for a goods model. It exposes five separately named main-image strings, each with a
 * getter and setter, plus the fetched ResultGetGoods object.
 */
package com.melvitro.code.Model;

import com.melvitro.code.Bean.ResultGetGoods;

public interface GoodsModel {
    String getMainImage1();

    String getMainImage2();

    String getMainImage3();

    String getMainImage4();

    String getMainImage5();

    ResultGetGoods getModel();

    void setMainImage1(String mainImage1);

    void setMainImage2(String mainImage2);

    void setMainImage3(String mainImage3);

    void setMainImage4(String mainImage4);

    void setMainImage5(String mainImage5);
}
