package com.facebook.http.common.observerimpl;

import java.io.IOException;

/**
 * Callbacks for the end of the bytes passing through an InputStream.
 */
public interface EofTracker {

  /**
   * Fires when the target InputStream has been completely read or closed.
   */
  void onEof();

  /**
   * Fires when the target stream had an IOException thrown.
   */
  void onError(IOException e);
}
