package com.facebook.onecamera.corecomponents.threading.basic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.corecomponents.CoreComponentKey;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** One HandlerThread a name, for the lifetime of the host. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ThreadManagerImpl implements ThreadManager {
  private final Map<String, Handler> handlers = new HashMap<>();
  private final Set<String> urgentThreads = new HashSet<>();

  public ThreadManagerImpl(ComponentHost host) {}

  @Override
  public final CoreComponentKey<ThreadManager> getComponentKey() {
    return KEY;
  }

  @Override
  public final synchronized Handler getHandler(String threadName) {
    Handler handler = handlers.get(threadName);
    if (handler == null) {
      HandlerThread thread =
          urgentThreads.contains(threadName)
              ? new HandlerThread(threadName, Process.THREAD_PRIORITY_URGENT_DISPLAY)
              : new HandlerThread(threadName);
      thread.start();
      handler = new Handler(thread.getLooper());
      handlers.put(threadName, handler);
    }
    return handler;
  }

  @Override
  public final synchronized void makeUrgent(String threadName) {
    urgentThreads.add(threadName);
    Handler handler = handlers.get(threadName);
    if (handler != null) {
      int threadId = ((HandlerThread) handler.getLooper().getThread()).getThreadId();
      Process.setThreadPriority(threadId, Process.THREAD_PRIORITY_URGENT_DISPLAY);
    }
  }
}
