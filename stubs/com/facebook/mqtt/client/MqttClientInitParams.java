// Stand-in for the MQTT client library's start parameters (context, credentials, app id and name, auth type, listener of arriving messages) and their Builder (fields the caller fills, b marks it built).
package com.facebook.mqtt.client;

import android.content.Context;
import com.facebook.rti.mqtt.credentials.MqttAuthenticationKeySecretPair;

public class MqttClientInitParams {
  public final Context a;
  public final MqttAuthenticationKeySecretPair b;
  public final String c;
  public final Object d;
  public final String e;
  public final String f;
  public final MqttPublishArrivedListener g;
  public final Object h;
  public final Object i;
  public final Object j;
  public final Object k;

  public MqttClientInitParams(
      Context context,
      MqttAuthenticationKeySecretPair credentials,
      String appId,
      Object e,
      String appName,
      String authType,
      MqttPublishArrivedListener listener,
      Object i,
      Object k,
      Object j,
      Object l,
      byte unused) {
    this.a = context;
    this.b = credentials;
    this.c = appId;
    this.d = e;
    this.e = appName;
    this.f = authType;
    this.g = listener;
    this.h = i;
    this.i = k;
    this.j = j;
    this.k = l;
  }

  public static Builder a() {
    return new Builder();
  }

  public static class Builder {
    public Context a;
    public boolean b;
    public MqttAuthenticationKeySecretPair c;
    public String d;
    public Object e;
    public String f;
    public String g;
    public MqttPublishArrivedListener h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
  }
}
