package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.inject.FbInjector;
import com.facebook.rendercore.LayoutContext;
import com.facebook.ultralight.ULStatics;
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController;
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tooltip the runtime lays out gets its controller, which the tooltip actions show and hide. */
@RunWith(RobolectricTestRunner.class)
public class TooltipActionsTest {

  @Test
  public void showAndHideDriveTheLaidOutTooltipsController() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    TwilightGarvoriaInitializer.initialize(app);
    GarvoriaContext screen = new GarvoriaContext(app);
    GarvoriaModel tooltip = new GarvoriaModel(13708).set(41, new GarvoriaModel(15778));
    int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
    tooltip.calculateLayout(new LayoutContext<>(app, screen), exactly, exactly);
    BKGarvoriaComponentsTooltipController controller =
        (BKGarvoriaComponentsTooltipController) GarvoriaContextUtils.getControllerForModel(screen, tooltip);
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(screen);
    Arguments args = new Arguments(Collections.singletonList(tooltip));

    assertTrue(ULStatics.isKnownAction("bk.action.tooltip.Show"));
    ULStatics.invokeAction("bk.action.tooltip.Show", args, env);
    assertTrue(controller.isShowing());
    ULStatics.invokeAction("bk.action.tooltip.Hide", args, env);
    assertFalse(controller.isShowing());
  }
}
