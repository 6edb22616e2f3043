/*
 * Describes one product listing as a mutable bean. Most fields are strings for rates, amounts,
 * terms and state, with one float purchase ratio and a nested FinancingIntroductionExtBean
 * carrying the detail text. Values stay as text in the formats their comments describe; nothing
 * here parses them, so callers must split a range such as 10.00~12.34 themselves. The nested class
 * is static, so it is built on its own and attached with setFinancingIntroductionExt.
 */
package com.zk.melvitro.model;

public class HortProduct {
    private String productId;//产品id
    /**
     * Codes are strings, so leading zeros such as in 001 survive; compare them with equals, not
     * ==, since == on strings tests object identity.
     */
    private String productType;//发布类型001:爆品秒杀  002：简单互助 003：抽签活动
    private String productName;//产品名称
    /**
     * One string holds both ends of the range; splitting on ~ turns 10.00~12.34 into a low of
     * 10.00 and a high of 12.34, and nothing in this class does that split.
     */
    private String annualIncome;//年化收益率范围:10.00~12.34
    private String interestMinMoney;//起买金额(元)
    private String termIncome;//离收益时间 ：7 ：7天 12：12月 2年
    private String productTag;//标签
    private String productTotalMoney;//产品人民币总金额
    private String productBuyMoney;//产品人民币购买总金额
    private String productBuyPersion;//购买人数
    /**
     * The only primitive number in the class: it reads 0.0 until set and, as a float, keeps about
     * seven significant digits.
     */
    private float  productBuyRatio;//购买百分比
    private String left;//1.0日2.2月
    private String dueTime;//开放申购中的时间
    /**
     * JavaBeans introspection derives the property name from getRelease_id, so tools that map by
     * accessor see the name release_id, underscore included.
     */
    private String release_id;//发布详情id
    private String productUrl;//产品跳转网址（产品介绍）
    private String productUrlType;//产品类型跳转类型
    /**
     * State codes are text, such as "2"; a numeric 2 from elsewhere must be converted before
     * comparing with equals.
     */
    private String productrState;//产品发布状态  2 进行中 3 已完结
    /**
     * Null until setFinancingIntroductionExt is called, so callers must check it before reading
     * detail text through it.
     */
    private FinancingIntroductionExtBean financingIntroductionExt;//发布详情内容
    /**
     * These three are strings, so whether each is present shows as null or by content rather than
     * as a boolean; nothing here interprets them.
     */
    private String superHighYield;//超高收益

    private String insurance;//保险  数量有值是
    private String randomAccess;//随取随放
    public String getRandomAccess() {
        return randomAccess;
    }

    public void setRandomAccess(String randomAccess) {
        this.randomAccess = randomAccess;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getSuperHighYield() {
        return superHighYield;
    }

    public void setSuperHighYield(String superHighYield) {
        this.superHighYield = superHighYield;
    }

    public FinancingIntroductionExtBean getFinancingIntroductionExt() {
        return financingIntroductionExt;
    }

    public void setFinancingIntroductionExt(FinancingIntroductionExtBean financingIntroductionExt) {
        this.financingIntroductionExt = financingIntroductionExt;
    }

    public String getProductrState() {
        return productrState;
    }

    public void setProductrState(String productrState) {
        this.productrState = productrState;
    }

    public String getProductUrlType() {
        return productUrlType;
    }

    public void setProductUrlType(String productUrlType) {
        this.productUrlType = productUrlType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getRelease_id() {
        return release_id;
    }

    public void setRelease_id(String release_id) {
        this.release_id = release_id;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getInterestMinMoney() {
        return interestMinMoney;
    }

    public void setInterestMinMoney(String interestMinMoney) {
        this.interestMinMoney = interestMinMoney;
    }

    public String getTermIncome() {
        return termIncome;
    }

    public void setTermIncome(String termIncome) {
        this.termIncome = termIncome;
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public String getProductTotalMoney() {
        return productTotalMoney;
    }

    public void setProductTotalMoney(String productTotalMoney) {
        this.productTotalMoney = productTotalMoney;
    }

    public String getProductBuyMoney() {
        return productBuyMoney;
    }

    public void setProductBuyMoney(String productBuyMoney) {
        this.productBuyMoney = productBuyMoney;
    }

    public String getProductBuyPersion() {
        return productBuyPersion;
    }

    public void setProductBuyPersion(String productBuyPersion) {
        this.productBuyPersion = productBuyPersion;
    }

    public float getProductBuyRatio() {
        return productBuyRatio;
    }

    public void setProductBuyRatio(float productBuyRatio) {
        this.productBuyRatio = productBuyRatio;
    }

    /**
     * Static nested class, so it is created without an outer HortProduct and attached afterwards;
     * its two int ids read 0 until set.
     */
    public static class FinancingIntroductionExtBean {

        private int introductionId;//发布详情表主键
        private int productId;//发布ID
        /**
         * Typed Object, as is riskLevel, so any value type a caller or deserializer stores is
         * kept; reading it needs an instanceof check before a cast, or a ClassCastException
         * follows.
         */
        private Object incomeLevel;//盈利等级
        private String drawLevel;//抽签等级
        private Object riskLevel;//风险等级
        private String productInfo;//产品概述
        private String productProblem;//常见问题及答案
        private String productRisk;//风险

        public int getIntroductionId() {
            return introductionId;
        }

        public void setIntroductionId(int introductionId) {
            this.introductionId = introductionId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public Object getIncomeLevel() {
            return incomeLevel;
        }

        public void setIncomeLevel(Object incomeLevel) {
            this.incomeLevel = incomeLevel;
        }

        public String getDrawLevel() {
            return drawLevel;
        }

        public void setDrawLevel(String drawLevel) {
            this.drawLevel = drawLevel;
        }

        public Object getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(Object riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getProductProblem() {
            return productProblem;
        }

        public void setProductProblem(String productProblem) {
            this.productProblem = productProblem;
        }

        public String getProductRisk() {
            return productRisk;
        }

        public void setProductRisk(String productRisk) {
            this.productRisk = productRisk;
        }
    }
}
