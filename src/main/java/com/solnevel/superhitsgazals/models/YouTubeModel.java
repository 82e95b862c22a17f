package com.solnevel.superhitsgazals.models;

/**
 * Page data for VideoPagerAdapter: a ghazal's title and its YouTube video id.
 */
public class YouTubeModel {

    private String videoName;
    private String videoUrlId;

    //setter
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setvideoUrlId(String videoUrlId) {
        this.videoUrlId = videoUrlId;
    }

    //getter
    public String getVideoName() {
        return videoName;
    }

    public String getvideoUrlId() {
        return videoUrlId;
    }
}
