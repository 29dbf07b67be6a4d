/*
 * Turns Retrofit results into OnApiResponseListner calls that carry the request code given at
 * construction. Error responses and empty bodies are reported to the listener by isSuccess itself.
 * Only a successful response with a body reaches onResponseComplete as the parsed object.
 */
package com.allelia.retrofit;

import android.util.Log;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICallBack implements Callback {

    private OnApiResponseListner listener;
    private int requestCode;

    public APICallBack(OnApiResponseListner listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (isSuccess(response)) {
            try {
                Log.i("TAG", "posting-> " + response.body().getClass().getSimpleName().toString());
                Log.i("TAG", "posting res -> " + new Gson().toJson(response.body()));
                // If the listener throws while handling the body, the catch below reports it to
                // the same listener through onResponseError with the exception's localized
                // message.
                if (listener != null) listener.onResponseComplete(response.body(), requestCode);

            } catch (Exception e) {
                Log.e("TAG", "posting-> try catch");
                if (listener != null) listener.onResponseError(e.getLocalizedMessage(), requestCode);
                e.printStackTrace();
            }
        } else {
            // isSuccess has already reported this case to the listener, unless its own handling
            // threw.
            Log.e("TAG", "isSuccess false");
        }

    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Log.e("TAG", "onFailure-> " + throwable.getMessage());
        // A failed host lookup reaches the listener as offline; any other failure with its own
        // message.
        if (throwable.getMessage() != null && throwable.getMessage().contains("No address associated with hostname")) {
            if (listener != null)
                listener.onResponseError("Internet Connection seems to be offline", requestCode);
        } else if (listener != null) {
            listener.onResponseError(throwable.getMessage(), requestCode);
        }
    }

    /**
     * Returns true only for a 2xx response with a non-null body. For other status codes the
     * message is picked in order: ExceptionMessage, error_description, Message, then the HTTP
     * status message. Example: error "invalid_grant" with error_description "expired" and no
     * ExceptionMessage skips the dialog and yields "expired".
     */
    protected boolean isSuccess(Response response) {

        boolean success = false;


        if (response.isSuccessful() == false) {

            try {
                ResponseError error = ErrorUtils.parseError(response);
                String errormsg = "";

                if (error.error != null && error.error_description != null && !error.error.equals("invalid_grant")) {
                    Log.e("TAG", "response " + error.error + " " + error.error_description);
                    // errormsg stays empty here, so after the dialog the listener receives an
                    // empty message.
                    AlertPermissionDialog.show(error.error, error.error_description);
                } else if (error.ExceptionMessage != null) {
                    errormsg = error.ExceptionMessage;
                } else if (error.error_description != null) {
                    errormsg = error.error_description;
                } else if (error.Message != null) {
                    errormsg = error.Message;
                } else if (response.message() != null) {
                    errormsg = response.message();
                }

                Log.e("TAG", "response " + errormsg);

                if (listener != null) listener.onResponseError(errormsg, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        if (response.body() == null) {

            try {
                Log.e("TAG", "response : TRUE " + response.code() + " " + response.message());
                // For an empty body, clsGson is Boolean true rather than a parsed model.
                if (listener != null) listener.onResponseComplete(response.isSuccessful(), requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        success = true;

        return success;
    }
}
