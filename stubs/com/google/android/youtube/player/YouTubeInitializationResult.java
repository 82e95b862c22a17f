// Stand-in for the YouTube Player API.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
