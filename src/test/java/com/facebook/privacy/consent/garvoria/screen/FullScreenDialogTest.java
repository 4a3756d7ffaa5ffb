package com.facebook.privacy.consent.garvoria.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Expression;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FullScreenDialogTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<Object> scopes = new ArrayList<>();
  private final List<Throwable> errors = new ArrayList<>();

  private FullScreenDialog dialog(Expression expression, GarvoriaParseResult parseResult) {
    FullScreenDialog dialog =
        new FullScreenDialog(
            activity,
            expression,
            parseResult,
            () -> new GarvoriaContext(activity),
            error -> {
              errors.add(error);
              return Unit.INSTANCE;
            },
            android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.show();
    return dialog;
  }

  @Test
  public void backRunsTheScreensExpressionOnItsModelAndKeepsTheDialog() {
    GarvoriaModel root = new GarvoriaModel(1);
    GarvoriaParseResult parseResult = GarvoriaParseResult.create(root, null);
    FullScreenDialog dialog =
        dialog(
            (arguments, environment) -> {
              scopes.add(((GarvoriaInterpreterEnvironment) environment).scope);
              return null;
            },
            parseResult);

    dialog.onBackPressed();
    dialog.onBackPressed();

    assertEquals(2, scopes.size());
    assertSame(parseResult.root, scopes.get(0));
    assertTrue(dialog.isShowing());
  }

  @Test
  public void aFailingExpressionGoesToTheErrorHandler() {
    IllegalStateException failure = new IllegalStateException("bad expression");
    FullScreenDialog dialog =
        dialog(
            (arguments, environment) -> {
              throw failure;
            },
            null);

    dialog.onBackPressed();

    assertEquals(1, errors.size());
    assertSame(failure, errors.get(0));
    assertTrue(dialog.isShowing());
  }
}
