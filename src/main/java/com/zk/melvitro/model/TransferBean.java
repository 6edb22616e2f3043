/*
 * Models a result with an int code, a message and one DataBean holding a single order's fields.
 * The row mixes typed fields (int ids and states, double amounts, String dates) with many Object
 * fields that keep whatever value was assigned. Each accessor only stores or returns its field, so
 * no amount, total or balance is derived inside the class and no call order is needed. Fresh
 * instances read 0 for ints and doubles and null for Strings, Objects and data.
 */
package com.zk.melvitro.model;

public class TransferBean {

    private int code;
    private String message;
    /**
     * data stays null until setData, so getData().getOrderNo() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a row can be built on its own as new TransferBean.DataBean() and attached later
     * through setData.
     */
    public static class DataBean {

        /**
         * The three ids are independent ints; nothing here checks that assetId and otherAssetId
         * differ.
         */
        private int orderId;
        private int assetId;
        private int otherAssetId;
        private String orderNo;
        /**
         * orderType, orderState, channelType, withType and payType are ints with no range check,
         * so any value is stored.
         */
        private int orderType;
        /**
         * orderMoney is a double here, while SupportRed and TransRecord keep their orderMoney as a
         * String; binary doubles cannot hold most decimals exactly, for example 0.1 + 0.2
         * evaluates to 0.30000000000000004.
         */
        private double orderMoney;
        private int orderMoneyUnit;
        private int orderState;
        private String flowRemark;
        private int createPersonId;
        private String createDate;
        private String modifyDate;
        private int isDel;
        private int channelType;
        private int withType;
        private int payType;
        private int bankId;
        /**
         * orderTotalMoney and orderMoneyInterest are stored separately from orderMoney: after
         * setOrderMoney(100) and setOrderMoneyInterest(5), getOrderTotalMoney() still returns 0.0
         * unless it was set too.
         */
        private double orderTotalMoney;
        private double orderMoneyInterest;
        /**
         * endDate is a String, while startTime and endTime just below are Object, so the two kinds
         * of time are read differently.
         */
        private String endDate;
        private Object startTime;
        private Object endTime;
        /**
         * The other-party fields are Object; a caller wanting a String must check instanceof
         * first, since a cast to the wrong type throws ClassCastException.
         */
        private Object otherPersonNickname;
        private Object otherPersonImage;
        private Object otherAccountNo;
        private Object useMoney;
        /**
         * Object here but a String in TransRecord, so copying between the two requires a
         * conversion such as String.valueOf, which turns null into the text "null".
         */
        private Object whetherTransferToMe;
        private Object personNickname;
        private Object accountNo;
        private Object authorizeName;
        /**
         * keyWord and timePeriod keep any assigned value unchanged and are read by no other
         * accessor.
         */
        private Object keyWord;
        private Object timePeriod;
        /**
         * The start and end balances are Object; arithmetic on them needs a cast to Number, as in
         * ((Number) getVirtualMoneyEndBalance()).doubleValue(), which throws NullPointerException
         * while the field is unset.
         */
        private Object virtualMoneyStaBalance;
        private Object virtualMoneyEndBalance;
        /**
         * The income and spending totals and counts are four unrelated Object fields; the class
         * never adds counts or totals.
         */
        private Object incomeTotal;
        private Object spendingTotal;
        private Object incomeCount;
        private Object spendingCount;
        /**
         * orderStatusType is an Object independent of the int orderState above; setting one leaves
         * the other unchanged.
         */
        private Object orderStatusType;
        /**
         * createDateStar and createDateEnd are Object, while createDate is a String, so the range
         * bounds and the record date do not share a type.
         */
        private Object createDateStar;
        private Object createDateEnd;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public int getOtherAssetId() {
            return otherAssetId;
        }

