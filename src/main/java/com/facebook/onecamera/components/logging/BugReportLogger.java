package com.facebook.onecamera.components.logging;

/** Service for bug report logging. */
public interface BugReportLogger {}
