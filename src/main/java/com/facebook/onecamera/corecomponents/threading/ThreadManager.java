package com.facebook.onecamera.corecomponents.threading;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

/** Hands the components of a camera session their named worker threads. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ThreadManager extends CoreComponent {
  CoreComponentKey<ThreadManager> KEY = new CoreComponentKey<>();

  /** A Handler on the thread of this name, started on first use and shared by later callers. */
  Handler getHandler(String threadName);

  /** Runs the thread of this name at urgent-display priority, now and once it is started. */
  void makeUrgent(String threadName);
}
