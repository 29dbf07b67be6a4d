package com.allelia.models;

import java.util.List;

/**
 * A YouTube Data API v3 videos reply asked for part=statistics.
 */
public class ModelViewsCount {
    private List<VideoItem> items;

    public List<VideoItem> getItems() {
        return items;
    }

    public static class VideoItem {
        private Statistics statistics;

        public Statistics getStatistics() {
            return statistics;
        }
    }

    /**
     * The counts, as strings, as the API sends them.
     */
    public static class Statistics {
        private String viewCount;
        private String likeCount;
        private String dislikeCount;

        public String getViewCount() {
            return viewCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getDislikeCount() {
            return dislikeCount;
        }
    }
}
