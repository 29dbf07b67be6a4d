/*
 * Streams a file as a multipart/form-data request body in 2048-byte chunks. Upload progress goes
 * as a whole percentage to UploadCallbacks.onProgressUpdate on the main thread, posted through
 * ProgressUpdater. contentLength is the file's length at the moment it is asked.
 */
package com.allelia.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private File mFile;
    private  UploadCallbacks mListener;
    /**
     * Stays false through the first full writeTo, so that pass posts no progress; later writeTo
     * calls post one update per chunk.
     */
    private boolean hasPublish;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public  ProgressRequestBody(final UploadCallbacks listener,final  File file) {
        mListener = listener;
        mFile = file;

    }
    @Override
    public MediaType contentType() {
        return okhttp3.MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        try {
            Log.d("TAG","writeTo "+mFile);

        }catch (Exception ex){
            ex.printStackTrace();
        }
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            // An empty file ends the loop at once, so no update is posted and ProgressUpdater
            // never divides by zero.
            while ((read = in.read(buffer)) != -1) {

                uploaded += read;

                // update progress on UI thread
                if(hasPublish)
                    handler.post(new ProgressUpdater(uploaded, fileLength));

                sink.write(buffer, 0, read);
            }
            hasPublish = true;
        } finally {
            in.close();
        }
    }

    class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplying in long before dividing keeps precision. For a 5000-byte file, updates
            // after 2048, 4096 and 5000 bytes give 40, 81 and 100.
            mListener.onProgressUpdate((int)(100 * mUploaded / mTotal));
        }
    }
}
