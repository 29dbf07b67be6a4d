package com.allelia.models;

import java.util.List;

/**
 * A YouTube Data API v3 search reply: the results in "items".
 */
public class ModelYoutubeData {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
