package com.facebook.funnellogger;

import com.facebook.infer.annotation.ThreadSafe;

/**
 * Declares no methods, and implementations are expected to be thread-safe.
 */
@Deprecated
@ThreadSafe
public interface FunnelLogger {}
