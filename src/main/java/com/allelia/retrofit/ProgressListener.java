/*
 * Reports bytes read against total content length, and whether reading is done.
 */
package com.allelia.retrofit;

public interface ProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
