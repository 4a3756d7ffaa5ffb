package com.facebook.onecamera.corecomponents.threading.basic;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.corecomponents.CoreComponentKey;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;

import java.util.HashMap;
import java.util.Map;

/** One HandlerThread a name, for the lifetime of the host. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ThreadManagerImpl implements ThreadManager {
  private final Map<String, Handler> handlers = new HashMap<>();

  public ThreadManagerImpl(ComponentHost host) {}

  @Override
  public final CoreComponentKey<ThreadManager> getComponentKey() {
    return KEY;
  }

  @Override
  public final synchronized Handler getHandler(String threadName) {
    Handler handler = handlers.get(threadName);
    if (handler == null) {
      HandlerThread thread = new HandlerThread(threadName);
      thread.start();
      handler = new Handler(thread.getLooper());
      handlers.put(threadName, handler);
    }
    return handler;
  }
}
