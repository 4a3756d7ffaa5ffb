package com.lorletix.twilight.privacy.alaska;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.privacy.consent.garvoria.shared.ConsentFlowContainerController;
import com.facebook.rendercore.RootHostView;
import com.garvoria.foa.cds.CDSCompanyGradientView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightConsentFlowScreenFragmentTest {
  private final ActivityController<FragmentActivity> controller =
      Robolectric.buildActivity(FragmentActivity.class).setup();
  private final FragmentActivity activity = controller.get();

  private TwilightConsentFlowScreenFragment show(String promptId) {
    Bundle arguments = new Bundle();
    arguments.putString("prompt_id", promptId);
    TwilightConsentFlowScreenFragment fragment = new TwilightConsentFlowScreenFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(fragment, promptId).commitNow();
    return fragment;
  }

  @After
  public void clearPrompts() {
    ConsentFlowContainerController.promptDisplayParameters.clear();
  }

  @Test
  public void aRegisteredPromptSlidesInOnItsColourAndSlidesOutWhenRemoved() {
    GarvoriaModel root = new GarvoriaModel(1);
    GarvoriaModel options =
        new GarvoriaModel(2).set(36, "screen").set(140, new GarvoriaModel(3).set(35, "#FF336699"));
    ConsentFlowContainerController.promptDisplayParameters.put(
        "prompt-1",
        new ConsentFlowContainerController.PromptDisplayParameter(
            GarvoriaParseResult.create(root, null), options, null));

    TwilightConsentFlowScreenFragment fragment = show("prompt-1");

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ViewGroup container = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(0xFF336699, ((ColorDrawable) container.getBackground()).getColor());
    RootHostView screen = (RootHostView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    assertSame(root, screen.getRenderState());
    float width = activity.getResources().getDisplayMetrics().widthPixels;
    assertEquals(width, screen.getTranslationX(), 0f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(0f, screen.getTranslationX(), 0f);

    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    assertTrue(dialog.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(width, screen.getTranslationX(), 0f);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void aCdsModalSlidesUpOnTheDarkBackgroundUnderTheCompanyGradient() {
    GarvoriaModel options = new GarvoriaModel(2).set(36, "modal").set(40, "cds");
    ConsentFlowContainerController.promptDisplayParameters.put(
        "prompt-2",
        new ConsentFlowContainerController.PromptDisplayParameter(
            GarvoriaParseResult.create(new GarvoriaModel(1), null), options, null));

    show("prompt-2");

    Dialog dialog = ShadowDialog.getLatestDialog();
    ViewGroup container = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(0xFF1C2B33, ((ColorDrawable) container.getBackground()).getColor());
    assertTrue(container.getChildAt(0) instanceof CDSCompanyGradientView);
    View screen = ((ViewGroup) container.getChildAt(1)).getChildAt(0);
    float height = activity.getResources().getDisplayMetrics().heightPixels;
    assertEquals(height, screen.getTranslationY(), 0f);
  }

  @Test
  public void destroyingTheActivityClosesTheDialog() {
    ConsentFlowContainerController.promptDisplayParameters.put(
        "prompt-3",
        new ConsentFlowContainerController.PromptDisplayParameter(
            GarvoriaParseResult.create(new GarvoriaModel(1), null),
            new GarvoriaModel(2).set(36, "screen"),
            null));
    show("prompt-3");
    Dialog dialog = ShadowDialog.getLatestDialog();

    controller.pause().stop().destroy();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void aPromptWithoutParametersFinishesTheActivityAndShowsNothing() {
    show("unknown-prompt");

    assertTrue(activity.isFinishing());
    assertNull(ShadowDialog.getLatestDialog());
  }
}
