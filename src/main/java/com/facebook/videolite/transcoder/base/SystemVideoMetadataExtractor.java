package com.facebook.videolite.transcoder.base;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/** Reads a video's metadata through the platform's MediaMetadataRetriever. */
public class SystemVideoMetadataExtractor {
  private final Context context;

  public SystemVideoMetadataExtractor(Context context) {
    this.context = context;
  }

  public final MediaMetadata extract(Uri videoUri) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(context, videoUri);
      return new MediaMetadata(
          readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
          readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
          readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    } finally {
      try {
        retriever.release();
      } catch (IOException e) {
        // Nothing is left to free once release fails.
      }
    }
  }

  private static int readInt(MediaMetadataRetriever retriever, int key) {
    String value = retriever.extractMetadata(key);
    return value == null ? 0 : Integer.parseInt(value);
  }
}
