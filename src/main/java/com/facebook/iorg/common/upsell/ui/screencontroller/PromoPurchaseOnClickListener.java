package com.facebook.iorg.common.upsell.ui.screencontroller;

import android.view.View;

import com.facebook.iorg.common.upsell.model.PromoLocation;
import com.facebook.iorg.common.upsell.model.ZeroPromoParams;
import com.facebook.iorg.common.upsell.server.UpsellApiRequestManager;
import com.facebook.iorg.common.upsell.ui.UpsellDialogFragment;
import com.facebook.iorg.common.zero.eventbus.events.ZeroDialogActionEvent;
import com.facebook.iorg.common.zero.interfaces.IorgAndroidThreadUtil;
import com.facebook.iorg.common.zero.interfaces.ZeroAnalyticsLogger;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Buys the promo through the upsell server; the dialog confirms when the purchase succeeds and
 * fails otherwise.
 */
public abstract class PromoPurchaseOnClickListener implements View.OnClickListener {
  private final UpsellDialogFragment dialogFragment;
  private final IorgAndroidThreadUtil threadUtil;
  private final UpsellApiRequestManager apiRequestManager;

  protected PromoPurchaseOnClickListener(
      UpsellDialogFragment dialogFragment,
      IorgAndroidThreadUtil threadUtil,
      ZeroAnalyticsLogger analyticsLogger,
      UpsellApiRequestManager apiRequestManager) {
    this.dialogFragment = dialogFragment;
    this.threadUtil = threadUtil;
    this.apiRequestManager = apiRequestManager;
  }

  protected abstract PromoLocation getPromoLocation();

  protected abstract String getPromoId();

  @Override
  public void onClick(View v) {
    threadUtil.addUiThreadCallback(
        apiRequestManager.buyPromo(new ZeroPromoParams("", getPromoId(), getPromoLocation())),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            dialogFragment.finish(ZeroDialogActionEvent.ActionType.CONFIRM);
          }

          @Override
          public void onFailure(Throwable t) {
            dialogFragment.finish(ZeroDialogActionEvent.ActionType.FAILURE);
          }
        });
  }
}
