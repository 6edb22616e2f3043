/*
 * Holds one `ApiServiceImpl`, created when the class loads and shared by all callers through
 * `getApiService`.
 */
package com.zk.melvitro.common;

public class ApiClient {

    private static ApiServiceImpl apiService = new ApiServiceImpl();


    public static ApiServiceImpl getApiService() {
        return apiService;
    }
}
