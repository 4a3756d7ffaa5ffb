/*
 * Builds a GarvoriaBottomSheetDialog configured from a CdsOpenScreenConfig: outside-tap dismissal,
 * container padding, height anchors, drag behavior, scrim color and dim alpha, and a transparent
 * status bar. getHeightFraction maps the fixed modes to a fraction of the parent height. create
 * and applySheetMode both turn that fraction into identical primary and secondary anchors, so
 * applySheetMode can move a built dialog to another fixed mode. FLEXIBLE_SHEET is handled only in
 * create; passing it to applySheetMode throws from getHeightFraction.
 */
package com.garvoria.foa.cds.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.garvoria.foa.components.bottomsheet.GarvoriaBottomSheetDialog;
import com.garvoria.foa.components.bottomsheet.GarvoriaSlidingViewGroup;
import com.facebook.cds.core.color.CDSColorResolver;
import com.facebook.cds.core.color.CDSUsageColor;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.utils.DimensionUtils;
import com.meta.foa.cds.CdsOpenScreenConfig;

import java.util.Collections;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSGarvoriaBottomSheetDialogHelper {

  public static GarvoriaBottomSheetDialog create(
      Context context,
      CdsOpenScreenConfig config) {
    GarvoriaBottomSheetDialog garvoriaBottomSheetDialog = new GarvoriaBottomSheetDialog(context);

    // AUTO, like any unlisted value, leaves the dialog's own default for outside taps.
    if (config.dimmedBackgroundTapToDismiss.equals(
        CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO)) {
    } else if (config.dimmedBackgroundTapToDismiss.equals(
        CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.ENABLED)) {
      garvoriaBottomSheetDialog.setCanceledOnTouchOutside(true);
    } else if (config.dimmedBackgroundTapToDismiss.equals(
        CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.DISABLED)) {
      garvoriaBottomSheetDialog.setCanceledOnTouchOutside(false);
    }

    if (config.containerPadding != null) {
      garvoriaBottomSheetDialog.setContainerPadding(
          config.containerPadding.left,
          config.containerPadding.top,
          config.containerPadding.right,
          config.containerPadding.bottom);
    } else {
      // Default padding is 4 dp per side, truncated to whole pixels; at density 2.0 that is 8 px.
      int padding = (int) DimensionUtils.dpToPx(context, 4.0f);
      garvoriaBottomSheetDialog.setContainerPadding(padding, padding, padding, padding);
    }

    if (!config.mode.equals(
        CdsOpenScreenConfig.Mode.FLEXIBLE_SHEET)) {
      // Fixed modes anchor at a share of the parent height, e.g. HALF_SHEET on a 1000 px parent
      // gives 750. Equal anchors give a single resting height.
      float fraction = getHeightFraction(
          config.mode);
      final GarvoriaSlidingViewGroup.Anchor anchor =
          (view, parentHeight) -> (int) (fraction * parentHeight);
      garvoriaBottomSheetDialog.setPrimaryAnchor(anchor);
      garvoriaBottomSheetDialog.setSecondaryAnchor(anchor);
    } else {
      // Flexible sheets rest at the content's measured height capped at 75% of the parent: 900 px
      // content on a 1000 px parent rests at 750, and a null view at 0.
      garvoriaBottomSheetDialog.setPrimaryAnchor(
          (view, parentHeight) -> {
            int viewHeight = view == null ? 0 : view.getMeasuredHeight();
            return Math.min(viewHeight, (int) (0.75f * parentHeight));
          });
      garvoriaBottomSheetDialog.setSecondaryAnchor(null);
    }

    if (garvoriaBottomSheetDialog.positionBasedDrag) {
      garvoriaBottomSheetDialog.positionBasedDrag = false;
    }

    // After turning dim on, the scrim is refreshed at the current slide offset so it shows at
    // once.
    if (!garvoriaBottomSheetDialog.dimEnabled) {
      garvoriaBottomSheetDialog.dimEnabled = true;
      garvoriaBottomSheetDialog.updateScrim(garvoriaBottomSheetDialog.slideOffset);
    }

    garvoriaBottomSheetDialog.slidingView.expandToAnchors = true;
    // When drag-to-dismiss is off, the top anchor is excluded and the adjuster returns 15% of the
    // distance, so a 200 px drag yields 30.
    if (config.isDragToDismissDisabled()) {
      GarvoriaSlidingViewGroup.DragAdjuster dragAdjuster =
          (start, distance) -> (int) (distance * 0.15f);
      garvoriaBottomSheetDialog.slidingView.excludedAnchors =
          Collections.singletonList(GarvoriaBottomSheetDialog.topAnchor);
      garvoriaBottomSheetDialog.slidingView.dragAdjuster = dragAdjuster;
    }

    // The scrim is recomputed only when the resolved color differs from the dialog's current one.
    int scrimColor = CDSColorResolver.resolveColor(context, config.colorScheme,
        CDSUsageColor.OVERLAY_ON_SURFACE);

    if (garvoriaBottomSheetDialog.scrimColor != scrimColor) {
      garvoriaBottomSheetDialog.scrimColor = scrimColor;
      garvoriaBottomSheetDialog.updateScrim(garvoriaBottomSheetDialog.slideOffset);
    }

    // Base dim follows the scrim's own alpha, e.g. alpha 102 gives 0.4.
    garvoriaBottomSheetDialog.setBaseDimAlpha(Color.alpha(scrimColor) / 255f);

    // setStatusBarColor exists from Lollipop on, and the window may be null before the dialog has
    // one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final Window window = garvoriaBottomSheetDialog.getWindow();
      if (window != null) {
        window.setStatusBarColor(Color.TRANSPARENT);
      }
    }

    return garvoriaBottomSheetDialog;
  }

  /**
   * Maps FULL_SHEET to 1 and HALF_SHEET to 0.75; every other mode throws.
   */
  private static float getHeightFraction(CdsOpenScreenConfig.Mode mode) {
    switch (mode) {
      case FULL_SHEET:
        return 1f;
      case HALF_SHEET:
        return 0.75f;
      default:
        throw new UnsupportedOperationException("Encountered unsupported CDS bottom sheet style.");
    }
  }

  public static void applySheetMode(
      final GarvoriaBottomSheetDialog garvoriaBottomSheetDialog,
      final CdsOpenScreenConfig.Mode sheetMode) {
    final float fraction = getHeightFraction(
        sheetMode);
    final GarvoriaSlidingViewGroup.Anchor anchor =
        (view, parentHeight) -> (int) (fraction * parentHeight);
    garvoriaBottomSheetDialog.setPrimaryAnchor(anchor);
    garvoriaBottomSheetDialog.setSecondaryAnchor(anchor);
  }
}
