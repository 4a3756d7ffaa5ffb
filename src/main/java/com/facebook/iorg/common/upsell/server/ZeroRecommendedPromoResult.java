package com.facebook.iorg.common.upsell.server;

import java.io.Serializable;

import javax.annotation.Nullable;

/** The promo the server recommends, and the ways to buy a data pack. */
public class ZeroRecommendedPromoResult implements Serializable {
  @Nullable public String title;
  @Nullable public String description;
  @Nullable public String linkText;
  @Nullable public String imageUrl;
  @Nullable public String skuId;
  @Nullable public String dataPackUrl;
  @Nullable public String dataPackPhone;
  @Nullable public ZeroSmartUpsellResult smartUpsellResult;
}
