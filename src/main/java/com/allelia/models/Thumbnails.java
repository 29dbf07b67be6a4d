package com.allelia.models;

/**
 * The thumbnail sizes of a snippet; the list shows the medium one (320x180).
 */
public class Thumbnails {
    private Medium medium;

    public Medium getMedium() {
        return medium;
    }
}
