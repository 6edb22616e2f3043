// Small replacement of the outside library com.sunday.common (volley Request) for this app.
package com.sunday.common.volley;

/** A queued request; the app only names the type, and the queue cancels it. */
public abstract class Request<T> {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
