/*
 * Plays one YouTube video passed in through the launching intent and shows its title, description,
 * a share action and its view, like and dislike counts. onCreate binds the layout. getData then
 * reads the Item extra and starts the statistics request. setData starts the player and fills the
 * text views, and listeners wires the share button. The videoID set in getData is read later by
 * onInitializationSuccess once the player is ready, and the statistics result comes back through
 * onResponseComplete, which fills the count views.
 */
package com.allelia.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;
import com.infinitywar.R;
import com.movie.kahani2.databinding.ActPlayerViewBinding;
import com.allelia.models.Item;
import com.allelia.models.ModelViewsCount;
import com.allelia.retrofit.APICall;
import com.allelia.retrofit.OnApiResponseListner;
import com.allelia.utility.Utils;

public class PlayerViewActivity extends YouTubeFailureRecoveryActivity implements OnApiResponseListner {
    private ActPlayerViewBinding mBinding;
    private Item videoDetails;
    /**
     * Holds the latest statistics response; it stays null until the views count call completes.
     */
    private ModelViewsCount modelViewsCount;
    /**
     * Copied from the intent item in getData; it stays null when no item was passed, and then no
     * video is loaded.
     */
    private String videoID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_player_view);
        // The binding must exist before getData runs, because with no network getData shows its
        // snackbar on the bound main layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_player_view);
        // getData must run before setData so that videoID and videoDetails are filled before the
        // player and text views read them.
        getData();
        setData();
        listeners();
    }

    /**
     * viewsCountApi API call
     */
    private void viewsCountApi(String videoID) {
        // A null or empty id skips the request entirely, so the count views keep their layout
        // text.
        if (videoID != null && !TextUtils.isEmpty(videoID)) {
            if (Utils.isNetworkAvailable(PlayerViewActivity.this)) {
                APICall.getViewsCount(PlayerViewActivity.this, videoID);
            } else {
                // With no network the message stays up indefinitely; the OK action has an empty
                // listener and only serves to dismiss the bar.
                Snackbar.make(mBinding.actPlayerLlMain, R.string.txt_connection_loss, Snackbar.LENGTH_INDEFINITE)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        }
    }

    /**
     * Listeners
     **/
    private void listeners() {
        mBinding.actPlayerLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a non-empty id; the sent text is the share prefix string followed
                // directly by the id, with no separator added here.
                if (videoDetails != null && videoDetails.getVideoId().getVideoId() != null && !videoDetails.getVideoId().getVideoId().equals("")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_share_videos) + videoDetails.getVideoId().getVideoId());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        });
    }

    /**
     *       Getting intent data
     **/
    private void getData() {
        // Reads the Item parcelable stored under the VideoDetails key.
        videoDetails = getIntent().getExtras().getParcelable("VideoDetails");
        if (videoDetails != null) {
            Log.d("TAG", "VideoDetails  --  " + videoDetails.getSnippet().getTitle());
            videoID = videoDetails.getVideoId().getVideoId();
            viewsCountApi(videoID);
        }
    }

    /**
     * set Data Method
     **/
    private void setData() {
        // Initialization is asynchronous; the video itself is loaded later in
        // onInitializationSuccess from videoID.
        mBinding.actPalyYoutubePlayView.initialize(Utils.API_KEY, this);
        if (videoDetails != null) {
            // Each text view is set only when its value is non-empty, so a missing description or
            // title leaves the layout text.
            if (videoDetails.getSnippet().getDescription() != null && !TextUtils.isEmpty(videoDetails.getSnippet().getDescription())) {
                mBinding.actPlayerViewTvDesc.setText(videoDetails.getSnippet().getDescription());
            }
            if (videoDetails.getSnippet().getTitle() != null && !TextUtils.isEmpty(videoDetails.getSnippet().getTitle())) {
                mBinding.actPlayerViewTvTitle.setText(videoDetails.getSnippet().getTitle());
            }
        }
    }

    /**
     * Setting the YoutubePlayer View
     **/
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restores its own state, no video is loaded, so playback is not
        // restarted.
        if (!wasRestored) {
            // loadVideo() will auto play video
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            if (videoID != null && !videoID.equals("")) {
                player.loadVideo(videoID);
            }
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (mBinding.actPalyYoutubePlayView);
    }

    /**
     *       Getting Views Count Response, like, disLike
     **/
    @Override
    public void onResponseComplete(Object clsGson, int requestCode) {
        // Only the views count request code is handled; any other code falls through and is
        // ignored.
        switch (requestCode) {
            // views count request
            case APICall.YOUTUBE_VIEWS_COUNT_CALL:
                modelViewsCount = (ModelViewsCount) clsGson;
                // Only the first item's statistics are used; an empty or missing list leaves all
                // three counts unchanged.
                if (modelViewsCount != null && modelViewsCount.getItems() != null && modelViewsCount.getItems().size() > 0
                        && modelViewsCount.getItems().get(0).getStatistics() != null) {

                    if (modelViewsCount.getItems().get(0).getStatistics().getLikeCount() != null && !TextUtils.isEmpty(modelViewsCount.getItems().get(0).getStatistics().getLikeCount())) {
                        mBinding.actPlayerViewTvLike.setText(modelViewsCount.getItems().get(0).getStatistics().getLikeCount());
                    }
                    if (modelViewsCount.getItems().get(0).getStatistics().getDislikeCount() != null && !TextUtils.isEmpty(modelViewsCount.getItems().get(0).getStatistics().getDislikeCount())) {
                        mBinding.actPlayerViewTvDisLike.setText(modelViewsCount.getItems().get(0).getStatistics().getDislikeCount());
                    }
                    if (modelViewsCount.getItems().get(0).getStatistics().getViewCount() != null && !TextUtils.isEmpty(modelViewsCount.getItems().get(0).getStatistics().getViewCount())) {
                        // A viewCount of 1200, for example, is displayed as "1200 views".
                        mBinding.actPlayerViewTvViewsCount.setText(modelViewsCount.getItems().get(0).getStatistics().getViewCount() + " views");
                    }
                }
                break;
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
    }
}
