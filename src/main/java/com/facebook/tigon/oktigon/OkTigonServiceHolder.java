package com.facebook.tigon.oktigon;

import com.facebook.tigon.iface.TigonServiceHolder;
import okhttp3.OkHttpClient;

/** The network service that carries requests through OkHttp. */
public class OkTigonServiceHolder extends TigonServiceHolder {
  public final OkHttpClient client;

  public OkTigonServiceHolder(OkHttpClient client) {
    this.client = client;
  }
}
