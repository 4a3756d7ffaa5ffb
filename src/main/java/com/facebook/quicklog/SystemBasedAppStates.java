package com.facebook.quicklog;

/** App states as the system reports them. */
public class SystemBasedAppStates {}
