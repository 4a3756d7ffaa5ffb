package com.facebook.http.common;

import com.facebook.http.interfaces.HttpRequestState;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.interfaces.RequestStage;

/** The state of one request, shared by the copies a retry builds from it. */
public class HttpRequestStateImpl implements HttpRequestState {
  private volatile int attempt;
  @RequestStage private volatile int stage;
  private volatile RequestPriority priority = RequestPriority.INTERACTIVE;

  @Override
  public int getAttempt() {
    return attempt;
  }

  @Override
  public void setAttempt(int attempt) {
    this.attempt = attempt;
  }

  @Override
  @RequestStage
  public int getStage() {
    return stage;
  }

  @Override
  public RequestPriority getPriority() {
    return priority;
  }

  @Override
  public void setPriority(RequestPriority priority) {
    this.priority = priority;
  }
}
