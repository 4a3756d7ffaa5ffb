package com.garvoria.foa.components.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps;
import com.lorletix.garvoria.twilight.host.TwilightAppScreenConfig;
import com.lorletix.garvoria.twilight.navigation.TwilightGarvoriaNavigation;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.meta.foa.cds.CdsOpenScreenDismissCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GarvoriaBottomSheetDialogTest {
  private final Reasons reasons = new Reasons();
  private final List<GarvoriaBottomSheetDialog.CancelMethod> cancels = new ArrayList<>();
  private DialogFragment sheet;
  private GarvoriaBottomSheetDialog dialog;

  private static class Reasons extends ArrayList<Integer> implements CdsOpenScreenDismissCallback {
    @Override
    public void onDismiss(int reason) {
      add(reason);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
  }

  /** Opens a half sheet as the garvoria navigation does and lets it settle. */
  private void open(boolean dragToDismissDisabled) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CdsOpenScreenConfig screenConfig = new CdsOpenScreenConfig(CdsOpenScreenConfig.Mode.HALF_SHEET,
        CdsOpenScreenConfig.BackgroundMode.ENABLED, CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO,
        null, dragToDismissDisabled, false);
    screenConfig.dismissCallback = reasons;
    TwilightAppScreenConfig.Builder config = TwilightAppScreenConfig.builder();
    config.screenConfig = screenConfig;
    GarvoriaSurfaceProps.Builder props = new GarvoriaSurfaceProps.Builder();
    props.screenName = "com.example.sheet";
    props.payload = GarvoriaParseResult.create(new GarvoriaModel(13335), null);
    new TwilightGarvoriaNavigation().navigate(activity, "com.example.sheet", props.build(), null, config.build(), null);
    ShadowLooper.idleMainLooper();
    sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("com.example.sheet");
    dialog = (GarvoriaBottomSheetDialog) sheet.requireDialog();
    dialog.cancelListener = cancels::add;
    settle();
  }

  private void settle() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Drawing drives the settling; the second pass finds it done. The next layout stretches the
    // sheet's content down to the window's bottom.
    dialog.slidingView.computeScroll();
    dialog.slidingView.computeScroll();
    dialog.slidingView.requestLayout();
    ShadowLooper.idleMainLooper();
  }

  private int halfSheetTop() {
    int height = dialog.slidingView.getHeight();
    return height - (int) (0.75f * height);
  }

  private void swipeDown(int distance) {
    long time = SystemClock.uptimeMillis();
    int top = sheet.requireView().getTop();
    dialog.slidingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, top + 10, 0));
    dialog.slidingView.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 50, top + 10 + distance, 0));
    dialog.slidingView.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 50, top + 10 + distance, 0));
    settle();
  }

  @Test
  public void aHalfSheetSettlesAtThreeQuartersOfTheWindowUnderTheThemesScrimAndBackCancelsIt() {
    open(false);

    assertTrue(dialog.isShowing());
    assertEquals(halfSheetTop(), sheet.requireView().getTop());
    View scrim = ((ViewGroup) dialog.getWindow().getDecorView()).getChildAt(0);
    assertEquals(0x99, ((ColorDrawable) scrim.getBackground()).getAlpha());

    dialog.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(GarvoriaBottomSheetDialog.CancelMethod.BACK_BUTTON), cancels);
    assertEquals(List.of(CdsOpenScreenDismissCallback.REASON_CANCELED), reasons);
  }

  @Test
  public void swipingTheSheetDownClosesIt() {
    open(false);
    swipeDown(300);

    assertFalse(dialog.isShowing());
    assertEquals(List.of(GarvoriaBottomSheetDialog.CancelMethod.SWIPE_AWAY), cancels);
    assertEquals(List.of(CdsOpenScreenDismissCallback.REASON_CANCELED), reasons);
  }

  @Test
  public void withDragToDismissDisabledTheSheetSpringsBack() {
    open(true);
    swipeDown(300);

    assertTrue(dialog.isShowing());
    assertEquals(halfSheetTop(), sheet.requireView().getTop());
    assertTrue(cancels.isEmpty());
  }
}
