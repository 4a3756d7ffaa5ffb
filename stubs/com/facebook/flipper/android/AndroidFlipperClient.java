// Stand-in for Flipper's Android client (desktop debugger host, not in the tree): one recording client a process.
package com.facebook.flipper.android;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;

public final class AndroidFlipperClient {
  private static FlipperClient instance;

  private AndroidFlipperClient() {}

  public static synchronized FlipperClient getInstance(Context context) {
    if (instance == null) {
      instance = new FlipperClient();
    }
    return instance;
  }

  public static FlipperClient a(Context context) {
    return getInstance(context);
  }
}
