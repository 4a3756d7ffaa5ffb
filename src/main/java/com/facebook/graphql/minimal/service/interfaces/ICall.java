package com.facebook.graphql.minimal.service.interfaces;

public interface ICall {
  /** Sends the request; the callback gets exactly one outcome. */
  void enqueue(ICallback callback);
}
