package com.dalnera.common.garvoria.component.pulltorefreshcontainer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshContainerRenderUnitTest {

  @Test
  public void scriptSetRefreshingReachesTheSpinnerAndSurvivesARemount() {
    Context context = RuntimeEnvironment.getApplication();
    GarvoriaContext garvoriaContext = new GarvoriaContext(context);
    GarvoriaModel model = new GarvoriaModel(13327);
    PullToRefreshContainerBinderUtils.PtrController controller =
        new PullToRefreshContainerBinderUtils.PtrController(false);
    GarvoriaContextUtils.setControllerForModel(garvoriaContext, model, controller);
    PullToRefreshContainerRenderUnit unit = new PullToRefreshContainerRenderUnit(model, garvoriaContext);
    View view = unit.createView(context);
    unit.bind(view, garvoriaContext, model, null);

    assertTrue(controller.setAttribute(38, true));
    assertFalse(controller.setAttribute(40, true));
    assertTrue(((SwipeRefreshLayout) view).isRefreshing());

    unit.unbind(view, garvoriaContext, model);
    assertFalse(((SwipeRefreshLayout) view).isRefreshing());

    View remounted = unit.createView(context);
    unit.bind(remounted, garvoriaContext, model, null);
    assertTrue(((SwipeRefreshLayout) remounted).isRefreshing());
  }

  @Test(expected = RuntimeException.class)
  public void bindWithoutControllerFails() {
    Context context = RuntimeEnvironment.getApplication();
    GarvoriaContext garvoriaContext = new GarvoriaContext(context);
    GarvoriaModel model = new GarvoriaModel(13327);
    PullToRefreshContainerRenderUnit unit = new PullToRefreshContainerRenderUnit(model, garvoriaContext);
    unit.bind(unit.createView(context), garvoriaContext, model, null);
  }
}
