// Small replacement of the outside library com.sunday.common (EventBus) for this app: hands on to greenrobot EventBus 2.4.0.
package com.sunday.common.event;

/** Subscribers' public onEvent(X) methods are called on the posting thread, as greenrobot 2.x does. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
