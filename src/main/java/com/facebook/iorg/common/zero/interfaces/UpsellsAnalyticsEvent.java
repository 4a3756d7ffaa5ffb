package com.facebook.iorg.common.zero.interfaces;

/** The upsell dialog events the analytics logger records. */
public enum UpsellsAnalyticsEvent {
  STANDARD_DATA_CHARGES_SHOWN,
  BUY_DATA_PACK_LINK_CLICK,
  BUY_DATA_PACK_SMS_CLICK,
  BUY_DATA_PACK_DIAL_CLICK
}
