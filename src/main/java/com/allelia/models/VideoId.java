package com.allelia.models;

/**
 * The "id" of a search result: the kind of resource and, for a video, its id.
 */
public class VideoId {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
