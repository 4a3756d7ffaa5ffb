/*
 * Maps the calling thread's Android scheduling priority onto a network request priority. The raw
 * priority of the current thread id is rounded to the closest ThreadPriority, which is then put
 * into one of three request levels.
 */
package com.facebook.http.common;

import android.os.Process;

import com.facebook.common.executors.ThreadPriority;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class DefaultNetworkPriority {

  private DefaultNetworkPriority() {}

  public static RequestPriority getNetworkPriority() {
    ThreadPriority threadPriority = ThreadPriority.getClosestThreadPriorityFromAndroidThreadPriority(
              Process.getThreadPriority(Process.myTid()));

    // A null lookup, or any level not listed below, falls through to the exception.
    if (threadPriority != null) {
      switch (threadPriority) {
        case BLOCKING_UI:
        case REALTIME_DO_NOT_USE:
        case URGENT:
        case IMPORTANT:
        case FOREGROUND:
          return RequestPriority.INTERACTIVE;
        // Five levels share INTERACTIVE; only NORMAL and BACKGROUND get lower priorities.
        case NORMAL:
          return RequestPriority.NON_INTERACTIVE;
        case BACKGROUND:
          return RequestPriority.CAN_WAIT;
      }
    }

    throw new IllegalStateException(StringFormatUtil.formatStrLocaleSafe(
        "ThreadPriority %s is not supported in conversion to network priority.",
        threadPriority));
  }

}
