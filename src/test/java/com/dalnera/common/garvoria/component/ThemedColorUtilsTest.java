package com.dalnera.common.garvoria.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.MountableLayoutResult;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;
import com.garvoria.stdlib.components.bkcomponentsstdimplprogressbar.BKGarvoriaComponentsProgressBarRenderUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemedColorUtilsTest {

  @Test
  public void lightColourIsUsedByDayAndBadValuesGiveTheDefault() {
    Context context = RuntimeEnvironment.getApplication();
    GarvoriaContext garvoriaContext = new GarvoriaContext(context);
    GarvoriaModel colorModel = new GarvoriaModel(1).set(35, "#FF0000").set(36, "#0000FF");
    assertEquals(Color.RED, ThemedColorUtils.getColor(colorModel, garvoriaContext, 0));
    assertEquals(7, ThemedColorUtils.getColor(new GarvoriaModel(1).set(35, "not a colour"), garvoriaContext, 7));
    assertEquals(0x80FF0000, ThemedColorUtils.getColor(new GarvoriaModel(1).set(35, 0x80FF0000), garvoriaContext, 0));

    // A progress bar unit laid out at 48x20 mounts one ProgressBar of that size and unmounts it.
    GarvoriaModel model = new GarvoriaModel(13326);
    BKGarvoriaComponentsProgressBarRenderUnit unit =
        new BKGarvoriaComponentsProgressBarRenderUnit(model, garvoriaContext);
    RenderResult<Object, GarvoriaContext> result =
        RenderResult.create(new LayoutContext<>(context, garvoriaContext), model, new MountableLayoutResult(unit, 48, 20), 0, 0, null);
    RenderTreeHostView host = new RenderTreeHostView(context);
    host.setRenderTree(result.renderTree);
    assertEquals(1, host.getChildCount());
    assertTrue(host.getChildAt(0) instanceof ProgressBar);
    assertEquals(20, host.getChildAt(0).getLayoutParams().height);
    host.setRenderTree(null);
    assertEquals(0, host.getChildCount());
  }

  @Test
  @Config(qualifiers = "night")
  public void nightModePicksTheDarkColourWhenThereIsOne() {
    GarvoriaContext garvoriaContext = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaModel colorModel = new GarvoriaModel(1).set(35, "#FF0000").set(36, "#0000FF");
    assertEquals(Color.BLUE, ThemedColorUtils.getColor(colorModel, garvoriaContext, 0));
    assertEquals(Color.RED, ThemedColorUtils.getColor(new GarvoriaModel(1).set(35, "#FF0000"), garvoriaContext, 0));
  }
}
