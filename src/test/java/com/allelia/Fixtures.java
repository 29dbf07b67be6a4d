package com.allelia;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one MockWebServer that the app reaches through youtube.api.url, the
 * replies it gives, and ways to wait for, find and tap views.
 */
public class Fixtures {
    public static final String SEARCH = "{\"items\":["
            + "{\"id\":{\"videoId\":\"vid1\"},\"snippet\":{\"title\":\"First film\",\"description\":\"About one\",\"thumbnails\":{}}},"
            + "{\"id\":{\"videoId\":\"vid2\"},\"snippet\":{\"title\":\"Second film\",\"description\":\"About two\",\"thumbnails\":{}}}]}";
    public static final String STATISTICS = "{\"items\":[{\"id\":\"vid1\",\"statistics\":"
            + "{\"viewCount\":\"1200\",\"likeCount\":\"34\",\"dislikeCount\":\"5\"}}]}";

    private static MockWebServer server;
    private static volatile MockResponse reply = new MockResponse().setResponseCode(404);

    public static synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return reply;
                }
            });
            server.start();
            System.setProperty("youtube.api.url", server.url("/youtube/v3/").toString());
        }
        return server;
    }

    /** Answers every request from now on with this status and body, and forgets earlier requests. */
    public static void reply(int code, String body) throws Exception {
        reply(new MockResponse().setResponseCode(code).setBody(body));
    }

    public static void reply(MockResponse response) throws Exception {
        reply = response;
        while (server().takeRequest(100, TimeUnit.MILLISECONDS) != null) ;
    }

    /** Idles the main looper until done holds, for at most 20 s; says whether it did. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of a list row, sent to its list. */
    public static void tap(View row) {
        ViewGroup list = (ViewGroup) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
