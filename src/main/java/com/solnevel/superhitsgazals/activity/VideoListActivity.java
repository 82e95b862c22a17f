/*
 * Shows one singer's ghazals as swipeable pages: the int extra under
 * Constants.INTENT_LIST_OF_SONGS picks a string array, each title and id pair becomes a
 * YouTubeModel, and VideoPagerAdapter fills a ViewPager with them. The interstitial ad gets its
 * unit id here and goes to the adapter without being loaded.
 */
package com.solnevel.superhitsgazals.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.solnevel.superhitsgazals.R;
import com.solnevel.superhitsgazals.adapter.VideoPagerAdapter;
import com.solnevel.superhitsgazals.helpers.Constants;
import com.solnevel.superhitsgazals.models.YouTubeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ghazals of the singer whose index arrives under Constants.INTENT_LIST_OF_SONGS.
 */
public class VideoListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        int songs;
        // A missing extra and any value not matched below both fall back to Ghulam Ali's list.
        switch (getIntent().getIntExtra(Constants.INTENT_LIST_OF_SONGS, Constants.GHULAM_ALI_SONGS)) {
            case Constants.JAGJIT_SONGS:
                songs = R.array.jagjit_songs;
                break;
            case Constants.MEHDI_HASSAN_SONGS:
                songs = R.array.mehdi_hassan_songs;
                break;
            case Constants.PANKAJ_UDHAS_SONGS:
                songs = R.array.pankaj_udhas_songs;
                break;
            case Constants.GHULAM_ALI_SONGS:
            default:
                songs = R.array.ghulam_ali_songs;
        }

        // The array holds each ghazal's title followed by its video id.
        String[] titlesAndIds = getResources().getStringArray(songs);
        List<YouTubeModel> tubeModelList = new ArrayList<>();
        // Stepping by two pairs the title at i with the id at i+1, so a six-entry array gives
        // three pages with ids at positions 1, 3 and 5; the array needs an even length.
        for (int i = 0; i < titlesAndIds.length; i += 2) {
            YouTubeModel youTubeModel = new YouTubeModel();
            youTubeModel.setVideoName(titlesAndIds[i]);
            youTubeModel.setvideoUrlId(titlesAndIds[i + 1]);
            tubeModelList.add(youTubeModel);
        }

        ViewPager videoPager = findViewById(R.id.videoPager);
        videoPager.setAdapter(new VideoPagerAdapter(this, tubeModelList, interstitialAd));
    }
}
