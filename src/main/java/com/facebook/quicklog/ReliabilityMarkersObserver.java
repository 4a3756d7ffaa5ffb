package com.facebook.quicklog;

/** Keeps track of the markers that are open, so a crash can report them. */
public interface ReliabilityMarkersObserver extends QuickEventListener {}
