package com.zk.melvitro.model;

import java.util.List;

/**
 * The home message list reply.
 */
public class MessageModel {
    private List<Message> items;

    public List<Message> getItems() {
        return items;
    }
}
