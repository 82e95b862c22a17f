/*
 * Plays one YouTube video: onCreate initializes the YouTubePlayerView with Constants.DEVELOPER_KEY
 * and this activity as listener, and the player then calls back with success or failure. Success
 * loads the id from the "VideoId" extra, and failure shows the result as a long toast.
 */
package com.solnevel.superhitsgazals.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.solnevel.superhitsgazals.R;
import com.solnevel.superhitsgazals.helpers.Constants;

/**
 * Plays the YouTube video whose id arrives as the "VideoId" extra.
 */
public class VideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        YouTubePlayerView youTubePlayer = findViewById(R.id.youTubePlayer);
        youTubePlayer.initialize(Constants.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player already holds its earlier video, so it is left alone rather than
        // restarted.
        if (!wasRestored)
            youTubePlayer.loadVideo(getIntent().getStringExtra("VideoId"));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
    }
}
