package com.facebook.iorg.common.upsell.model;

import com.facebook.iorg.common.upsell.ui.UpsellDialogFragment;

import javax.annotation.Nullable;

/** The promo a buy confirmation screen is about. */
public class PromoDataModel {
  public PromoLocation promoLocation = PromoLocation.UNKNOWN;
  @Nullable public String productId;
  @Nullable public String promoId;
  @Nullable public String purchaseButton;
  @Nullable public String skuId;
  @Nullable public UpsellDialogFragment.Screen previousScreen;
  @Nullable public String rdrURL;
}
