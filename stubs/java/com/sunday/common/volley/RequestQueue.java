// Small replacement of the outside library com.sunday.common (volley RequestQueue) for this app.
package com.sunday.common.volley;

import java.util.ArrayList;
import java.util.List;

public class RequestQueue {
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private final List<Request<?>> requests = new ArrayList<>();

    public synchronized <T> Request<T> add(Request<T> request) {
        requests.add(request);
        return request;
    }

    /** Cancels and drops every queued request the filter accepts. */
    public synchronized void cancelAll(RequestFilter filter) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (filter.apply(requests.get(i))) {
                requests.remove(i).cancel();
            }
        }
    }
}
