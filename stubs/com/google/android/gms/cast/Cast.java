// Stand-in for Google Play services' Cast API: the callback of messages a cast receiver sends on a namespace.
package com.google.android.gms.cast;

public final class Cast {
  public interface MessageReceivedCallback {
    void a(String message);
  }
}