        public void setOtherAssetId(int otherAssetId) {
            this.otherAssetId = otherAssetId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * Returns the raw double; String.valueOf gives "12.5" for 12.5, not "12.50", so display
         * formatting is left to the caller.
         */
        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public int getOrderMoneyUnit() {
            return orderMoneyUnit;
        }

        public void setOrderMoneyUnit(int orderMoneyUnit) {
            this.orderMoneyUnit = orderMoneyUnit;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getFlowRemark() {
            return flowRemark;
        }

        public void setFlowRemark(String flowRemark) {
            this.flowRemark = flowRemark;
        }

        public int getCreatePersonId() {
            return createPersonId;
        }

        public void setCreatePersonId(int createPersonId) {
            this.createPersonId = createPersonId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public int getIsDel() {
            return isDel;
        }

        /**
         * isDel is an int flag, so values other than 0 and 1 are accepted.
         */
        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public int getWithType() {
            return withType;
        }

        public void setWithType(int withType) {
            this.withType = withType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getBankId() {
            return bankId;
        }

        /**
         * bankId is an int and reads 0 until set.
         */
        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        /**
         * Returns whatever was last set, with no check against orderMoney plus orderMoneyInterest.
         */
        public double getOrderTotalMoney() {
            return orderTotalMoney;
        }

        public void setOrderTotalMoney(double orderTotalMoney) {
            this.orderTotalMoney = orderTotalMoney;
        }

        public double getOrderMoneyInterest() {
            return orderMoneyInterest;
        }

        public void setOrderMoneyInterest(double orderMoneyInterest) {
            this.orderMoneyInterest = orderMoneyInterest;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getOtherPersonNickname() {
            return otherPersonNickname;
        }

        public void setOtherPersonNickname(Object otherPersonNickname) {
            this.otherPersonNickname = otherPersonNickname;
        }

        public Object getOtherPersonImage() {
            return otherPersonImage;
        }

        public void setOtherPersonImage(Object otherPersonImage) {
            this.otherPersonImage = otherPersonImage;
        }

        public Object getOtherAccountNo() {
            return otherAccountNo;
        }

        public void setOtherAccountNo(Object otherAccountNo) {
            this.otherAccountNo = otherAccountNo;
        }

        public Object getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(Object useMoney) {
            this.useMoney = useMoney;
        }

        public Object getWhetherTransferToMe() {
            return whetherTransferToMe;
        }

        public void setWhetherTransferToMe(Object whetherTransferToMe) {
            this.whetherTransferToMe = whetherTransferToMe;
        }

        public Object getPersonNickname() {
            return personNickname;
        }

        public void setPersonNickname(Object personNickname) {
            this.personNickname = personNickname;
        }

        public Object getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(Object accountNo) {
            this.accountNo = accountNo;
        }

        public Object getAuthorizeName() {
            return authorizeName;
        }

        public void setAuthorizeName(Object authorizeName) {
            this.authorizeName = authorizeName;
        }

        public Object getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(Object keyWord) {
            this.keyWord = keyWord;
        }

        public Object getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(Object timePeriod) {
            this.timePeriod = timePeriod;
        }

        public Object getVirtualMoneyStaBalance() {
            return virtualMoneyStaBalance;
        }

        public void setVirtualMoneyStaBalance(Object virtualMoneyStaBalance) {
            this.virtualMoneyStaBalance = virtualMoneyStaBalance;
        }

        public Object getVirtualMoneyEndBalance() {
            return virtualMoneyEndBalance;
        }

        public void setVirtualMoneyEndBalance(Object virtualMoneyEndBalance) {
            this.virtualMoneyEndBalance = virtualMoneyEndBalance;
        }

        public Object getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(Object incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public Object getSpendingTotal() {
            return spendingTotal;
        }

        public void setSpendingTotal(Object spendingTotal) {
            this.spendingTotal = spendingTotal;
        }

        public Object getIncomeCount() {
            return incomeCount;
        }

        public void setIncomeCount(Object incomeCount) {
            this.incomeCount = incomeCount;
        }

        public Object getSpendingCount() {
            return spendingCount;
        }

        public void setSpendingCount(Object spendingCount) {
            this.spendingCount = spendingCount;
        }

        public Object getOrderStatusType() {
            return orderStatusType;
        }

        public void setOrderStatusType(Object orderStatusType) {
            this.orderStatusType = orderStatusType;
        }

        public Object getCreateDateStar() {
            return createDateStar;
        }

        /**
         * Stores the argument as given; no check compares it with createDateEnd, so a start after
         * the end is accepted.
         */
        public void setCreateDateStar(Object createDateStar) {
            this.createDateStar = createDateStar;
        }

        public Object getCreateDateEnd() {
            return createDateEnd;
        }

        public void setCreateDateEnd(Object createDateEnd) {
            this.createDateEnd = createDateEnd;
        }
    }
}
