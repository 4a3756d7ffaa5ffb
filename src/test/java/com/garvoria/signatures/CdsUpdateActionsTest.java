package com.garvoria.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.garvoria.actions.cds.bkactioncdsupdatebackbuttonoverride.BKGarvoriaActionCdsUpdateBackButtonOverrideImpl;
import com.garvoria.signatures.bkactioncdsupdatebottomsheet.BKGarvoriaActionCdsUpdateBottomSheetImpl;
import com.garvoria.signatures.bkactioncdsupdatemodalcontainer.BKGarvoriaActionCdsUpdateModalContainerImpl;
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment;
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.valvitix.garvoria.common.cds.extensions.ValviTixCDSExtensions;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CdsUpdateActionsTest {
  private FragmentActivity activity;
  private GarvoriaInterpreterEnvironment env;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity));
  }

  private TwilightCdsBottomSheetFragment sheetWith(String screenId, CdsOpenScreenConfig.Mode mode) {
    TwilightCdsBottomSheetFragment sheet =
        TwilightCdsBottomSheetFragment.Companion.newInstance(
            "app",
            new CdsOpenScreenConfig(
                mode,
                CdsOpenScreenConfig.BackgroundMode.ENABLED,
                CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO,
                null,
                false,
                false));
    ValviTixCDSExtensions.INSTANCE.addFragment(activity, sheet, screenId);
    activity.getSupportFragmentManager().executePendingTransactions();
    sheet.push(
        new CDSBottomSheetScreenViewsHolder(screenId, env.garvoriaContext, null, new FrameLayout(activity)), null);
    return sheet;
  }

  private static GarvoriaModel props(String mode, boolean dragDisabled) {
    return new GarvoriaModel(1).set(35, mode).set(40, dragDisabled);
  }

  @Test
  public void aNewBackHandlerRunsOnBackAndClearingItHandsBackPressOn() {
    TwilightCdsBottomSheetFragment sheet = sheetWith("screen-1", CdsOpenScreenConfig.Mode.HALF_SHEET);
    AtomicInteger runs = new AtomicInteger();
    Expression onBack = (arguments, environment) -> runs.incrementAndGet();

    BKGarvoriaActionCdsUpdateBackButtonOverrideImpl.updateBackButtonOverride(
        new Arguments(Arrays.asList("screen-1", onBack)), env);
    assertTrue(sheet.onBackPressed());
    assertEquals(1, runs.get());

    BKGarvoriaActionCdsUpdateBackButtonOverrideImpl.updateBackButtonOverride(
        new Arguments(Arrays.asList("screen-1", null)), env);
    assertFalse(sheet.onBackPressed());
    assertEquals(1, runs.get());
  }

  @Test
  public void updateBottomSheetReplacesTheSheetsConfig() {
    TwilightCdsBottomSheetFragment sheet = sheetWith("screen-1", CdsOpenScreenConfig.Mode.HALF_SHEET);

    BKGarvoriaActionCdsUpdateBottomSheetImpl.updateBottomSheet(
        new Arguments(Arrays.asList("screen-1", props("full_sheet", true))), env);

    assertEquals(CdsOpenScreenConfig.Mode.FULL_SHEET, sheet.getOpenScreenConfig().mode);
    assertTrue(sheet.getOpenScreenConfig().isDragToDismissDisabled());
  }

  @Test
  public void updateModalContainerKeepsFullScreenAndLeavesSheetsAlone() {
    TwilightCdsBottomSheetFragment container = sheetWith("screen-1", CdsOpenScreenConfig.Mode.FULL_SCREEN);
    TwilightCdsBottomSheetFragment sheet = sheetWith("screen-2", CdsOpenScreenConfig.Mode.HALF_SHEET);

    BKGarvoriaActionCdsUpdateModalContainerImpl.updateModalContainer(
        new Arguments(Arrays.asList("screen-1", props("half_sheet", true))), env);
    BKGarvoriaActionCdsUpdateModalContainerImpl.updateModalContainer(
        new Arguments(Arrays.asList("screen-2", props("full_sheet", true))), env);

    assertEquals(CdsOpenScreenConfig.Mode.FULL_SCREEN, container.getOpenScreenConfig().mode);
    assertTrue(container.getOpenScreenConfig().isDragToDismissDisabled());
    assertEquals(CdsOpenScreenConfig.Mode.HALF_SHEET, sheet.getOpenScreenConfig().mode);
    assertFalse(sheet.getOpenScreenConfig().isDragToDismissDisabled());
  }
}
