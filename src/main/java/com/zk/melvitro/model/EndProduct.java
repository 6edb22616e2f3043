/*
 * Data holder with the same string fields and float progress as AdapterProduct, each with a getter
 * and setter, except that getType returns "1" and never the stored type.
 */
package com.zk.melvitro.model;

public class EndProduct {

    /**
     * Written only by setType; no getter here reads it back.
     */
    private String type;
    private String product_id;
    private String product_name;
    /**
     * Income and money figures stay as the strings they were set with; parsing them falls to
     * callers.
     */
    private String annual_income;
    private String interest_min_money;
    private String term_income;
    private String product_tag;
    private String product_total_money;
    private String total_buy;
    private String count_buy;
    /**
     * progress reads 0.0f until setProgress runs, and no range is enforced.
     */
    private float progress;

    /**
     * Returns the literal "1" on every call, so setType("2") followed by getType() still gives
     * "1".
     */
    public String getType() {
        return "1";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getInterest_min_money() {
        return interest_min_money;
    }

    public void setInterest_min_money(String interest_min_money) {
        this.interest_min_money = interest_min_money;
    }

    public String getTerm_income() {
        return term_income;
    }

    public void setTerm_income(String term_income) {
        this.term_income = term_income;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public void setProduct_tag(String product_tag) {
        this.product_tag = product_tag;
    }

    public String getProduct_total_money() {
        return product_total_money;
    }

    public void setProduct_total_money(String product_total_money) {
        this.product_total_money = product_total_money;
    }

    public String getTotal_buy() {
        return total_buy;
    }

    public void setTotal_buy(String total_buy) {
        this.total_buy = total_buy;
    }

    public String getCount_buy() {
        return count_buy;
    }

    public void setCount_buy(String count_buy) {
        this.count_buy = count_buy;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
