package com.facebook.common.appjobs;

/** Work an app job hands over to run on the UI thread. */
public interface UiThreadWorkQueue {}
