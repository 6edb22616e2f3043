/*
 * Wraps one picture URL for Gson. The package-private field is still filled, because Gson sets
 * fields by reflection.
 */
package com.melvitro.code.Bean;

/**
 * description :
 * 商品主图和详情图url类，重点是url
 *
 */
public class PictureUrlList extends BaseBean {
    //图片地址
    String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
