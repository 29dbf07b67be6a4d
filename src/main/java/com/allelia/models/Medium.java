/*
 * A thumbnail's address, as Gson fills it from the reply.
 */
package com.allelia.models;

public class Medium {
    private String url;

    public String getUrl() {
        return url;
    }
}
