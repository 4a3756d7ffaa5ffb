package com.facebook.http.interfaces;

import javax.annotation.Nullable;

/** A request's state as its client sees it: the priority it runs at, which the client may change. */
public interface AppRequestState {
  RequestPriority getPriority();

  void setPriority(RequestPriority priority);

  void updatePriority(@Nullable RequestPriority priority);

  void setFallbackPriority(@Nullable RequestPriority priority);
}
