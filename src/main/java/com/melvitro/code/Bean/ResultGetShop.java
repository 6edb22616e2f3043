/*
 * Reply to a shop-detail request: a status code plus a Data block. Data extends ShopInfo with
 * business and community fields and one page of the shop's goods in GoodsListData.
 */
package com.melvitro.code.Bean;

/**
 * Shop detail reply: the shop with a page of its goods.
 */
public class ResultGetShop extends BaseBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inherits every ShopInfo field, so the same object can be passed on wherever a ShopInfo is
     * expected.
     */
    public static class Data extends ShopInfo {
        private int businessId;
        private int businessType;
        private int communityType;
        /**
         * One page of the shop's goods, which can be read but has no setter.
         */
        private GoodsListData goods;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getCommunityType() {
            return communityType;
        }

        public void setCommunityType(int communityType) {
            this.communityType = communityType;
        }

        public GoodsListData getGoods() {
            return goods;
        }
    }
}
