package com.allelia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One search result. It travels to the player as a Parcelable, written as the same JSON that it
 * was read from.
 */
public class Item implements Parcelable {
    @SerializedName("id")
    private VideoId videoId;
    private Snippet snippet;

    public VideoId getVideoId() {
        return videoId;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Item.class);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
