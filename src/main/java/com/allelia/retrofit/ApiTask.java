package com.allelia.retrofit;

import retrofit2.Retrofit;

/**
 * Asks YoutubeApi's Retrofit instance to create an APICall on construction.
 */
public class ApiTask {
    private final APICall apiCall;

    public ApiTask()
    {
        Retrofit retrofit = YoutubeApi.getRetrofitInstance();
        apiCall = retrofit.create(APICall.class);
    }
}
