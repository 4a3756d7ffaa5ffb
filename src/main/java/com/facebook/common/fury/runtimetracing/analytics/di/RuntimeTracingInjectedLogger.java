package com.facebook.common.fury.runtimetracing.analytics.di;

import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;

public class RuntimeTracingInjectedLogger implements IRuntimeTracingInjectedLogger {}
