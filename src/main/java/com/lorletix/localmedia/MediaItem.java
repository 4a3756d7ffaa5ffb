package com.lorletix.localmedia;

/** A photo or video of the device's media store, by its store id and file path. */
public class MediaItem {
    public enum MediaType {
        IMAGE,
        VIDEO
    }

    public final String path;
    public final MediaType mediaType;
    private final long id;

    public MediaItem(long id, String path, MediaType mediaType) {
        this.id = id;
        this.path = path;
        this.mediaType = mediaType;
    }

    public final long getId() {
        return id;
    }
}
