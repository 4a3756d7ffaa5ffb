/*
 * Wraps a bottom sheet layout in a frame that paints the rounded background, a drag handle, a
 * dimming foreground and a tinted overlay. The constructor takes all geometry from the screen
 * mode. Full-screen mode drops the corners, the handle and the top margin. Other modes reserve a
 * top strip, and dispatchDraw paints the handle there after the children. Children stack as an
 * optional gradient view at index 0, then the sheet layout, then the overlay frame. onMeasure
 * sizes the whole view from the sheet's pager plus the top margin, and callers then drive
 * setDimmerProgress and animateOverlayColor.
 */
package com.garvoria.foa.cds.bottomsheet;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.garvoria.foa.cds.CDSCompanyGradientView;
import com.garvoria.foa.cds.CDSRoundRectDrawable;
import com.facebook.cds.core.color.CDSColorResolver;
import com.facebook.cds.core.color.CDSUsageColor;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.utils.DimensionUtils;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsColorData;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeData;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemes;
import com.meta.foa.shared.IsDarkModeProvider;

import javax.annotation.Nullable;

/**
 * Main wrapper view of the Bottomsheet.
 */
@SuppressLint("ViewConstructor")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSBottomSheetContainerView extends FrameLayout {
  /**
   * Pixel radius shared by the background, dimmer and overlay drawables so all three clip to the
   * same shape; zero in full-screen mode gives square corners.
   */
  private final int cornerRadius;
  private final CdsOpenScreenConfig.Mode mode;
  final CdsOpenScreenConfig.BackgroundMode backgroundMode;
  /**
   * Resolved once for the dark-mode state at construction and used twice: as the gradient view's
   * input color and as the solid background painted behind it.
   */
  private final @ColorInt int blobsEnabledColor;

  private final @Nullable CDSRoundRectDrawable handleDrawable;
  /**
   * The handle is 36dp wide and spans 6dp to 10dp from the top, inside the 16dp top margin, so it
   * sits above the sheet content rather than over it.
   */
  private final int handleHalfWidth;
  private final int handleTop;
  private final int handleBottom;

  /**
   * False in full-screen mode or when the screen config hides the handle; dispatchDraw checks it
   * on every draw.
   */
  private final boolean showHandle;

  private final CDSGarvoriaBottomSheetLayout bottomSheetLayout;

  /**
   * Only created when the background mode is not DISABLED; onMeasure resizes it to the final
   * measured size.
   */
  @Nullable CDSCompanyGradientView gradientView;
  private final int topMargin;

  @Nullable private CDSRoundRectDrawable dimmerDrawable;
  public @ColorInt int dimmerColor;
  /**
   * Alpha of the theme dimmer color, reached at progress 1; dimmerColor keeps the theme color,
   * whose alpha setDimmerProgress replaces with a fraction of this value.
   */
  public int dimmerAlpha;

  // used for animating overlay color
  private @Nullable CDSRoundRectDrawable contentOverlayDrawable;
  private FrameLayout contentOverlay;
  /**
   * Start point of the next overlay animation; it stays 0 unless the config supplies a color or an
   * animation frame lands exactly on its target.
   */
  private @ColorInt int currentOverlayColor;

  public CDSBottomSheetContainerView(
      final Context context,
      final @Nullable IsDarkModeProvider isDarkMode,
      final CDSGarvoriaBottomSheetLayout bottomSheetLayout,
      final CdsOpenScreenConfig screenConfig,
      final CdsThemeData themeData) {
    super(context);
    this.bottomSheetLayout = bottomSheetLayout;
    mode = screenConfig.mode;
    backgroundMode = screenConfig.backgroundMode;
    blobsEnabledColor =
        CdsThemes.colorFor(themeData, CdsBottomSheetThemeConfig.CdsThemeColor.BACKGROUND_BLOBS_ENABLED)
            .pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));

    // Full-screen mode needs no rounding, handle or margin, so every handle value is zeroed and
    // handleDrawable stays null.
    if (mode == CdsOpenScreenConfig.Mode.FULL_SCREEN) {
      cornerRadius = 0;
      handleDrawable = null;
      handleHalfWidth = 0;
      handleTop = 0;
      handleBottom = 0;
      showHandle = false;
      topMargin = 0;
    } else {
      // corner radius
      cornerRadius = (int) DimensionUtils.dpToPx(context,
          CdsThemes.cornerRadiusFor(themeData, CdsBottomSheetThemeConfig.CdsThemeCornerRadius.BOTTOM_SHEET));
      // handle
      handleHalfWidth = (int) DimensionUtils.dpToPx(context, 18f);
      handleTop = (int) DimensionUtils.dpToPx(context, 6f);
      handleBottom = (int) DimensionUtils.dpToPx(context, 10f);
      // The handle geometry and drawable are still built when the handle is hidden; only drawing
      // is gated by this flag.
      showHandle = !screenConfig.isHandleHidden();
      final CDSRoundRectDrawable drawable = new CDSRoundRectDrawable();
      handleDrawable = drawable;
      drawable.setColor(CDSColorResolver.getColor(context, isDarkMode, CDSUsageColor.BOTTOM_SHEET_HANDLE));
      drawable.setCornerRadius((float) (int) DimensionUtils.dpToPx(context, 2f));

      topMargin = (int) DimensionUtils.dpToPx(context, 16f);
    }

    // DISABLED gets a plain rounded color; otherwise the gradient view goes in at index 0 so it
    // stays underneath every later child, with a rounded blobs-enabled color behind it.
    if (backgroundMode.equals(CdsOpenScreenConfig.BackgroundMode.DISABLED)) {
      final int backgroundColor = CdsThemes.colorFor(themeData,
              CdsBottomSheetThemeConfig.CdsThemeColor.BACKGROUND_BLOBS_DISABLED)
          .pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));
      final CDSRoundRectDrawable background = new CDSRoundRectDrawable();
      background.setColor(backgroundColor);
      background.setCornerRadius((float) cornerRadius);
      setBackground(background);
    } else {
      gradientView = new CDSCompanyGradientView(context, isDarkMode, blobsEnabledColor,
          cornerRadius, backgroundMode, themeData);
      gradientView.setLayoutParams(
          new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      addView(gradientView, 0);
      final CDSRoundRectDrawable background = new CDSRoundRectDrawable();
      background.setColor(blobsEnabledColor);
      background.setCornerRadius((float) cornerRadius);
      setBackground(background);
    }

    final MarginLayoutParams params = new MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The top margin pushes the sheet down, leaving the strip where the handle is drawn.
    params.setMargins(0, topMargin, 0, 0);
    addView(bottomSheetLayout, params);

    dimmerDrawable = new CDSRoundRectDrawable();
    dimmerDrawable.setCornerRadius((float) cornerRadius);
    final int dimmerColorWithAlpha =
        CdsThemes.colorFor(themeData, CdsBottomSheetThemeConfig.CdsThemeColor.BACKGROUND_DIMMER)
            .pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));
    dimmerColor = dimmerColorWithAlpha;
    // For example, a theme dimmer color with alpha 128 caps the dimmer at 128 when progress is 1.
    dimmerAlpha = Color.alpha(dimmerColorWithAlpha);
    // Starts undimmed, with no foreground set.
    setDimmerProgress(0);

    final CdsColorData c = screenConfig.overlayColor;
    contentOverlayDrawable = new CDSRoundRectDrawable();
    contentOverlayDrawable.setCornerRadius((float) cornerRadius);
    contentOverlay = new FrameLayout(context);
    // Added last, so it lies above the sheet layout; only its foreground drawable is painted,
    // tinting the content, and nothing is set when the config has no overlay color.
    addView(contentOverlay);
    if (c != null) {
      final int screenColor = c.pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));
      currentOverlayColor = screenColor;
      setContentOverlayColor(screenColor);
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Children are drawn first so the handle lands on top of them; the dimmer foreground is drawn
    // after this method and covers the handle too.
    super.dispatchDraw(canvas);
    if (mode == CdsOpenScreenConfig.Mode.FULL_SCREEN) {
      return;
    }

    if (handleDrawable != null && showHandle) {
      // Example: width 1080 with a half width of 54px gives handle bounds from 486 to 594
      // horizontally.
      final int centerX = (int) (getWidth() / 2f);
      handleDrawable.setBounds(
          centerX - handleHalfWidth,
          handleTop,
          centerX + handleHalfWidth,
          handleBottom);
      handleDrawable.draw(canvas);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width is forced exact; flexible sheets measure height as AT_MOST so content can be shorter
    // than the space offered, other modes fill it exactly.
    int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
    int heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
        mode == CdsOpenScreenConfig.Mode.FLEXIBLE_SHEET
            ? MeasureSpec.AT_MOST
            : MeasureSpec.EXACTLY);
    super.onMeasure(widthSpec, heightSpec);
    // The final size comes from the pager measured by super.onMeasure, not from this frame's own
    // result. Example: a 600px pager with a 48px top margin yields a height of 648.
    int measuredWidth = bottomSheetLayout.pager.getMeasuredWidth();
    int measuredHeight = bottomSheetLayout.pager.getMeasuredHeight() + topMargin;
    if (gradientView != null) {
      gradientView.setSize(measuredWidth, measuredHeight);
    }
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  public final void setDimmerProgress(final float progress) {
    if (dimmerDrawable == null) {
      return;
    }

    // the dimmer is drawn as a foreground on top of all children; a fully transparent one is skipped
    if (progress > 0) {
      // Example: dimmerAlpha 128 at progress 0.5 gives alpha 64, and progress 2 is clamped to 1,
      // giving 128.
      final int dimmerColorWithAlpha =
          ColorUtils.setAlphaComponent(dimmerColor, (int) (this.dimmerAlpha * Math.min(progress, 1)));
      // An int of 0 is fully transparent black, for example a black dimmer at progress 0.005 with
      // alpha 128 truncating to 0, so the foreground is dropped instead of drawn.
      if (dimmerColorWithAlpha == 0) {
        setForeground(null);
      } else {
        dimmerDrawable.setColor(dimmerColorWithAlpha);
        setForeground(dimmerDrawable);
      }
    } else {
      setForeground(null);
    }
  }

  public final void animateOverlayColor(
      final Context context,
      final @Nullable CdsBottomSheetThemeConfig.CdsColorData c,
      final Float timeSec,
      final @Nullable IsDarkModeProvider isDarkMode) {
    final int from = currentOverlayColor;
    // A null color animates toward the literal fallback value; identical endpoints start no
    // animator.
    final int to = c == null ? 0xffffff : c.pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));
    if (from == to) {
      return;
    }
    final ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
    // Seconds become milliseconds, so 0.25 gives 250 ms; timeSec is unboxed here and must not be
    // null.
    anim.setDuration((long) (timeSec.floatValue() * 1000L));
    anim.addUpdateListener(
        animator -> {
          final int color = (int) animator.getAnimatedValue();
          setContentOverlayColor(color);
          // currentOverlayColor only advances when a frame reports exactly the target, so a call
          // made before that starts from the previous color.
          if (color == to) {
            currentOverlayColor = color;
          }
        });
    anim.start();
  }

  /**
   * The same drawable is recolored and reassigned as the overlay frame's foreground on every call,
   * including each animation frame.
   */
  private void setContentOverlayColor(final @ColorInt int color) {
    if (contentOverlayDrawable == null) {
      contentOverlay.setForeground(null);
    } else {
      contentOverlayDrawable.setColor(color);
      contentOverlay.setForeground(contentOverlayDrawable);
    }
  }
}
