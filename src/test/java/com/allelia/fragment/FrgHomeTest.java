/*
 * Robolectric tests for MainActivity's home screen, run against the mock web server from Fixtures.
 * Each test queues its reply with reply() before it builds the activity, because the search
 * request goes out during startup. The tests check the request's query, the listed rows, offline
 * start, error replies, row taps and interstitial timing. startHome supplies the wait that most
 * tests need: the loading dialog has shown and then closed. InterstitialAd shows its ad as a new
 * AlertDialog on each show(), so ads are found through ShadowAlertDialog.
 */
package com.allelia.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.allelia.activity.MainActivity;
import com.allelia.activity.PlayerViewActivity;
import com.allelia.models.Item;
import com.allelia.retrofit.AlertPermissionDialog;
import com.infinitywar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static com.allelia.Fixtures.SEARCH;
import static com.allelia.Fixtures.findText;
import static com.allelia.Fixtures.idleUntil;
import static com.allelia.Fixtures.reply;
import static com.allelia.Fixtures.server;
import static com.allelia.Fixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrgHomeTest {

    /** Starts the app and waits until the loading dialog that it showed is closed by the reply. */
    private static ActivityController<MainActivity> startHome() throws Exception {
        // setup() runs create, start, resume and makes the window visible, so the search starts
        // here.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Both conditions are needed: checking only isShowing could pass before the dialog ever
        // appeared. contains() comes first, so a still-null static dialog gives false rather than
        // a NullPointerException.
        assertTrue(idleUntil(() -> ShadowDialog.getShownDialogs().contains(AlertPermissionDialog.dialog)
                && !AlertPermissionDialog.dialog.isShowing()));
        return home;
    }

    @Test
    public void listsTheSearchResults() throws Exception {
        reply(200, SEARCH);
        MainActivity home = startHome().get();

        // takeRequest returns null after five seconds without a request, and the next line would
        // then fail with a NullPointerException.
        RecordedRequest request = server().takeRequest(5, TimeUnit.SECONDS);
        assertEquals(home.getString(R.string.txt_search_text), request.getRequestUrl().queryParameter("q"));
        // Query parameters come back as strings, so the page size is compared as "50".
        assertEquals("50", request.getRequestUrl().queryParameter("maxResults"));
        RecyclerView list = home.findViewById(R.id.frg_home_rlList);
        // Waits for the adapter to bind rows; the SEARCH fixture is expected to hold exactly two
        // items.
        assertTrue(idleUntil(() -> list.getChildCount() == 2));
        assertNotNull(findText(list, "First film"));
        assertNotNull(findText(list, "Second film"));
    }

    @Test
    public void offlineShowsTheSnackbarAndSendsNothing() throws Exception {
        reply(200, SEARCH);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app treats the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during startup so the snackbar gets attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(findText(home.getWindow().getDecorView(), home.getString(R.string.txt_connection_loss)));
        // A null after 500 ms shows that no request reached the server.
        assertNull(server().takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void errorRepliesDismissTheLoadingDialog() throws Exception {
        // An OAuth-style error pair is shown in an alert.
        reply(400, "{\"error\":\"invalid_request\",\"error_description\":\"Bad search\"}");
        startHome();
        // The latest alert is expected to be the error alert built from the reply.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("invalid_request", shadowOf(alert).getTitle().toString());
        assertEquals("Bad search", shadowOf(alert).getMessage().toString());

        // YouTube's own error body is no such pair: no alert, only the dialog closes.
        reply(400, "{\"error\":{\"code\":400,\"message\":\"Bad search\"}}");
        startHome();
        // The latest alert is the same object, so this body produced no new alert.
        assertEquals(alert, ShadowAlertDialog.getLatestAlertDialog());

        // A dropped connection closes it too.
        reply(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // startHome's own assertion checks that the loading dialog closed after the dropped
        // connection.
        startHome();
    }

    @Test
    public void tapOnARowOpensThePlayerWithThatItem() throws Exception {
        reply(200, SEARCH);
        MainActivity home = startHome().get();
        RecyclerView list = home.findViewById(R.id.frg_home_rlList);
        assertTrue(idleUntil(() -> list.getChildCount() == 2));

        // Index 1 is the second row, which should carry vid2 and "Second film".
        tap(list.getChildAt(1));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerViewActivity.class.getName(), intent.getComponent().getClassName());
        // The key must match the one the fragment uses when it puts the Item into the Intent.
        Item item = intent.getParcelableExtra("VideoDetails");
        assertEquals("vid2", item.getVideoId().getVideoId());
        assertEquals("Second film", item.getSnippet().getTitle());
    }

    @Test
    public void interstitialShowsEightSecondsAfterResumeAndAfterEachClose() throws Exception {
        reply(200, SEARCH);
        // Made visible, the window's first frames move the clock on: the timer counts from resume.
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // 7900 ms and then 200 ms straddle the 8000 ms delay: no ad just before it, one just after
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());

        // Dismissing fires onAdClosed through the dialog's dismiss listener, which should schedule
        // the next ad.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertEquals(ad, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // show() builds a fresh AlertDialog, so a new object proves that a second ad appeared.
        assertNotSame(ad, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void leavingTheScreenCancelsTheInterstitial() throws Exception {
        reply(200, SEARCH);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Pausing at 4 s must drop the pending show; the 20 s idle goes well past the 8 s delay.
        home.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
