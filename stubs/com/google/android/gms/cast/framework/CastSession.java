// Stand-in for Google Play services' Cast session: its message channel (e) records what is sent per namespace and hands a receiver's messages (receive) to the callback set for that namespace.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CastSession {
  public Channel e = new Channel();

  public static class Channel {
    public final List<String> sent = new ArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> callbacks = new HashMap<>();

    public void a(String namespace, String message) {
      sent.add(message);
    }

    public void a(String namespace, Cast.MessageReceivedCallback callback) {
      callbacks.put(namespace, callback);
    }

    public void receive(String namespace, String message) {
      Cast.MessageReceivedCallback callback = callbacks.get(namespace);
      if (callback != null) {
        callback.a(message);
      }
    }
  }
}
