/*
 * Wraps a single nested ItemsBean that holds three double amounts: income money, daily earning and
 * expected commission.
 */
package com.zk.melvitro.model;

public class Comminsion {

    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    /**
     * Static nested, so an ItemsBean can be created without an enclosing Comminsion instance.
     */
    public static class ItemsBean {

        /**
         * Amounts are doubles, so decimals such as 0.1 are stored approximately and sums can gain
         * small rounding errors; each reads 0.0 until set.
         */
        private double incomeMoney;
        private double dailyEarning;
        private double expectationsCommission;

        public double getIncomeMoney() {
            return incomeMoney;
        }

        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public double getDailyEarning() {
            return dailyEarning;
        }

        public void setDailyEarning(double dailyEarning) {
            this.dailyEarning = dailyEarning;
        }

        public double getExpectationsCommission() {
            return expectationsCommission;
        }

        public void setExpectationsCommission(double expectationsCommission) {
            this.expectationsCommission = expectationsCommission;
        }
    }
}
