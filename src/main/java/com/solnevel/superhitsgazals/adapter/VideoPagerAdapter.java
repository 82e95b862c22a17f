/*
 * Builds one ViewPager page per video entry, with its title and a thumbnail fetched by video id,
 * and opens VideoActivity with that id when the card is tapped. The pager calls instantiateItem to
 * create and attach a page and destroyItem to remove it. isViewFromObject matches the returned key
 * to a view; here the page view is its own key. One interstitial ad is shared by all pages.
 */
package com.solnevel.superhitsgazals.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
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
import com.solnevel.superhitsgazals.activity.VideoActivity;
import com.solnevel.superhitsgazals.models.YouTubeModel;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Stored as passed; getCount and every page position read from it.
     */
    private List<YouTubeModel> tubeModelList;
    private InterstitialAd interstitialAd;

    public VideoPagerAdapter(Context context, List<YouTubeModel> tubeModelList, InterstitialAd interstitialAd) {
        this.context = context;
        this.tubeModelList = tubeModelList;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public int getCount() {
        return tubeModelList.size();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching so it can be added by hand below and returned as the page
        // key.
        View view = LayoutInflater.from(context).inflate(R.layout.single_video_list_layout, container, false);
        ImageView imageView = view.findViewById(R.id.videoPic);
        TextView textView = view.findViewById(R.id.videoTitle);
        CardView videoCard = view.findViewById(R.id.videoCard);
        textView.setText(tubeModelList.get(position).getVideoName());
        // The thumbnail address is the fixed prefix, the entry's video id, then "/0.jpg"; an id
        // "abc" gives ".../vi/abc/0.jpg".
        String videoThumb = "https://img.youtube.com/vi/" + tubeModelList.get(position).getvideoUrlId() + "/0.jpg";
        Glide.with(context).load(videoThumb).into(imageView);
        videoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is shared by all pages. When no ad is ready, the video opens at
                // once and an ad is loaded for a later tap.

                if (interstitialAd.isLoaded())
                    interstitialAd.show();

                else {
                    Intent intent = new Intent(context, VideoActivity.class);
                    // The id is read from the list when the card is tapped, not when the page was
                    // built, so it follows the list's current entry at that position.
                    intent.putExtra("VideoId", tubeModelList.get(position).getvideoUrlId());
                    context.startActivity(intent);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                // Each tap replaces the listener. Closing the ad opens this page's video; a failed
                // load comes after the video has opened.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, VideoActivity.class);
                        // Same lookup as the direct path, so closing the ad opens the same video
                        // the tap would have.
                        intent.putExtra("VideoId", tubeModelList.get(position).getvideoUrlId());
                        context.startActivity(intent);
                    }
                });
            }
        });
        // The page must be in the container before it is returned; the pager does not add it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast expects the page's root view to be a CardView; the object is the view returned
        // by instantiateItem.
        container.removeView((CardView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
