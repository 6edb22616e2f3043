package com.melvitro.code.Bean;

/**
 * Goods detail reply {code, message, data}.
 */
public class ResultGetGoods extends BaseBean {
    private int code;
    private GoodsData data;

    public int getCode() {
        return code;
    }

    public GoodsData getGoodsData() {
        return data;
    }
}
