/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which no registry serves:
 * a plain Activity, base of the screens that hold a YouTubePlayerView.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
