package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowLooper;

/** A screen asks for a date with bk.action.cds.OpenDateTimePickerV2 and gets the chosen day back. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerActionTest {

  @Test
  public void theChosenDateReachesOnSelectAndCancellingRunsOnCancel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    GarvoriaContext screen = new GarvoriaContext(activity);
    List<Object> selected = new ArrayList<>();
    List<Object> cancelled = new ArrayList<>();
    String action = "bk.action.cds.OpenDateTimePickerV2";
    assertTrue(ULStatics.isKnownAction(action));
    Arguments args = new Arguments(Arrays.asList(
        new Function((OpaqueExpression) (a, e) -> selected.add(a.get(0))), new GarvoriaModel(0), screen,
        0L, "date", null, null, new Function((OpaqueExpression) (a, e) -> cancelled.add(true))));
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(screen);

    ULStatics.invokeAction(action, args, env);
    DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
    picker.updateDate(2024, Calendar.MARCH, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    Calendar chosen = Calendar.getInstance();
    chosen.setTimeInMillis((Long) selected.get(0) * 1000);
    assertEquals(Arrays.asList(2024, Calendar.MARCH, 5),
        Arrays.asList(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH)));

    ULStatics.invokeAction(action, args, env);
    ShadowDatePickerDialog.getLatestDialog().cancel();
    ShadowLooper.idleMainLooper();
    assertEquals(1, selected.size());
    assertEquals(Arrays.asList(true), cancelled);
  }
}
