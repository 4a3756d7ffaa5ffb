package com.facebook.iorg.common.upsell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.facebook.iorg.common.zero.ui.ZeroDialogController;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.token.FbZeroTokenManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The zero dialog controller shows the upsell dialog's screens and reports the user's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbZeroDialogControllerTest {
  private final List<String> answers = new ArrayList<>();
  private FragmentActivity activity;
  private FbZeroDialogController controller;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    ((FbSharedPreferences) ApplicationScope.getInstance(UL.id.fbSharedPreferences)).initialize();
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    controller = new FbZeroDialogController();
  }

  private static void fetched(String... features) {
    ((FbZeroTokenManager) ApplicationScope.getInstance(UL.id.fbZeroTokenManager)).onTokenFetched(
        new ZeroToken("t", "", "registered", null, "1", "Carrier", 3600, ImmutableSet.copyOf(features),
            ImmutableList.of(), "", ImmutableList.of(), "", "", ImmutableMap.of(), null, null, "",
            ZeroTrafficEnforcementConfig.DEFAULT, ImmutableList.of()),
        ZeroTokenType.NORMAL);
  }

  private UpsellDialogFragment show(String tag, Serializable extraData) {
    return (UpsellDialogFragment) show(tag, extraData, ZeroDialogController.DialogToShow.DEFAULT);
  }

  private DialogFragment show(String tag, Serializable extraData, ZeroDialogController.DialogToShow kind) {
    ZeroDialogController.DialogData data = new ZeroDialogController.DialogData();
    data.dialogToShow = kind;
    data.description = "Data charges apply";
    data.extraData = extraData;
    data.fragmentManager = activity.getSupportFragmentManager();
    data.listener = new ZeroDialogController.Listener() {
      @Override
      public void onConfirm() {
        answers.add("confirm");
      }

      @Override
      public void onCancel() {
        answers.add("cancel");
      }
    };
    controller.showDialog(tag, data);
    shadowOf(Looper.getMainLooper()).idle();
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  private static UpsellDialogButton button(UpsellDialogFragment fragment, String text) {
    ViewGroup view = (ViewGroup) fragment.rootView.getChildAt(0);
    for (int i = 0; i < view.getChildCount(); i++) {
      if (view.getChildAt(i) instanceof UpsellDialogButton
          && text.contentEquals(((UpsellDialogButton) view.getChildAt(i)).label.getText())) {
        return (UpsellDialogButton) view.getChildAt(i);
      }
    }
    throw new AssertionError("no button " + text);
  }

  @Test
  public void aDialogTagTheTokenDoesNotShowConfirmsAtOnce() {
    fetched();
    assertNull(show("photo_dialtone", null));
    assertEquals(List.of("confirm"), answers);
  }

  @Test
  public void withoutUpsellTheDataChargesScreenShowsAndItsPrimaryButtonConfirms() {
    fetched("photo_dialtone");
    // A tag equal to the label's tag but another object: the label is chosen by equals.
    UpsellDialogFragment fragment = show(new String("photo_dialtone"), null);

    assertTrue(fragment.getDialog().isShowing());
    button(fragment, "Cancel");
    button(fragment, "Upgrade").performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("confirm"), answers);
    assertFalse(fragment.getDialog() != null && fragment.getDialog().isShowing());
  }

  @Test
  public void aSpinnerDialogShowsTheDescription() {
    fetched("video");
    ProgressDialog dialog = (ProgressDialog)
        show("video", null, ZeroDialogController.DialogToShow.SPINNER).getDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Data charges apply", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void anotherSourceTagGetsTheContinueLabel() {
    fetched("video");
    button(show("video", null), "Continue");
  }

  @Test
  public void smartUpsellButtonsFollowTheirActionTypes() {
    fetched("upsell", "video");
    ZeroSmartUpsellResult smart = new ZeroSmartUpsellResult();
    smart.buttons.add(smartButton("Use data", "go_to_paid"));
    smart.buttons.add(smartButton("Not now", "cancel"));
    smart.buttons.add(smartButton("Later", "no_such_action"));
    ZeroRecommendedPromoResult promo = new ZeroRecommendedPromoResult();
    promo.smartUpsellResult = smart;
    UpsellDialogFragment fragment = show("video", promo);

    assertEquals(2, ((ViewGroup) fragment.rootView.getChildAt(0)).getChildCount());
    button(fragment, "Not now").performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("cancel"), answers);
  }

  @Test
  public void aDataPackScreenNoControllerBuildsFallsBackToTheDefaultDialog() {
    fetched("upsell", "video");
    UpsellDialogFragment upsell = show("video", new ZeroRecommendedPromoResult());

    button(upsell, "Buy a new data pack").performClick();
    shadowOf(Looper.getMainLooper()).idle();

    UpsellDialogFragment fallback =
        (UpsellDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("video");
    assertTrue(fallback != upsell);
    button(fallback, "Continue");
    assertTrue(answers.isEmpty());
  }

  @Test
  public void withTheUssdUpsellADataPackIsBoughtByDialingTheEncodedCode() {
    fetched("upsell", "video", "ussd_upsell");
    ZeroRecommendedPromoResult promo = new ZeroRecommendedPromoResult();
    promo.dataPackPhone = "*123#";
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "com.android.dialer";
    dialer.activityInfo.name = "com.android.dialer.Dialer";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*123%23")), dialer);

    button(show("video", promo), "Buy a new data pack").performClick();

    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:*123%23", dial.getDataString());
  }

  private static ZeroSmartUpsellButton smartButton(String text, String actionType) {
    ZeroSmartUpsellButton button = new ZeroSmartUpsellButton();
    button.text = text;
    button.actionType = actionType;
    return button;
  }
}
