package com.zk.melvitro.common;

import java.util.HashMap;

/**
 * Holder of the response interface of the older request service; requests now go through
 * com.melvitro.code.net.RequestService.
 */
public class ApiServiceImpl {

    public interface HttpResponseInterface {
        /** cmdType is the request path, result the parsed ResultDO. */
        void onResponce(String cmdType, Object result);

        void onFailure();

        void onResponceOnly(String cmdType, HashMap a, HashMap b, HashMap c);
    }
}
