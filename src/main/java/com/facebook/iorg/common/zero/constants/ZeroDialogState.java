package com.facebook.iorg.common.zero.constants;

/** Whether a zero dialog offers an upsell. */
public enum ZeroDialogState {
  UNKOWN,
  UPSELL,
  NO_UPSELL
}
