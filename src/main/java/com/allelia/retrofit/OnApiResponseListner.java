/*
 * Receives APICallBack results; requestCode identifies which APICall request finished.
 */
package com.allelia.retrofit;

public interface OnApiResponseListner {
    void onResponseComplete(Object clsGson, int requestCode);
    void onResponseError(String errorMessage, int requestCode);
}
