package com.facebook.quicklog.systrace;

import android.os.Trace;

import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventListener;

/** Shows each marker as an async section in systrace while tracing is on. */
public class SystraceQuickEventListener implements QuickEventListener {
  private static String sectionName(QuickEvent quickEvent) {
    return "QPL:" + quickEvent.getMarkerId();
  }

  @Override
  public void onMarkerStart(QuickEvent quickEvent) {
    if (Trace.isEnabled()) {
      Trace.beginAsyncSection(sectionName(quickEvent), quickEvent.getMarkerInstanceKey());
    }
  }

  @Override
  public void onMarkerStop(QuickEvent quickEvent) {
    if (Trace.isEnabled()) {
      Trace.endAsyncSection(sectionName(quickEvent), quickEvent.getMarkerInstanceKey());
    }
  }
}
