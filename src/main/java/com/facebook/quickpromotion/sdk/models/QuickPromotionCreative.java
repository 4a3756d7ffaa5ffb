package com.facebook.quickpromotion.sdk.models;

import javax.annotation.Nullable;

public interface QuickPromotionCreative {
  @Nullable
  String titleText();

  @Nullable
  String contentText();

  @Nullable
  QuickPromotionAction primaryAction();

  @Nullable
  QuickPromotionAction secondaryAction();

  @Nullable
  QuickPromotionAction dismissAction();
}
