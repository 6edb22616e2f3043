// Small replacement of the outside library com.sunday.common (EventBus) for this app: hands on to greenrobot EventBus 2.4.0.
package com.sunday.common.event;

/** Subscribers' public onEvent(X) methods are called on the posting thread, as greenrobot 2.x does. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus(de.greenrobot.event.EventBus.getDefault());
    private final de.greenrobot.event.EventBus bus;

    /** A bus of its own: what is posted on it reaches only its own subscribers. */
    public EventBus() {
        this(new de.greenrobot.event.EventBus());
    }

    private EventBus(de.greenrobot.event.EventBus bus) {
        this.bus = bus;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
