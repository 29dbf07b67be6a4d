/*
 * Static entry points for the three YouTube requests. Each builds an ApiIntfc through
 * API.account() and enqueues the call asynchronously. The result goes to an APICallBack tagged
 * with one of the request codes below, so one listener can serve several requests and tell them
 * apart.
 */
package com.allelia.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class APICall {

    public final static int YOUTUBE_CALL = 1;
    public final static int YOUTUBE_SUGGESTION_CALL = 2;
    public final static int YOUTUBE_VIEWS_COUNT_CALL = 3;


    public static void getServiceList(OnApiResponseListner listener, String query, String maxResult) {
        API.account()
                .getServiceList(query,maxResult)
                .enqueue(new APICallBack(listener, YOUTUBE_CALL));
    }

    public static void getSuggestionList(OnApiResponseListner listener, String vdoID) {
        API.account()
                .getSuggestionList(vdoID)
                .enqueue(new APICallBack(listener, YOUTUBE_SUGGESTION_CALL));
    }

    public static void getViewsCount(OnApiResponseListner listener, String vdoID) {
        API.account()
                .getViewsCount(vdoID)
                .enqueue(new APICallBack(listener, YOUTUBE_VIEWS_COUNT_CALL));
    }

    /**
     * Wraps a file as a multipart form part named vProfileImage, sent under the file's own name.
     */
    private static MultipartBody.Part getFile(File profilePic) {

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        profilePic
                );

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("vProfileImage", profilePic.getName(), requestFile);

        return body;

    }

    /**
     * Wraps a plain string as a body typed multipart/form-data.
     */
    private  static RequestBody getString(String value) {
        return RequestBody.create(
                MediaType.parse("multipart/form-data"),
                value
        );
    }


}
