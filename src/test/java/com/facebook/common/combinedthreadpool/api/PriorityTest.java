package com.facebook.common.combinedthreadpool.api;

import static org.junit.Assert.assertEquals;

import android.os.Process;
import com.facebook.common.executors.ThreadPriority;
import com.facebook.http.common.DefaultNetworkPriority;
import com.facebook.http.interfaces.RequestPriority;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityTest {
  @Test
  public void androidPrioritiesMapToTheClosestLevel() {
    assertEquals(Priority.SUPER_HIGH, Priority.fromAndroidThreadPriority(0));
    assertEquals(Priority.BACKGROUND, Priority.fromAndroidThreadPriority(Process.THREAD_PRIORITY_BACKGROUND));
    assertEquals(Priority.BACKGROUND, Priority.fromAndroidThreadPriority(Process.THREAD_PRIORITY_LOWEST));
    assertEquals(Priority.URGENT, Priority.fromThreadPriority(ThreadPriority.REALTIME_DO_NOT_USE));
    assertEquals(Process.THREAD_PRIORITY_FOREGROUND, Priority.FOREGROUND.androidThreadPriority());
  }

  @Test
  public void backgroundThreadsAskForCanWaitNetworkPriority() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    assertEquals(RequestPriority.CAN_WAIT, DefaultNetworkPriority.getNetworkPriority());
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    assertEquals(RequestPriority.NON_INTERACTIVE, DefaultNetworkPriority.getNetworkPriority());
  }
}
