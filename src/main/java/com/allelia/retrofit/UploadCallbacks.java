/*
 * Upload events; ProgressRequestBody reports whole-number percentages through onProgressUpdate.
 */
package com.allelia.retrofit;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);
    void onError();
    void onFinish();
}
