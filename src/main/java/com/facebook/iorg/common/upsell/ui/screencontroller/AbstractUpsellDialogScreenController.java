package com.facebook.iorg.common.upsell.ui.screencontroller;

import android.content.Context;
import android.view.View;

import com.facebook.iorg.common.upsell.model.UpsellDialogViewModel;
import com.facebook.iorg.common.upsell.ui.UpsellDialogFragment;
import com.facebook.iorg.common.zero.eventbus.events.ZeroDialogActionEvent;

/**
 * Builds one screen of the upsell dialog. The dismiss listener confirms the dialog, the cancel
 * listener cancels it.
 */
public abstract class AbstractUpsellDialogScreenController {
  public UpsellDialogFragment dialogFragment;
  /** The caller's texts for the dialog. */
  public UpsellDialogViewModel dialogContent;

  public abstract View createView(Context context);

  protected View.OnClickListener createDismissListener() {
    return view -> dialogFragment.finish(ZeroDialogActionEvent.ActionType.CONFIRM);
  }

  protected final View.OnClickListener createCancelListener() {
    return view -> dialogFragment.finish(ZeroDialogActionEvent.ActionType.CANCEL);
  }

  protected final View.OnClickListener createGoToScreenListener(UpsellDialogFragment.Screen screen) {
    return view -> dialogFragment.goToScreen(screen);
  }

  protected final UpsellDialogViewModel createDialogViewModel() {
    UpsellDialogViewModel model = new UpsellDialogViewModel();
    model.dialogTitle = dialogFragment.getDialogTitle();
    return model;
  }
}
