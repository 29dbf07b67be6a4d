/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, which no registry serves; the
 * real player is the device's YouTube service. It initializes on the main thread, fails for an
 * empty key, and its player shows "Playing <id>" in the view instead of the video.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(developerKey)) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                } else {
                    listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
                }
            }
        });
    }

    private class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId) {
            TextView text = new TextView(getContext());
            text.setText("Playing " + videoId);
            removeAllViews();
            addView(text);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }
    }
}
