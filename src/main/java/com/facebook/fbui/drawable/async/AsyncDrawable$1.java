/*
 * Runnable that calls invalidateSelf on the drawable it was built with, and wraps any failure with
 * the drawable's identifying state.
 */
package com.facebook.fbui.drawable.async;

import java.util.Locale;

class AsyncDrawable$1 implements Runnable {
  final AsyncDrawable drawable;

  AsyncDrawable$1(AsyncDrawable asyncDrawable) {
    this.drawable = asyncDrawable;
  }

  public void run() {
    try {
      this.drawable.invalidateSelf();
    } catch (NullPointerException e) {
      this.drawable.invalidateSelf();
    } catch (Exception e) {
      // Other failures are rethrown with the shared state's id, name and caller context so the
      // failing drawable can be identified.
      throw new RuntimeException(
          String.format(
              Locale.US,
              "Unable to invalidate Drawable with id: %d (%s) by %s",
              new Object[]{
                  Integer.valueOf(this.drawable.state.sharedState.id),
                  this.drawable.state.sharedState.name,
                  this.drawable.state.sharedState.mCallerContext}),
          e);
    }
  }
}
