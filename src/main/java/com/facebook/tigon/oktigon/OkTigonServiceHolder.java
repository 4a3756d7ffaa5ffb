package com.facebook.tigon.oktigon;

import okhttp3.OkHttpClient;

/** The network service that carries requests through OkHttp. */
public class OkTigonServiceHolder {
  public final OkHttpClient client;

  public OkTigonServiceHolder(OkHttpClient client) {
    this.client = client;
  }
}
