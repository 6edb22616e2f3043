package com.melvitro.code.net;

/**
 * One request part: a field name with its value (a String for a form field, a File for an upload).
 */
public class NetBean {
    private String name;
    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
