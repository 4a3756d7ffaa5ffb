package com.facebook.iorg.common.upsell.server;

import com.facebook.iorg.common.upsell.model.ZeroPromoParams;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends the upsell requests to the server. */
public interface UpsellApiRequestManager {
  ListenableFuture<?> buyPromo(ZeroPromoParams params);
}
