package com.facebook.perftestutils.logger;

import com.facebook.proguard.annotations.DoNotStrip;

/** Receives the native buffer's entries when BufferedPerfTestLogger.flush hands them over. */
@DoNotStrip
public interface LogProcessor {
}
