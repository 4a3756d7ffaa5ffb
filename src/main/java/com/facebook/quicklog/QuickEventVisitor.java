package com.facebook.quicklog;

/** Sees each ended marker before it is logged. */
public interface QuickEventVisitor {
  void visitEvent(QuickEvent quickEvent);
}
