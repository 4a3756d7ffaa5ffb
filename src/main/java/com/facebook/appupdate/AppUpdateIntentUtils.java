package com.facebook.appupdate;

/** Handed to the notifications handler with each state change. */
public class AppUpdateIntentUtils {
}
