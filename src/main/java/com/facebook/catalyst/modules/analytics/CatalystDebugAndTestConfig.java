package com.facebook.catalyst.modules.analytics;

import com.facebook.quicklog.DebugAndTestConfig;

/** The perf logger's debug and test config for React Native apps: no overrides. */
public class CatalystDebugAndTestConfig implements DebugAndTestConfig {}
