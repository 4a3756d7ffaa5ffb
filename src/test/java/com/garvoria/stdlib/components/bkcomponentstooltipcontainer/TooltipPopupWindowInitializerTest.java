package com.garvoria.stdlib.components.bkcomponentstooltipcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Expression;
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController;
import com.garvoria.stdlib.components.bkcomponentstooltip.GarvoriaTooltipPopupWindow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TooltipPopupWindowInitializerTest {

  @Test
  public void showAndHideTellTheScriptAndTheTooltipTheirVisibility() {
    GarvoriaContext screen = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaModel tooltip = new GarvoriaModel(0);
    BKGarvoriaComponentsTooltipController tooltipController = new BKGarvoriaComponentsTooltipController(screen);
    GarvoriaContextUtils.setControllerForModel(screen, tooltip, tooltipController);
    List<Object> told = new ArrayList<>();
    GarvoriaModel container = new GarvoriaModel(0).set(43, tooltip)
        .set(41, (Expression) (args, env) -> told.add(args.get(0)));
    GarvoriaTooltipPopupWindow window = new GarvoriaTooltipPopupWindow(RuntimeEnvironment.getApplication());
    new TooltipPopupWindowInitializer(
        new BKGarvoriaComponentsTooltipContainerController(screen, container), container).invoke(window);

    window.getOnShowTooltip().invoke();
    assertTrue(tooltipController.isShowing());
    window.getOnHideTooltip().invoke();
    assertFalse(tooltipController.isShowing());
    assertEquals(Arrays.asList(true, false), told);
  }
}
