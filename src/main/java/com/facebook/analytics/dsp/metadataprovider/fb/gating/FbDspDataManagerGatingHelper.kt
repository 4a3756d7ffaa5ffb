/*
 * Declares abstract accessors for configuration values that gate DSP trigger ids, debug signals,
 * metadata logging and navigation signals.
 */
package com.facebook.analytics.dsp.metadataprovider.fb.gating

import com.facebook.patternhint.WrapsMobileConfig

@WrapsMobileConfig
abstract class FbDspDataManagerGatingHelper {
  abstract fun getTriggerIdPrefix(): String

  abstract fun isDebugSignalsEnabled(): Boolean

  abstract fun isMetadataLoggingEnabled(): Boolean

  abstract fun isNavigationSignalEnabled(): Boolean
}
