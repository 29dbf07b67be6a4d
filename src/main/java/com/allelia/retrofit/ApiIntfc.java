/*
 * Declares the three GET requests; Retrofit appends each @Query argument to the fixed query string
 * of its WebAPI path. Searches parse into ModelYoutubeData, statistics into ModelViewsCount.
 */
package com.allelia.retrofit;

import com.allelia.models.ModelViewsCount;
import com.allelia.models.ModelYoutubeData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiIntfc {

    @GET(WebAPI.YOUTUBE_CALL)
    Call<ModelYoutubeData> getServiceList(@Query("q") String query, @Query("maxResults") String maxResult);

    @GET(WebAPI.YOUTUBE_SUGGSTION_CALL)
    Call<ModelYoutubeData> getSuggestionList(@Query("relatedToVideoId") String vdoId);

    @GET(WebAPI.YOUTUBE_VIEWS_COUNT_CALL)
    Call<ModelViewsCount> getViewsCount(@Query("id") String vdoId);
}
