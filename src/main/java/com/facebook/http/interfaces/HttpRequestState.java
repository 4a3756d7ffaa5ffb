package com.facebook.http.interfaces;

/** What a request is doing now: its attempt number, stage and priority. */
public interface HttpRequestState {
  int getAttempt();

  void setAttempt(int attempt);

  @RequestStage
  int getStage();

  RequestPriority getPriority();

  void setPriority(RequestPriority priority);
}
