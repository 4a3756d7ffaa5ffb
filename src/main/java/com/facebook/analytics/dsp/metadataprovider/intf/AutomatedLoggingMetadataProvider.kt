/*
 * Declares one nullable tracking name that each implementer must supply.
 */
package com.facebook.analytics.dsp.metadataprovider.intf

interface AutomatedLoggingMetadataProvider<TrackingNodeType> {
  val trackingName: String?
}
