/*
 * Maps a single-object response made of an int code, a message, and one SupportData record.
 * SupportData is an inner, non-static class, so each instance belongs to an enclosing
 * ResultGetSupport and is built directly only as outer.new SupportData(). Every accessor stores or
 * returns its field unchanged, with no parsing, range checks or defaults beyond Java's own.
 */
package com.melvitro.code.Bean;

public class ResultGetSupport {
    /**
     * code : 200
     * message : 查询成功
     * data : {"supportId":1,"personId":10001,"supportMoney":1231,"dayUseCount":1,"beginEffect":"2015-08-16 08:00:00","endEffect":"2015-08-16 08:00:00","createDate":"2015-08-16 08:00:00","modifyDate":"2015-08-16 08:00:00","state":1,"isDel":1,"beginEffectStart":"2015-08-16 08:00:00","endEffectEnd":"2015-08-16 08:00:00","useState":1,"updateState":1}
     */

        private int code;
        private String message;
        private SupportData data;

        /**
         * Unlike the order-list results, code is an int here, so success is tested numerically
         * against the sample's 200; a response that never sets it leaves 0.
         */
        public void setCode(int code) {
            this.code = code;
        }
        public int getCode() {
            return code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }

        /**
         * Accepts null, and getData then returns null, so callers check it before reading any
         * support field.
         */
        public void setData(SupportData data) {
            this.data = data;
        }
        public SupportData getData() {
            return data;
        }

/**
 * Not Serializable and not static, so each instance keeps a hidden reference to the
 * ResultGetSupport that created it.
 */
public class SupportData {
            /**
             * supportId : 1
             * personId : 10001
             * supportMoney : 1231
             * dayUseCount : 1
             * beginEffect : 2015-08-16 08:00:00
             * endEffect : 2015-08-16 08:00:00
             * createDate : 2015-08-16 08:00:00
             * modifyDate : 2015-08-16 08:00:00
             * state : 1
             * isDel : 1
             * beginEffectStart : 2015-08-16 08:00:00
             * endEffectEnd : 2015-08-16 08:00:00
             * useState : 1
             * updateState : 1
             */

            private int supportId;
            private int personId;
            /**
             * A double, although the sample value 1231 is whole; fractional amounts are kept only
             * approximately.
             */
            private double supportMoney;
            private int dayUseCount;
            /**
             * Time values are Strings; in the zero-padded year-month-day hour:minute:second layout
             * the sample shows, string order matches time order, but any other layout breaks that.
             */
            private String beginEffect;
            private String endEffect;
            private String createDate;
            private String modifyDate;
            private int state;
            private int isDel;
            private String beginEffectStart;
            private String endEffectEnd;
            /**
             * state, useState and updateState are three separate int flags; nothing here relates
             * them to each other or limits their values.
             */
            private int useState;
            private int updateState;

    public void setSupportId(int supportId) {
        this.supportId = supportId;
    }

    public int getSupportId() {
        return supportId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getPersonId() {
        return personId;
    }

    public void setSupportMoney(double supportMoney) {
        this.supportMoney = supportMoney;
    }

    public double getSupportMoney() {
        return supportMoney;
    }

    /**
     * Accepts zero or negative counts; no limit is enforced here.
     */
    public void setDayUseCount(int dayUseCount) {
        this.dayUseCount = dayUseCount;
    }

    public int getDayUseCount() {
        return dayUseCount;
    }

    public void setBeginEffect(String beginEffect) {
        this.beginEffect = beginEffect;
    }

    public String getBeginEffect() {
        return beginEffect;
    }

    public void setEndEffect(String endEffect) {
        this.endEffect = endEffect;
    }

    public String getEndEffect() {
        return endEffect;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsDel() {
        return isDel;
    }

    /**
     * The start and end pairs (beginEffect/endEffect and beginEffectStart/endEffectEnd) are stored
     * independently; no check makes a start precede its end.
     */
    public void setBeginEffectStart(String beginEffectStart) {
        this.beginEffectStart = beginEffectStart;
    }

    public String getBeginEffectStart() {
        return beginEffectStart;
    }

    public void setEndEffectEnd(String endEffectEnd) {
        this.endEffectEnd = endEffectEnd;
    }

    public String getEndEffectEnd() {
        return endEffectEnd;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getUseState() {
        return useState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public int getUpdateState() {
        return updateState;
    }

}
}
