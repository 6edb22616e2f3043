/*
 * Describes one product offering for listing: its rate, minimum amount, term, purchase counts, tag
 * and total, plus a progress figure, all held in plain fields.
 */
package com.zk.melvitro.model;

public class NormalProduct {  //联享产品
	/**
	 * All descriptive figures are Strings kept as supplied. The tag is text such as "1" to "4", so
	 * compare it with equals, not ==.
	 */
	private String product_id;
	private String product_name;
	private String annual_income; //年化收益
	private String interest_min_money; //起投金额
	private String term_income;   //期限
	private String total_buy;	  //投资数量
	private String count_buy;	  //购买次数
	private String product_tag;  //产品标签  1:名额投标  ，2：联享,3:联投,4：红利
	private String product_total_money; //产品总额
	private String type;           //保存自家的标志

	public String getType() {
		return "2";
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
	/**
	 * progress is a primitive float that defaults to 0.0. Nothing here derives it from total_buy
	 * or product_total_money, so it stays 0.0 unless a caller sets it.
	 */
	private float progress;
		public float getProgress() {
			return progress;
		}
		public void setProgress(float progress) {
			this.progress = progress;
		}
		
	}
