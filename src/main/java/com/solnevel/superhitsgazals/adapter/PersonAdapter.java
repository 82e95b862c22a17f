/*
 * Shows a list of people, each row with a name and a drawable image, and opens VideoListActivity
 * for the tapped row with the row's position as an extra. The constructor takes the context, the
 * person list and one interstitial ad that every row shares. onCreateViewHolder inflates a row,
 * PersonHolder caches its two views, and onBindViewHolder fills them and attaches a tap handler.
 * The tap handler either shows the ad first or opens the list at once and requests a new ad.
 */
package com.solnevel.superhitsgazals.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevel.superhitsgazals.R;
import com.solnevel.superhitsgazals.activity.VideoListActivity;
import com.solnevel.superhitsgazals.helpers.Constants;
import com.solnevel.superhitsgazals.models.PersonModel;

import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonHolder> {

    /**
     * Used to inflate rows, look up drawable ids, give Glide a lifecycle and start the next
     * activity.
     */
    private Context context;
    /**
     * Stored as passed, not copied; its size is the item count and each adapter position indexes
     * into it.
     */
    private List<PersonModel> personModels;
    /**
     * A single ad object is shared by all rows, so its listener always belongs to whichever row
     * was tapped last.
     */
    private InterstitialAd interstitialAd;

    public PersonAdapter(Context context, List<PersonModel> personModels, InterstitialAd interstitialAd) {
        this.context = context;
        this.personModels = personModels;
        this.interstitialAd = interstitialAd;
    }

    @NonNull
    @Override
    public PersonAdapter.PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row layout's params apply, but attachToRoot is false because
        // the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_ghazal_personality, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonHolder holder, final int position) {
        // The drawable name is "a" followed by the image id, so id 3 looks up "a3" in the app
        // package; getIdentifier gives 0 when no such drawable exists.
        int idImage = context.getResources().getIdentifier("a" + personModels.get(position).getPersonImageId(), "drawable", Constants.PACKAGE_NAME);
        holder.personName.setText(personModels.get(position).getPersonName());
        Glide.with(context).load(idImage).into(holder.personImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is shared by every row. If no ad is ready at tap time, the list
                // opens straight away and an ad is loaded for a later tap.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else{

                    Intent videoList = new Intent(context, VideoListActivity.class);
                    // The position captured at bind time is what VideoListActivity receives under
                    // the shared extra key.
                    videoList.putExtra(Constants.INTENT_LIST_OF_SONGS, position);
                    context.startActivity(videoList);
                    // The request starts after the list opens, so only a later tap can find the ad
                    // loaded.
                    interstitialAd.loadAd(new AdRequest.Builder().build());

                }
                // Each tap replaces the listener. A closed ad then opens the list for this row's
                // position; a failed load comes after the list has opened.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Uses the same bound position as the direct path, so both paths open the
                        // same list.
                        Intent videoList = new Intent(context, VideoListActivity.class);
                        videoList.putExtra(Constants.INTENT_LIST_OF_SONGS, position);
                        context.startActivity(videoList);

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return personModels.size();
    }

    /**
     * Looks up the image and name views once per inflated row, so rebinding a recycled row skips
     * repeated findViewById calls.
     */
    class PersonHolder extends RecyclerView.ViewHolder {
        private ImageView personImage;
        private TextView personName;

        public PersonHolder(@NonNull View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.personImage);
            personName = itemView.findViewById(R.id.personName);
        }
    }
}
