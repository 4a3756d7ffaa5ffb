/*
 * Fans each upload callback out to a fixed set of listeners, calling them in the iterable's order
 * on the caller's thread. Start, progress and the three terminal events reach every listener,
 * while the remaining reporting callbacks reach only those that also implement UploadListener. A
 * shared atomic flag lets only the first of failure, cancel or completion through after each
 * onStart, and onStart clears it so a restarted upload can end again.
 */
package com.facebook.fbuploader;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards events to each of the provided listeners. Terminal events are delivered at most once
 * per start.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class CompositeListener implements UploadListener {

  /**
   * Stored by reference and iterated afresh on every callback, so later changes to the underlying
   * collection show up in later events.
   */
  final Iterable<Listener> listeners;
  /**
   * Starts false, so a terminal event that arrives before any onStart is still delivered once.
   */
  private final AtomicBoolean completed;

  public CompositeListener(Iterable<Listener> listeners) {
    this.listeners = listeners;
    this.completed = new AtomicBoolean(false);
  }

  @Override
  public final void onStart() {
    // Clearing the flag before notifying lets the next failure, cancel or completion through;
    // without it only one terminal event would ever be delivered for the life of this object.
    completed.set(false);
    for (Listener l : listeners) {
      l.onStart();
    }
  }

  @Override
  public final void onProgress(float progress) {
    for (Listener l : listeners) {
      l.onProgress(progress);
    }
  }

  @Override
  public final void onFailure(UploadFailureException error) {
    // getAndSet reads and sets in one atomic step, so if two threads report terminal events at
    // once exactly one sees false and forwards, and the other returns without notifying anyone.
    if (completed.getAndSet(true)) {
      return;
    }

    for (Listener l : listeners) {
      l.onFailure(error);
    }
  }

  @Override
  public final void onCancel() {
    if (completed.getAndSet(true)) {
      return;
    }

    for (Listener l : listeners) {
      l.onCancel();
    }
  }

  @Override
  public final void onCompletion(UploadResult result) {
    if (completed.getAndSet(true)) {
      return;
    }

    for (Listener l : listeners) {
      l.onCompletion(result);
    }
  }

  @Override
  public final void logEvent(String name, Map<String, String> extras) {
    for (Listener l : listeners) {
      // Listeners that implement only Listener have no such hook, so they are skipped instead of
      // cast.
      if (l instanceof UploadListener) {
        ((UploadListener) l).logEvent(name, extras);
      }
    }
  }

  @Override
  public final void reportEvent(String networkType, Map<String, String> metadata) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l).reportEvent(networkType, metadata);
      }
    }
  }

  @Override
  public final void onContentBytesUploaded(long contentBytesUploaded, boolean isResume) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l).onContentBytesUploaded(contentBytesUploaded, isResume);
      }
    }
  }

  @Override
  public final void onNetworkInfo(
      String
          networkType,
      boolean
          isWifi,
      Map<String, String>
          metadata) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l).onNetworkInfo(networkType, isWifi, metadata);
      }
    }
  }

  @Override
  public final void onBytesTransferred(long bytesTransferred) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l).onBytesTransferred(bytesTransferred);
      }
    }
  }

  @Override
  public final void onTransferStatistic(TransferStatistic
                           info) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l).onTransferStatistic(info);
      }
    }
  }

  @Override
  public final void onBandwidthUpdate(
      long
          bandwidthKbpsEstimate,
      String
          nwClass,
      Exception
          exception,
      boolean
          isBandwidthMonitorEnabled,
      String
          bandwidthUpdateReason,
      int
          level,
      Map<String, String>
          metadata) {
    for (Listener l : listeners) {
      if (l instanceof UploadListener) {
        ((UploadListener) l)
            .onBandwidthUpdate(
                bandwidthKbpsEstimate,
                nwClass,
                exception,
                isBandwidthMonitorEnabled,
                bandwidthUpdateReason,
                level,
                metadata);
      }
    }
  }
}
