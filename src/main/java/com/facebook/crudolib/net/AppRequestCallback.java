package com.facebook.crudolib.net;

import com.facebook.crudolib.netengine.HttpEngineResponse;

import java.io.IOException;

/** Outcome of an {@link AppRequest}; an IOException thrown by onResponse is passed to onFailure. */
public interface AppRequestCallback {
  void onResponse(AppRequest request, HttpEngineResponse response) throws IOException;

  void onFailure(AppRequest request, IOException e);
}
