/*
 * Builds the home screen's singer list: each index from Constants.GHULAM_ALI_SONGS to
 * Constants.PANKAJ_UDHAS_SONGS becomes a PersonModel named from R.array.singers, and PersonAdapter
 * shows the models in a vertical RecyclerView. The interstitial ad only gets its unit id here and
 * is handed to the adapter without being loaded.
 */
package com.solnevel.superhitsgazals.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.solnevel.superhitsgazals.R;
import com.solnevel.superhitsgazals.adapter.PersonAdapter;
import com.solnevel.superhitsgazals.helpers.Constants;
import com.solnevel.superhitsgazals.models.PersonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the singers in the order of the indices in Constants.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, Constants.AD_KEY);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The Mobile Ads SDK needs the unit id set before any loadAd call.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        String[] names = getResources().getStringArray(R.array.singers);
        List<PersonModel> personModels = new ArrayList<>();
        // The constants double as array positions, so every integer between them becomes a row and
        // must be a valid index into R.array.singers.
        for (int i = Constants.GHULAM_ALI_SONGS; i <= Constants.PANKAJ_UDHAS_SONGS; i++) {
            PersonModel personModel = new PersonModel();
            // The raw index, not a drawable resource id, is stored as the image id.
            personModel.setPersonImageId(i);
            personModel.setPersonName(names[i]);
            personModels.add(personModel);
        }

        RecyclerView personList = findViewById(R.id.personList);
        personList.setLayoutManager(new LinearLayoutManager(this));
        personList.setAdapter(new PersonAdapter(this, personModels, interstitialAd));
    }
}
