package com.facebook.iorg.common.upsell.server;

import java.io.Serializable;

import javax.annotation.Nullable;

/** A smart upsell button: its text and what it does. */
public class ZeroSmartUpsellButton implements Serializable {
  public enum ButtonActionType {
    GO_TO_PAID,
    GO_TO_CONF,
    PURCHASE_API,
    CANCEL,
    UNKNOWN;

    /** Matching ignores case; null or an unmatched value gives UNKNOWN. */
    public static ButtonActionType fromString(@Nullable String actionType) {
      for (ButtonActionType type : values()) {
        if (type.name().equalsIgnoreCase(actionType)) {
          return type;
        }
      }
      return UNKNOWN;
    }
  }

  @Nullable public String text;
  @Nullable public String actionType;
  @Nullable public String promoId;
  @Nullable public String redirectUrl;
}
