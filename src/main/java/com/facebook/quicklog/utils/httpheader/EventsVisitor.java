package com.facebook.quicklog.utils.httpheader;

/** Visits the markers a session file holds. */
public interface EventsVisitor {
  void visitEvent(int markerId, int instanceKey);
}
