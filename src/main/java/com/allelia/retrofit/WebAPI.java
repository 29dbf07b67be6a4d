/*
 * Constants for the YouTube Data API: the base URL and relative endpoint paths whose fixed query
 * parameters set the resource, part and type; callers' @Query values are added to them.
 */
package com.allelia.retrofit;

public class WebAPI {
    public static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";
    public static final String DEVICE_TYPE = "android";
    public static final String HEADER_KEY = "Vauthtoken";
    public static String HEADER_VALUE = "";

    public static final String YOUTUBE_CALL = "search?type=video&part=snippet&key=YOUR_YOUTUBE_API_KEY";

    public static final String YOUTUBE_SUGGSTION_CALL = "search?part=snippet&type=video&key=YOUR_YOUTUBE_API_KEY";

    public static final String YOUTUBE_VIEWS_COUNT_CALL = "videos?part=statistics&key=YOUR_YOUTUBE_API_KEY";

}
