package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FamProdInfra {
  /**
   * Returns UNDEFINED_QPL_EVENT for any id not listed, never null or an exception.
   */
  public static String getEventName(int eventId) {
    switch (eventId) {
      case 9333:
        return "FAM_PROD_INFRA_LOAD_ANYWHERE_FROM_AD_TTRC";
      case 13458:
        return "FAM_PROD_INFRA_SHOP_ADS_RELIABILITY";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
