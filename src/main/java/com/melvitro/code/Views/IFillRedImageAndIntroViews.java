/*
 * Shows or hides loading and takes image paths as a List. Theme, images and intro are read back as
 * single strings.
 */
package com.melvitro.code.Views;

import java.util.List;

public interface IFillRedImageAndIntroViews {
    //显示加载
    void showLoading();
    //隐藏加载
    void hideLoading();

    void setImages(List<String> images);

    //红包主题名字
    String getRedTheme();
    //红包主题图片
    String getImages();
    //红包描述
    String getRedIntro();

}
