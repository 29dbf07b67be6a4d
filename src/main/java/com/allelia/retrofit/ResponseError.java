/*
 * Gson target for error bodies of several shapes; APICallBack.isSuccess uses the first non-null
 * message field. ModelState holds the request.ChallengeId list, empty when constructed.
 */
package com.allelia.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseError {

    public String ExceptionType;
    public String ExceptionMessage;
    public String Message;

    public String error;
    public String error_description;

    public ModelState ModelState;

    public class ModelState
    {
        @SerializedName("request.ChallengeId")
        public List<String> requestChallengeId;

        public ModelState()
        {
            requestChallengeId = new ArrayList<>();
        }
    }
}
