/*
 * Creates an ApiIntfc from YoutubeApi's Retrofit instance on each call.
 */
package com.allelia.retrofit;

public class API {

    public static ApiIntfc account() {
        return YoutubeApi.getRetrofitInstance().create(ApiIntfc.class);
    }
}
