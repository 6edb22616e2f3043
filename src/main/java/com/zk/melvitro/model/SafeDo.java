/*
 * Groups a text message, an int code and three nested objects. The nested objects are null until
 * set, and code starts at 0, so an unset code cannot be told apart from a set zero.
 */
package com.zk.melvitro.model;

public class SafeDo {
    private String msg;
    private Phone_date phone_data;
    private Idcard_data idcard_data;
    private Data data;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this instance.
     */
    public Phone_date getPhone_data() {
        return phone_data;
    }

    public void setPhone_data(Phone_date phone_data) {
        this.phone_data = phone_data;
    }

    public Idcard_data getIdcard_data() {
        return idcard_data;
    }

    public void setIdcard_data(Idcard_data idcard_data) {
        this.idcard_data = idcard_data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
