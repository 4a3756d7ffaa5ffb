/*
 * Holds an optional plugin that sets the tracking policy, and wraps Runnables in
 * ReqContextRunnable unless that policy is NONE. ReqContexts reads the same policy when it decides
 * whether to make contexts.
 */
package com.facebook.fury.decorator;

import com.facebook.fury.context.ReqContext;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** The interface to decorate executables with the context system and managing ReqContext. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ReqContextDecorators {
  @Nullable private static volatile DecorationPlugin plugin;

  public interface DecorationPlugin {
    /**
     * In ReqContexts, FINE turns off read-only views and NONE stops new contexts unless creation
     * is forced.
     */
    public enum TrackingPolicy {
      FINE(0),
      COARSE(1),
      NONE(2);

      private final int mValue;

      TrackingPolicy(int value) {
        this.mValue = value;
      }

      public final int value() {
        return mValue;
      }
    }

    public TrackingPolicy getTrackingPolicy();
  }

  /** Wraps the given Runnable with ReqContext tracing. */
  public static Runnable wrap(ReqContext parent, Runnable r) {
    if (getTrackingPolicy() == DecorationPlugin.TrackingPolicy.NONE) {
      return r;
    }

    // A null Runnable is passed back as is, and one that is already instrumented is not wrapped a
    // second time.
    if (r == null || r instanceof InstrumentRunnable) {
      return r;
    }

    return new ReqContextRunnable(parent, r);
  }

  /**
   * Wraps the given Runnable with a newly created ReqContext.
   */
  public static Runnable wrapNamed(String tag, Runnable r, int level) {
    if (getTrackingPolicy() == DecorationPlugin.TrackingPolicy.NONE) {
      return r;
    }

    if (r == null || r instanceof InstrumentRunnable) {
      return r;
    }

    return new ReqContextRunnable(tag, r, level);
  }

  public static DecorationPlugin.TrackingPolicy getTrackingPolicy() {
    // The volatile field is read once, so the null check and the call use the same plugin.
    DecorationPlugin decorationPlugin = plugin;
    if (decorationPlugin != null) {
      DecorationPlugin.TrackingPolicy policy = decorationPlugin.getTrackingPolicy();
      // With no plugin, or a plugin that reports no policy, tracking counts as NONE.
      if (policy == null) {
        return DecorationPlugin.TrackingPolicy.NONE;
      }
      return policy;
    }
    return DecorationPlugin.TrackingPolicy.NONE;
  }
}
