package com.facebook.garvoria.common.implementations.components.bkswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.SwitchCompat;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Expression;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BKSwitchCompatComponentBinderUtilsTest {

  private final List<Object> toggledTo = new ArrayList<>();

  private SwitchCompat bound(GarvoriaModel model) {
    Context context = new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
    GarvoriaContext garvoriaContext = new GarvoriaContext(context);
    model.set(36, (Expression) (args, env) -> toggledTo.add(args.get(1)));
    BKSwitchCompatComponentBinderUtils.BKSwitchCompatWrapper wrapper =
        (BKSwitchCompatComponentBinderUtils.BKSwitchCompatWrapper)
            BKSwitchCompatComponentBinderUtils.INSTANCE.createRenderUnit(model, garvoriaContext).createContent(context);
    BKSwitchCompatComponentBinderUtils.INSTANCE.createRenderUnit(model, garvoriaContext)
        .bind(wrapper, garvoriaContext, model, null);
    return (SwitchCompat) wrapper.getChildAt(0);
  }

  @Test
  public void controlledSwitchKeepsTheModelStateAndReportsTheToggle() {
    SwitchCompat view = bound(new GarvoriaModel(13334).set(35, true).set(51, true));

    view.toggle();

    assertTrue(view.isChecked());
    assertEquals(1, toggledTo.size());
    assertEquals(false, toggledTo.get(0));
  }

  @Test
  public void uncontrolledSwitchFollowsTheUser() {
    SwitchCompat view = bound(new GarvoriaModel(13334).set(35, false));

    view.toggle();

    assertTrue(view.isChecked());
    assertEquals(true, toggledTo.get(0));
  }
}
