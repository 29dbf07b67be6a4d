/*
 * Title, description and thumbnails of one result, read by Gson; a missing key leaves its field
 * null.
 */
package com.allelia.models;

public class Snippet {
    private String title;
    private String description;
    private Thumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }
}
