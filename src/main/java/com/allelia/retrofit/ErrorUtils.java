package com.allelia.retrofit;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    /**
     * Reads the error body as a ResponseError. A body that is missing or not of that shape gives
     * an empty one.
     */
    public static ResponseError parseError(Response<?> response) {
        Converter<ResponseBody, ResponseError> converter = YoutubeApi.getRetrofitInstance()
                .responseBodyConverter(ResponseError.class, new Annotation[0]);
        try {
            return converter.convert(response.errorBody());
        } catch (Exception e) {
            return new ResponseError();
        }
    }
}
