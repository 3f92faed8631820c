// Stand-in for Mux Data's CustomerVideoData (com.mux:stats.muxcore, not served by Maven Central): a plain holder.
package com.mux.stats.sdk.core.model;

public class CustomerVideoData {
    private String videoId;
    private String videoTitle;
    private String videoSeries;

    public String getVideoId() { return videoId; }

    public void setVideoId(String videoId) { this.videoId = videoId; }

    public String getVideoTitle() { return videoTitle; }

    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getVideoSeries() { return videoSeries; }

    public void setVideoSeries(String videoSeries) { this.videoSeries = videoSeries; }
}
