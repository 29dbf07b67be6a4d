/*
 * Checks the player screen. It opens PlayerViewActivity with an Item in the "VideoDetails" extra,
 * as the home list does, and answers its statistics request with STATISTICS from the shared
 * MockWebServer. It then checks the shown texts, the share intent, the offline path that sends no
 * request, and the recovery from failed player starts. Both recovery branches come from
 * YouTubeFailureRecoveryActivity.
 */
package com.allelia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.allelia.models.Item;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.infinitywar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.allelia.Fixtures.STATISTICS;
import static com.allelia.Fixtures.findText;
import static com.allelia.Fixtures.idleUntil;
import static com.allelia.Fixtures.reply;
import static com.allelia.Fixtures.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the Android framework and the shadows used to read intents, dialogs and
 * toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewActivityTest {

    /** Opens the player as a tap on the home list does, and waits for its statistics when online. */
    private static PlayerViewActivity open(boolean online) throws Exception {
        // The reply must be set before the activity starts, since its statistics request can go
        // out during setup; setting it also drains old requests for the takeRequest checks.
        reply(200, STATISTICS);
        Item item = new Gson().fromJson("{\"id\":{\"videoId\":\"vid1\"},\"snippet\":{\"title\":\"First film\",\"description\":\"About one\"}}", Item.class);
        // The Item crosses the intent as a Parcelable, which is written as JSON and read back with
        // Gson.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerViewActivity.class).putExtra("VideoDetails", item);
        PlayerViewActivity player = Robolectric.buildActivity(PlayerViewActivity.class, intent).setup().get();
        TextView views = player.findViewById(R.id.act_player_view_tvViewsCount);
        // Offline no request is made, so waiting for the count would only time out.
        if (online) assertTrue(idleUntil(() -> views.length() > 0));
        return player;
    }

    private static void assertPlaying(PlayerViewActivity player) {
        // Passes when some TextView under the player view reads "Playing vid1".
        assertNotNull(findText(player.findViewById(R.id.act_paly_youtube_play_view), "Playing vid1"));
    }

    @Test
    public void showsTheVideoWithItsStatistics() throws Exception {
        PlayerViewActivity player = open(true);
        // The statistics request names the video in its id query parameter.
        assertEquals("vid1", server().takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("id"));
        assertEquals("First film", ((TextView) player.findViewById(R.id.act_player_view_tvTitle)).getText().toString());
        assertEquals("About one", ((TextView) player.findViewById(R.id.act_player_view_tvDesc)).getText().toString());
        assertPlaying(player);
        assertEquals("34", ((TextView) player.findViewById(R.id.act_player_view_tvLike)).getText().toString());
        assertEquals("5", ((TextView) player.findViewById(R.id.act_player_view_tvDisLike)).getText().toString());
        // viewCount "1200" is shown with the " views" suffix; likeCount and dislikeCount are shown
        // as they came.
        assertEquals("1200 views", ((TextView) player.findViewById(R.id.act_player_view_tvViewsCount)).getText().toString());
    }

    @Test
    public void shareSendsTheVideoLink() throws Exception {
        PlayerViewActivity player = open(true);
        player.findViewById(R.id.act_player_llShare).performClick();
        Intent sent = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the share string with the video id appended.
        assertEquals(player.getString(R.string.txt_share_videos) + "vid1", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offlineShowsTheSnackbarAndSendsNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Utils.isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        PlayerViewActivity player = open(false);
        // Lets the queued messages run, so the connection-loss text appears in the window.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(player.getWindow().getDecorView(), player.getString(R.string.txt_connection_loss)));
        // Nothing reaches the server within half a second.
        assertNull(server().takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void playerFailuresAreRecoveredOrReported() throws Exception {
        PlayerViewActivity player = open(true);
        YouTubePlayerView view = player.findViewById(R.id.act_paly_youtube_play_view);
        // Empties the player view, so the assertPlaying below can pass only if the player is
        // started again.
        view.removeAllViews();

        // A recoverable failure: its dialog leads away, and coming back starts the player again.
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        // SERVICE_MISSING is recoverable, so the result's own error dialog is the latest alert.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's button starts an activity for a result; that request uses code 1,
        // RECOVERY_DIALOG_REQUEST.
        ShadowActivity.IntentForResult started = shadowOf(player).getNextStartedActivityForResult();
        // Delivering the result with the same intent reaches onActivityResult with that code,
        // which initializes the player again.
        shadowOf(player).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertPlaying(player);

        // Any other failure is only reported.
        player.onInitializationFailure(view, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        // The toast appends the result to its message, and an enum's text is its constant name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("DEVELOPER_KEY_INVALID"));
    }
}
