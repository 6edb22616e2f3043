/*
 * Groups a string code, a message and one Data object, and Data holds one record each of three
 * account classes that share an identical set of fields. All nested types are non-static inner
 * classes, so each instance is tied to an enclosing WalletModel. Every member is a plain getter or
 * setter that stores or returns a value with no checks. Amounts here are double and flags are int,
 * unlike the BigDecimal and Integer fields of VirtualMoney.
 */
package com.zk.melvitro.model;

public class WalletModel {
    /**
     * Kept as text, so it must be compared with equals, and "1" and "01" count as different codes.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called; a chain such as getData().getVirtualGold().getAssetId() fails
     * with NullPointerException if any link along it is null.
     */
    private Data data;
    /**
     * Stores the value as given, null included, with no trimming or validation.
     */
    public void setCode(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
    /**
     * Keeps the reference it is given, so later changes made through that same Data object show
     * through getData.
     */
    public void setData(Data data){
        this.data = data;
    }
    public Data getData(){
        return this.data;
    }
    /**
     * A non-static inner class: outside WalletModel it is created as model.new Data(), and every
     * Data keeps a hidden reference to the WalletModel that created it.
     */
    public class Data {
        /**
         * Each of the three slots may be filled or left null on its own; nothing requires all
         * three, and nothing checks that a record's virtualMoneyType suits its slot.
         */
        private CapitalType capitalType;
        private VirtualGold virtualGold;
        private VirtualCreditCash virtualCreditCash;
        /**
         * Replaces any earlier CapitalType held in this slot without copying or merging its
         * fields.
         */
        public void setCapitalType(CapitalType capitalType){
            this.capitalType = capitalType;
        }
        public CapitalType getCapitalType(){
            return this.capitalType;
        }
        public void setVirtualGold(VirtualGold virtualGold){
            this.virtualGold = virtualGold;
        }
        public VirtualGold getVirtualGold(){
            return this.virtualGold;
        }
        public void setVirtualCreditCash(VirtualCreditCash virtualCreditCash){
            this.virtualCreditCash = virtualCreditCash;
        }
        public VirtualCreditCash getVirtualCreditCash(){
            return this.virtualCreditCash;
        }
    }
    /**
     * CapitalType, VirtualGold and VirtualCreditCash declare the same twenty-three fields and
     * accessors but share no supertype or interface, so code that handles all three must name each
     * class, and a field added to one has to be added to the other two by hand.
     */
    public class CapitalType {
        /**
         * Primitive ints default to 0, so an id or flag that was never set cannot be told apart
         * from a real 0.
         */
        private int virtualMoneyId;
        private int assetId;
        private int virtualMoneyType;
        /**
         * Amounts are binary double values: 0.1 + 0.2 gives 0.30000000000000004, so sums of these
         * fields can drift by small fractions and an exact == comparison can fail.
         */
        private double virtualMoneyTotal;
        private double virtualMoneyUsable;
        /**
         * Stored apart from total and usable; nothing here computes it, so a total of 100.0 with
         * 80.0 usable does not set frozenMoney to 20.0.
         */
        private double frozenMoney;
        private int isFrozen;
        private int isCancel;
        private int createPersonId;
        private String createDate;
        private String modifyDate;
        private int isDel;
        /**
         * Each Str field is independent text: setting virtualMoneyTotal to 5.5 leaves
         * virtualMoneyTotalStr unchanged until it is set as well.
         */
        private String virtualMoneyTotalStr;
        private String virtualMoneyUsableStr;
        private String frozenMoneyStr;
        /**
         * modifyDateStart, startDate, endDate and timePeriod are plain strings with no parsing and
         * no check that startDate comes before endDate.
         */
        private String modifyDateStart;
        /**
         * The balances and the income and spending totals are text, not numbers, so arithmetic on
         * them needs parsing first, and a value such as "abc" makes new BigDecimal throw
         * NumberFormatException.
         */
        private String virtualMoneyBalance;
        private String capitalMoneyBalance;
        private String incomeTotal;
        private String spendingTotal;
        private String timePeriod;
        private String startDate;
        private String endDate;
        public void setVirtualMoneyId(int virtualMoneyId){
            this.virtualMoneyId = virtualMoneyId;
        }
        public int getVirtualMoneyId(){
            return this.virtualMoneyId;
        }
        public void setAssetId(int assetId){
            this.assetId = assetId;
        }
        public int getAssetId(){
            return this.assetId;
        }
        public void setVirtualMoneyType(int virtualMoneyType){
            this.virtualMoneyType = virtualMoneyType;
        }
        public int getVirtualMoneyType(){
            return this.virtualMoneyType;
        }
        /**
         * Accepts any double, including negative values, NaN and infinity; no bound or rounding is
         * applied.
         */
        public void setVirtualMoneyTotal(double virtualMoneyTotal){
            this.virtualMoneyTotal = virtualMoneyTotal;
        }
        public double getVirtualMoneyTotal(){
            return this.virtualMoneyTotal;
        }
        public void setVirtualMoneyUsable(double virtualMoneyUsable){
            this.virtualMoneyUsable = virtualMoneyUsable;
        }
        public double getVirtualMoneyUsable(){
            return this.virtualMoneyUsable;
        }
        public void setFrozenMoney(double frozenMoney){
            this.frozenMoney = frozenMoney;
        }
        public double getFrozenMoney(){
            return this.frozenMoney;
        }
        public void setIsFrozen(int isFrozen){
            this.isFrozen = isFrozen;
        }
        public int getIsFrozen(){
            return this.isFrozen;
        }
        public void setIsCancel(int isCancel){
            this.isCancel = isCancel;
        }
        public int getIsCancel(){
            return this.isCancel;
        }
        public void setCreatePersonId(int createPersonId){
            this.createPersonId = createPersonId;
        }
        public int getCreatePersonId(){
            return this.createPersonId;
        }
        public void setCreateDate(String createDate){
            this.createDate = createDate;
        }
        public String getCreateDate(){
            return this.createDate;
        }
        public void setModifyDate(String modifyDate){
            this.modifyDate = modifyDate;
        }
        public String getModifyDate(){
            return this.modifyDate;
        }
        public void setIsDel(int isDel){
            this.isDel = isDel;
        }
        public int getIsDel(){
            return this.isDel;
        }
        /**
         * Does not read or update virtualMoneyTotal; the two fields stay in step only if callers
         * set both.
         */
        public void setVirtualMoneyTotalStr(String virtualMoneyTotalStr){
            this.virtualMoneyTotalStr = virtualMoneyTotalStr;
        }
        public String getVirtualMoneyTotalStr(){
            return this.virtualMoneyTotalStr;
        }
        public void setVirtualMoneyUsableStr(String virtualMoneyUsableStr){
            this.virtualMoneyUsableStr = virtualMoneyUsableStr;
        }
        public String getVirtualMoneyUsableStr(){
            return this.virtualMoneyUsableStr;
        }
        public void setFrozenMoneyStr(String frozenMoneyStr){
            this.frozenMoneyStr = frozenMoneyStr;
        }
        public String getFrozenMoneyStr(){
            return this.frozenMoneyStr;
        }
        public void setModifyDateStart(String modifyDateStart){
            this.modifyDateStart = modifyDateStart;
        }
        public String getModifyDateStart(){
            return this.modifyDateStart;
        }
        /**
         * Stores the text as given; it is not recomputed when the numeric amounts of this object
         * change.
         */
        public void setVirtualMoneyBalance(String virtualMoneyBalance){
            this.virtualMoneyBalance = virtualMoneyBalance;
        }
        public String getVirtualMoneyBalance(){
            return this.virtualMoneyBalance;
        }
        public void setCapitalMoneyBalance(String capitalMoneyBalance){
            this.capitalMoneyBalance = capitalMoneyBalance;
        }
        public String getCapitalMoneyBalance(){
            return this.capitalMoneyBalance;
        }
        public void setIncomeTotal(String incomeTotal){
            this.incomeTotal = incomeTotal;
        }
        public String getIncomeTotal(){
            return this.incomeTotal;
        }
        public void setSpendingTotal(String spendingTotal){
            this.spendingTotal = spendingTotal;
        }
        public String getSpendingTotal(){
            return this.spendingTotal;
        }
        /**
         * Free text with no fixed set of allowed values enforced here.
         */
        public void setTimePeriod(String timePeriod){
            this.timePeriod = timePeriod;
        }
        public String getTimePeriod(){
            return this.timePeriod;
        }
        public void setStartDate(String startDate){
            this.startDate = startDate;
        }
        public String getStartDate(){
            return this.startDate;
        }
        public void setEndDate(String endDate){
            this.endDate = endDate;
        }
        public String getEndDate(){
            return this.endDate;
        }
    }
    /**
     * The same layout as CapitalType, created outside WalletModel as model.new VirtualGold().
     */
    public class VirtualGold {
        private int virtualMoneyId;
        private int assetId;
        private int virtualMoneyType;
        /**
         * Binary double again: 1.1 - 1.0 yields 0.10000000000000009 rather than 0.1, so amounts
         * need rounding to a fixed number of decimals before display or comparison.
         */
        private double virtualMoneyTotal;
        private double virtualMoneyUsable;
        /**
         * As in CapitalType, this is not derived from total or usable.
         */
        private double frozenMoney;
        private int isFrozen;
        private int isCancel;
        private int createPersonId;
        private String createDate;
        private String modifyDate;
        private int isDel;
        private String virtualMoneyTotalStr;
        private String virtualMoneyUsableStr;
        private String frozenMoneyStr;
        /**
         * These range fields are unchecked strings, so an endDate earlier than startDate is stored
         * as given.
         */
        private String modifyDateStart;
        private String virtualMoneyBalance;
        private String capitalMoneyBalance;
        private String incomeTotal;
        private String spendingTotal;
        private String timePeriod;
        private String startDate;
        private String endDate;
        public void setVirtualMoneyId(int virtualMoneyId){
            this.virtualMoneyId = virtualMoneyId;
        }
        public int getVirtualMoneyId(){
            return this.virtualMoneyId;
        }
        public void setAssetId(int assetId){
            this.assetId = assetId;
        }
        public int getAssetId(){
            return this.assetId;
        }
        public void setVirtualMoneyType(int virtualMoneyType){
            this.virtualMoneyType = virtualMoneyType;
        }
        public int getVirtualMoneyType(){
            return this.virtualMoneyType;
        }
        public void setVirtualMoneyTotal(double virtualMoneyTotal){
            this.virtualMoneyTotal = virtualMoneyTotal;
        }
        public double getVirtualMoneyTotal(){
            return this.virtualMoneyTotal;
        }
        public void setVirtualMoneyUsable(double virtualMoneyUsable){
            this.virtualMoneyUsable = virtualMoneyUsable;
        }
        public double getVirtualMoneyUsable(){
            return this.virtualMoneyUsable;
        }
        public void setFrozenMoney(double frozenMoney){
            this.frozenMoney = frozenMoney;
        }
        public double getFrozenMoney(){
            return this.frozenMoney;
        }
        /**
         * Any int is accepted; nothing here limits isFrozen, isCancel or isDel to 0 and 1.
         */
        public void setIsFrozen(int isFrozen){
            this.isFrozen = isFrozen;
        }
        public int getIsFrozen(){
            return this.isFrozen;
        }
        public void setIsCancel(int isCancel){
            this.isCancel = isCancel;
        }
        public int getIsCancel(){
            return this.isCancel;
        }
        public void setCreatePersonId(int createPersonId){
            this.createPersonId = createPersonId;
        }
        public int getCreatePersonId(){
            return this.createPersonId;
        }
        public void setCreateDate(String createDate){
            this.createDate = createDate;
        }
        public String getCreateDate(){
            return this.createDate;
        }
        public void setModifyDate(String modifyDate){
            this.modifyDate = modifyDate;
        }
        public String getModifyDate(){
            return this.modifyDate;
        }
        public void setIsDel(int isDel){
            this.isDel = isDel;
        }
        public int getIsDel(){
            return this.isDel;
        }
        public void setVirtualMoneyTotalStr(String virtualMoneyTotalStr){
            this.virtualMoneyTotalStr = virtualMoneyTotalStr;
        }
        public String getVirtualMoneyTotalStr(){
            return this.virtualMoneyTotalStr;
        }
        public void setVirtualMoneyUsableStr(String virtualMoneyUsableStr){
            this.virtualMoneyUsableStr = virtualMoneyUsableStr;
        }
        public String getVirtualMoneyUsableStr(){
            return this.virtualMoneyUsableStr;
        }
        public void setFrozenMoneyStr(String frozenMoneyStr){
            this.frozenMoneyStr = frozenMoneyStr;
        }
        public String getFrozenMoneyStr(){
            return this.frozenMoneyStr;
        }
        public void setModifyDateStart(String modifyDateStart){
            this.modifyDateStart = modifyDateStart;
        }
        public String getModifyDateStart(){
            return this.modifyDateStart;
        }
        /**
         * Independent of virtualMoneyUsable; changing one leaves the other as it was.
         */
        public void setVirtualMoneyBalance(String virtualMoneyBalance){
            this.virtualMoneyBalance = virtualMoneyBalance;
        }
        public String getVirtualMoneyBalance(){
            return this.virtualMoneyBalance;
        }
        public void setCapitalMoneyBalance(String capitalMoneyBalance){
            this.capitalMoneyBalance = capitalMoneyBalance;
        }
        public String getCapitalMoneyBalance(){
            return this.capitalMoneyBalance;
        }
        public void setIncomeTotal(String incomeTotal){
            this.incomeTotal = incomeTotal;
        }
        public String getIncomeTotal(){
            return this.incomeTotal;
        }
        public void setSpendingTotal(String spendingTotal){
            this.spendingTotal = spendingTotal;
        }
        public String getSpendingTotal(){
            return this.spendingTotal;
        }
        public void setTimePeriod(String timePeriod){
            this.timePeriod = timePeriod;
        }
        public String getTimePeriod(){
            return this.timePeriod;
        }
        public void setStartDate(String startDate){
            this.startDate = startDate;
        }
        public String getStartDate(){
            return this.startDate;
        }
        public void setEndDate(String endDate){
            this.endDate = endDate;
        }
        public String getEndDate(){
            return this.endDate;
        }
    }
    /**
     * A third copy of the same field set; Data's virtualCreditCash slot accepts only this class,
     * but its virtualMoneyType value is never checked.
     */
    public class VirtualCreditCash {
        private int virtualMoneyId;
        private int assetId;
        private int virtualMoneyType;
        /**
         * Same double behaviour as the other two classes: adding 0.1 three times gives
         * 0.30000000000000004.
         */
        private double virtualMoneyTotal;
        private double virtualMoneyUsable;
        private double frozenMoney;
        private int isFrozen;
        private int isCancel;
        private int createPersonId;
        private String createDate;
        private String modifyDate;
        /**
         * Primitive int flag that reads 0 when it was never set.
         */
        private int isDel;
        private String virtualMoneyTotalStr;
        private String virtualMoneyUsableStr;
        private String frozenMoneyStr;
        private String modifyDateStart;
        /**
         * Not recomputed when virtualMoneyTotal or virtualMoneyUsable change; callers set it
         * separately.
         */
        private String virtualMoneyBalance;
        private String capitalMoneyBalance;
        private String incomeTotal;
        private String spendingTotal;
        private String timePeriod;
        private String startDate;
        private String endDate;
        public void setVirtualMoneyId(int virtualMoneyId){
            this.virtualMoneyId = virtualMoneyId;
        }
        public int getVirtualMoneyId(){
            return this.virtualMoneyId;
        }
        public void setAssetId(int assetId){
            this.assetId = assetId;
        }
        public int getAssetId(){
            return this.assetId;
        }
        public void setVirtualMoneyType(int virtualMoneyType){
            this.virtualMoneyType = virtualMoneyType;
        }
        public int getVirtualMoneyType(){
            return this.virtualMoneyType;
        }
        /**
         * Stores the double as given, with no rounding to cents and no check against
         * virtualMoneyUsable.
         */
        public void setVirtualMoneyTotal(double virtualMoneyTotal){
            this.virtualMoneyTotal = virtualMoneyTotal;
        }
        public double getVirtualMoneyTotal(){
            return this.virtualMoneyTotal;
        }
        public void setVirtualMoneyUsable(double virtualMoneyUsable){
            this.virtualMoneyUsable = virtualMoneyUsable;
        }
        public double getVirtualMoneyUsable(){
            return this.virtualMoneyUsable;
        }
        public void setFrozenMoney(double frozenMoney){
            this.frozenMoney = frozenMoney;
        }
        public double getFrozenMoney(){
            return this.frozenMoney;
        }
        public void setIsFrozen(int isFrozen){
            this.isFrozen = isFrozen;
        }
        public int getIsFrozen(){
            return this.isFrozen;
        }
        public void setIsCancel(int isCancel){
            this.isCancel = isCancel;
        }
        public int getIsCancel(){
            return this.isCancel;
        }
        public void setCreatePersonId(int createPersonId){
            this.createPersonId = createPersonId;
        }
        public int getCreatePersonId(){
            return this.createPersonId;
        }
        public void setCreateDate(String createDate){
            this.createDate = createDate;
        }
        public String getCreateDate(){
            return this.createDate;
        }
        public void setModifyDate(String modifyDate){
            this.modifyDate = modifyDate;
        }
        public String getModifyDate(){
            return this.modifyDate;
        }
        public void setIsDel(int isDel){
            this.isDel = isDel;
        }
        public int getIsDel(){
            return this.isDel;
        }
        public void setVirtualMoneyTotalStr(String virtualMoneyTotalStr){
            this.virtualMoneyTotalStr = virtualMoneyTotalStr;
        }
        public String getVirtualMoneyTotalStr(){
            return this.virtualMoneyTotalStr;
        }
        public void setVirtualMoneyUsableStr(String virtualMoneyUsableStr){
            this.virtualMoneyUsableStr = virtualMoneyUsableStr;
        }
        public String getVirtualMoneyUsableStr(){
            return this.virtualMoneyUsableStr;
        }
        public void setFrozenMoneyStr(String frozenMoneyStr){
            this.frozenMoneyStr = frozenMoneyStr;
        }
        public String getFrozenMoneyStr(){
            return this.frozenMoneyStr;
        }
        public void setModifyDateStart(String modifyDateStart){
            this.modifyDateStart = modifyDateStart;
        }
        public String getModifyDateStart(){
            return this.modifyDateStart;
        }
        public void setVirtualMoneyBalance(String virtualMoneyBalance){
            this.virtualMoneyBalance = virtualMoneyBalance;
        }
        public String getVirtualMoneyBalance(){
            return this.virtualMoneyBalance;
        }
        public void setCapitalMoneyBalance(String capitalMoneyBalance){
            this.capitalMoneyBalance = capitalMoneyBalance;
        }
        public String getCapitalMoneyBalance(){
            return this.capitalMoneyBalance;
        }
        /**
         * Income and spending totals are strings, so summing several records means parsing each
         * one first.
         */
        public void setIncomeTotal(String incomeTotal){
            this.incomeTotal = incomeTotal;
        }
        public String getIncomeTotal(){
            return this.incomeTotal;
        }
        public void setSpendingTotal(String spendingTotal){
            this.spendingTotal = spendingTotal;
        }
        public String getSpendingTotal(){
            return this.spendingTotal;
        }
        /**
         * Stored as given and not checked against startDate or endDate.
         */
        public void setTimePeriod(String timePeriod){
            this.timePeriod = timePeriod;
        }
        public String getTimePeriod(){
            return this.timePeriod;
        }
        public void setStartDate(String startDate){
            this.startDate = startDate;
        }
        public String getStartDate(){
            return this.startDate;
        }
        public void setEndDate(String endDate){
            this.endDate = endDate;
        }
        /**
         * Returns whatever was last set, or null if it was never set; no default end of range is
         * filled in.
         */
        public String getEndDate(){
            return this.endDate;
        }
    }
}
