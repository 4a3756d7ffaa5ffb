package com.facebook.http.common;

import com.facebook.http.interfaces.AppRequestState;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * Implementation of client's request state. Clients can change request priority
 * using this class.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AppRequestStateImpl implements AppRequestState {

  private static final Class<?> logTag = AppRequestStateImpl.class;

  // Name of the request, as visible to the caller.
  private String requestName;

  // Priority of a request. Having a volatile for this field ensures write progression between
  // threads.
  private volatile RequestPriority priorityOverride;

  // Priority used while no override is set; only the first non-null value is kept.
  private AtomicReference<RequestPriority> fallbackPriority;

  private RequestPriority lastPriority;

  // Creates a request state without a priority; it then reports INTERACTIVE until one is set.
  public AppRequestStateImpl(String requestName) {
    this(requestName, null);
  }

  public AppRequestStateImpl(String requestName, @Nullable RequestPriority priority) {
    this.requestName = Preconditions.checkNotNull(requestName);
    this.priorityOverride = priority;
    this.fallbackPriority = new AtomicReference<RequestPriority>(null);
  }

  /**
   * The override wins, then the first fallback, then INTERACTIVE. Once the override is non-null it
   * never returns to null, because both setters drop null.
   */
  @Override
  public final RequestPriority getPriority() {
    if (this.priorityOverride == null) {
      RequestPriority fallback = this.fallbackPriority.get();
      if (fallback != null) {
        return fallback;
      } else {
        return RequestPriority.INTERACTIVE;
      }
    } else {
      return this.priorityOverride;
    }
  }

  @Override
  public final void setPriority(RequestPriority priority) {
    // Null is rejected here, unlike updatePriority, which ignores it.
    Preconditions.checkNotNull(priority, "Cannot change priority to null");
    this.priorityOverride = priority;
    lastPriority = priority;
  }

  /**
   * A non-null value replaces the override directly, just as setPriority does. It does not touch
   * the fallback, and null is dropped silently.
   */
  @Override
  public final void updatePriority(@Nullable RequestPriority fallback) {
    if (fallback == null) {
      return;
    }
    this.priorityOverride = fallback;
  }


  /**
   * Null is ignored so that it cannot claim the single fallback slot and block a later real value.
   */
  @Override
  public final void setFallbackPriority(@Nullable RequestPriority fallback) {
    if (fallback == null) {
      return;
    }
    // Set to FallbackPriority if it hasn't been set yet.
    fallbackPriority.compareAndSet(null, fallback);
  }
}
