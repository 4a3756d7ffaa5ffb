package com.lorletix.localmedia;

import android.net.Uri;

/** Gives the address a media item and its thumbnail are served at. */
public interface MediaUriManager {
    Uri getMediaUri(MediaItem item, String serverAddress);

    Uri getThumbnailUri(MediaItem item, String serverAddress);
}
