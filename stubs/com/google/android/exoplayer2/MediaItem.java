// Stand-in for ExoPlayer 2's media item: the URI to play, built with its Builder (field a, build a()).
package com.google.android.exoplayer2;

import android.net.Uri;
import androidx.annotation.Nullable;

public class MediaItem {
  @Nullable public final Uri uri;

  MediaItem(@Nullable Uri uri) {
    this.uri = uri;
  }

  public static final class Builder {
    @Nullable public Uri a;

    public MediaItem a() {
      return new MediaItem(a);
    }
  }
}
