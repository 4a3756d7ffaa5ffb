package com.facebook.quickpromotion.sdk.models;

import javax.annotation.Nullable;

public interface QuickPromotionAction {
  @Nullable
  String getLabel();

  @Nullable
  String getUrl();

  int getActionType();

  boolean isPrimary();
}
