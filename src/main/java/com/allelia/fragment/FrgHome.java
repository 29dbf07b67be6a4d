/*
 * Fetches YouTube search results once the activity is created and shows them through AdapterHome.
 * A tap on a row opens PlayerViewActivity with the tapped item. While resumed, an 8-second timer
 * builds and requests an interstitial and shows it once loaded. Closing the ad restarts the same
 * timer, so requests repeat until onPause cancels the timer and drops the ad.
 */
package com.allelia.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.infinitywar.R;
import com.movie.kahani2.databinding.FrgHomeBinding;
import com.allelia.activity.PlayerViewActivity;
import com.allelia.adapter.AdapterHome;
import com.allelia.models.Item;
import com.allelia.models.ModelYoutubeData;
import com.allelia.retrofit.APICall;
import com.allelia.retrofit.AlertPermissionDialog;
import com.allelia.retrofit.OnApiResponseListner;
import com.allelia.utility.RecyclerItemClickListener;
import com.allelia.utility.Utils;

import java.util.List;

import jp.wasabeef.recyclerview.animators.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.adapters.ScaleInAnimationAdapter;

public class FrgHome extends Fragment implements OnApiResponseListner {

    private FrgHomeBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_home, container, false);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        return mBinding.getRoot();
    }
    private LinearLayoutManager linearLayoutManager;
    private AdapterHome adtHome;
    private AlphaInAnimationAdapter alphaAdapter;
    private ScaleInAnimationAdapter scaleAdapter;
    private ModelYoutubeData modelYoutubeData;
    private InterstitialAd mInterstitialAd;
    private CountDownTimer countDownTimer;

    /**
     * onFinish builds an interstitial only while the fragment is still added to its activity. Each
     * call replaces countDownTimer with a new timer.
     */
    private void loadAd() {

         countDownTimer = new CountDownTimer(8000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("TAG","on tick");
            }

            @Override
            public void onFinish() {
                Log.d("TAG","on onFinish");
                if(isAdded()){
                    showInterstialAd();
                }
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer starts on each resume, so ads are only requested while the screen is in the
        // foreground.
        loadAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the ad keeps onAdLoaded from showing an ad that finishes loading after the
        // pause.
        if (mInterstitialAd != null) {
            Log.d("TAG","on destroy ads not null");
            mInterstitialAd = null;
        }
        // With the timer nulled, an onAdClosed after the pause does not restart the cycle.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Log.d("TAG","on destroy countdowntimer null");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search request and the tap listener are set once per created activity, not on every
        // resume.
        callYoutubeApi();
        listeners();
    }

    private void showInterstialAd() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reusing the same timer makes the next ad request come 8 seconds after this ad is
                // closed.
                if(countDownTimer!=null){
                    countDownTimer.start();
                    Log.d("TAG","on onAdClosed");
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // onPause may have nulled the field by the time loading finishes.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    Log.d("TAG","on onAdLoaded");
                }
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void listeners() {
        // position indexes modelYoutubeData's items, the same list the adapter shows. The activity
        // is started even with no items, just without the VideoDetails extra.
        mBinding.frgHomeRlList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), PlayerViewActivity.class);
                if(modelYoutubeData!=null && modelYoutubeData.getItems()!=null && modelYoutubeData.getItems().size()>0){
                    intent.putExtra("VideoDetails",modelYoutubeData.getItems().get(position));
                }
                startActivity(intent);
            }

        }));
    }


    private void callYoutubeApi() {
        String query = getString(R.string.txt_search_text);
        // Sent beside q as the string query parameter maxResults=50.
        String maxResult = "50";
        if(Utils.isNetworkAvailable(getActivity())){
            // The loading dialog shown here is dismissed in onResponseComplete or onResponseError.
            AlertPermissionDialog.showAnimDialog();
            APICall.getServiceList(this,query,maxResult);
        }else {
            // Offline, the snackbar stays until dismissed; its OK action only dismisses it, so no
            // retry follows.
            Snackbar.make(mBinding.frgHomeLlMain,getResources().getString(R.string.txt_connection_loss), Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override public void onClick(View v) {

                        }
                    }).show();
        }
    }

    private void setAdapter(List<Item> searchResponse) {
        // Wraps AdapterHome in an alpha animation adapter and that in a scale animation adapter,
        // so rows fade and scale in. Each call builds a fresh chain for the given list.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.frgHomeRlList.setLayoutManager(linearLayoutManager);
        mBinding.frgHomeRlList.setHasFixedSize(true);
        adtHome = new AdapterHome(getActivity(),searchResponse);
        alphaAdapter = new AlphaInAnimationAdapter(adtHome);
        scaleAdapter = new ScaleInAnimationAdapter(alphaAdapter);
        mBinding.frgHomeRlList.setAdapter(scaleAdapter);
    }
    @Override
    public void onResponseComplete(Object clsGson, int requestCode) {
        // The dialog is dismissed before the request code is checked, so any response ends the
        // loading state.
        if (AlertPermissionDialog.dialog != null && AlertPermissionDialog.dialog.isShowing()) {
            AlertPermissionDialog.dialog.dismiss();
        }
        if(requestCode==APICall.YOUTUBE_CALL){
            modelYoutubeData = (ModelYoutubeData)clsGson;
            // An empty or missing item list leaves the RecyclerView without an adapter.
            if(modelYoutubeData!=null && modelYoutubeData.getItems()!=null && modelYoutubeData.getItems().size()>0){
                setAdapter(modelYoutubeData.getItems());
            }
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        if (AlertPermissionDialog.dialog != null && AlertPermissionDialog.dialog.isShowing()) {
            AlertPermissionDialog.dialog.dismiss();
        }
    }
}
