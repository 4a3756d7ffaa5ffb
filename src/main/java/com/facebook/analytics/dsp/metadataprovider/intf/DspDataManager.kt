package com.facebook.analytics.dsp.metadataprovider.intf

interface DspDataManager<TrackingNodeType> {
  /**
   * Set the metadata provider.
   */
  fun setMetadataProvider(
      provider: AutomatedLoggingMetadataProvider<TrackingNodeType>?
  )

  /** Remove the metadata provider */
  fun resetProvider() {
    // Clearing goes through setMetadataProvider, so implementations must accept null there as
    // removing the current provider.
    setMetadataProvider(null)
  }
}
