// Stand-in for ExoPlayer 2's factory of data sources (files, content and HTTP) with the user agent for HTTP.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import androidx.annotation.Nullable;

public class DefaultDataSourceFactory {
  public final Context context;
  public final String userAgent;
  @Nullable public final Object listener;

  public DefaultDataSourceFactory(Context context, String userAgent, @Nullable Object listener) {
    this.context = context;
    this.userAgent = userAgent;
    this.listener = listener;
  }
}
