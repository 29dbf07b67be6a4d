package com.allelia.retrofit;

import retrofit2.Retrofit;

/**
 * Asks YoutubeApi's Retrofit instance to create an ApiIntfc on construction.
 */
public class ApiTask {
    private final ApiIntfc apiCall;

    public ApiTask()
    {
        Retrofit retrofit = YoutubeApi.getRetrofitInstance();
        apiCall = retrofit.create(ApiIntfc.class);
    }
}
