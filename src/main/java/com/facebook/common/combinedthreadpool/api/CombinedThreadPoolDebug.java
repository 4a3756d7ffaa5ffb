/*
 * Empty interface with no methods, marked as visible for testing.
 */
package com.facebook.common.combinedthreadpool.api;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface CombinedThreadPoolDebug {}
