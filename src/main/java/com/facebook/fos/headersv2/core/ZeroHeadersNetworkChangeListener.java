package com.facebook.fos.headersv2.core;

/** Listen to connectivity change events */
public interface ZeroHeadersNetworkChangeListener {}
