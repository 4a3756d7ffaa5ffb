package com.facebook.quicklog.resilience.generic;

import com.facebook.quicklog.utils.httpheader.EventsVisitor;

import java.util.ArrayList;
import java.util.List;

/** Collects the marker ids of a session. */
public class QPLCollectorVisitor implements EventsVisitor {
  public final List<Integer> markerIds = new ArrayList<>();

  @Override
  public void visitEvent(int markerId, int instanceKey) {
    markerIds.add(markerId);
  }
}
