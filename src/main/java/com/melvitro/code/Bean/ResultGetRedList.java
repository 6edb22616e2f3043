/*
 * Reply holding one page of red packets: a status code, a message, and a Data block that pairs the
 * RedInfo items with their _meta paging figures.
 */
package com.melvitro.code.Bean;

import java.util.List;

/**
 * A page of red packets.
 */
public class ResultGetRedList extends BaseBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data extends BaseBean {
        /**
         * Gson maps fields by name, so this field's name has to match the reply's paging key.
         */
        private _meta _meta;
        private List<RedInfo> items;

        public _meta get_meta() {
            return _meta;
        }

        public List<RedInfo> getItems() {
            return items;
        }
    }
}
