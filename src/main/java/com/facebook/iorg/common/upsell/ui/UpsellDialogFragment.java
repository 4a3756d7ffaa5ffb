package com.facebook.iorg.common.upsell.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.facebook.inject.ApplicationScope;
import com.facebook.iorg.common.upsell.model.PromoDataModel;
import com.facebook.iorg.common.upsell.model.UpsellDialogViewModel;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.ui.screencontroller.AbstractUpsellDialogScreenController;
import com.facebook.iorg.common.upsell.ui.screencontroller.SmartUpsellScreenController;
import com.facebook.iorg.common.upsell.ui.screencontroller.UpsellStandardDataChargesController;
import com.facebook.iorg.common.upsell.ui.screencontroller.UseDataOrStayInFreeController;
import com.facebook.iorg.common.zero.constants.ZeroDialogState;
import com.facebook.iorg.common.zero.eventbus.ZeroEventBus;
import com.facebook.iorg.common.zero.eventbus.events.ZeroDialogActionEvent;
import com.facebook.iorg.common.zero.ui.ZeroDialogController;
import com.facebook.ultralight.UL;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The zero dialog: shows one screen at a time, each built by its screen controller, and posts the
 * user's answer on the zero event bus under the dialog's tag.
 */
public class UpsellDialogFragment extends DialogFragment {
  public enum Screen {
    STANDARD_DATA_CHARGES,
    USE_DATA_OR_STAY_IN_FREE,
    SMART_UPSELL,
    BUY_CONFIRM,
    PROMOS_LIST
  }

  private static final String ARG_SCREEN = "screen";

  /** The promo result the dialog's extra data carries, if any. */
  @Nullable public ZeroRecommendedPromoResult promoResult;
  @Nullable public FrameLayout rootView;
  @Nullable PromoDataModel promoDataModel;

  public static UpsellDialogFragment create(
      ZeroDialogController.DialogData dialogData, String dialogTag, ZeroDialogState dialogState, Screen screen) {
    Bundle arguments = SpinnerDialogFragment.createArguments(
        dialogTag, dialogData.title, dialogData.description, null, dialogState, dialogData.extraData);
    arguments.putSerializable(ARG_SCREEN, screen);
    UpsellDialogFragment fragment = new UpsellDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Serializable extraData = requireArguments().getSerializable(SpinnerDialogFragment.ARG_EXTRA_DATA);
    if (extraData instanceof ZeroRecommendedPromoResult) {
      promoResult = (ZeroRecommendedPromoResult) extraData;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = new FrameLayout(requireContext());
    goToScreen((Screen) requireArguments().getSerializable(ARG_SCREEN));
    return rootView;
  }

  /** A screen no controller builds ends the dialog as a failure. */
  public final void goToScreen(Screen screen) {
    AbstractUpsellDialogScreenController controller;
    switch (screen) {
      case STANDARD_DATA_CHARGES:
        controller = UpsellStandardDataChargesController.createInstance();
        break;
      case USE_DATA_OR_STAY_IN_FREE:
        controller = UseDataOrStayInFreeController.createInstance();
        break;
      case SMART_UPSELL:
        controller = SmartUpsellScreenController.createInstance();
        break;
      default:
        finish(ZeroDialogActionEvent.ActionType.FAILURE);
        return;
    }
    controller.dialogFragment = this;
    controller.dialogContent = new UpsellDialogViewModel();
    controller.dialogContent.bodyText = requireArguments().getString(SpinnerDialogFragment.ARG_DESCRIPTION);
    rootView.removeAllViews();
    rootView.addView(controller.createView(requireContext()));
  }

  /** Closes the dialog and posts the user's answer. */
  public final void finish(ZeroDialogActionEvent.ActionType actionType) {
    dismiss();
    ZeroEventBus eventBus = ApplicationScope.getInstance(UL.id.zeroEventBus);
    eventBus.post(new ZeroDialogActionEvent(
        actionType,
        getSourceTag(),
        (ZeroDialogState) requireArguments().getSerializable(SpinnerDialogFragment.ARG_STATE),
        null));
  }

  public final void setPromoDataModel(PromoDataModel promoDataModel) {
    this.promoDataModel = promoDataModel;
  }

  /** The tag the dialog was shown under. */
  public final String getSourceTag() {
    return requireArguments().getString(SpinnerDialogFragment.ARG_TAG);
  }

  @Nullable
  public final String getDialogTitle() {
    return requireArguments().getString(SpinnerDialogFragment.ARG_TITLE);
  }
}
