package com.facebook.onecamera.components.logging.bugreport;

import com.facebook.onecamera.components.logging.BugReportLogger;

/** Bug report logging that records nothing. */
public class BugReportLoggerImpl implements BugReportLogger {}
