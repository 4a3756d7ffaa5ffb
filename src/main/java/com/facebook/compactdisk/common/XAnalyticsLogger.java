package com.facebook.compactdisk.common;

import com.facebook.proguard.annotations.DoNotStrip;

/** The analytics logger handed to the native cache code, which logs through it. */
@DoNotStrip
public interface XAnalyticsLogger {}
