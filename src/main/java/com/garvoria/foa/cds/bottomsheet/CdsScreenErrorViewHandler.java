/*
 * Builds and tears down an error screen inside a caller-supplied frame. showError posts a job to
 * the main looper that reuses or creates errorView, clears any earlier attachment, and builds a
 * centered column of icon, title and message. It adds a bottom refresh button, places a close icon
 * at the top left, and attaches the result to the given frame. Refresh posts removal and then
 * calls the refresh callback, while the close icon only calls the cancel callback. The errorView
 * field is shared between showError and removeErrorView, and both run as main-thread jobs through
 * the same handler.
 */
package com.garvoria.foa.cds.bottomsheet;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.UiThread;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.garvoria.foa.cds.R;
import com.facebook.cds.core.color.CDSColorResolver;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.utils.DimensionUtils;
import com.dalnera.common.garvoria.Garvoria;
import com.meta.foa.cds.CdsNativeOnCancelCallback;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsBorderData;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeBorder;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeColor;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeCornerRadius;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeSizing;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeSpacing;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeTypography;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemes;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsTypographyData;
import com.meta.foa.shared.IsDarkModeProvider;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Handles the CDS bottom sheet error state view: a view with the error title, message, and a
 * 'refresh' button that calls the refresh callback.
 * There is also a cancel 'X' button that will close the bottomsheet
 * Methods which affect View hierarchy ensured to run on UI thread.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class CdsScreenErrorViewHandler {
  private final Context context;
  private final @Nullable IsDarkModeProvider darkModeProvider;
  /**
   * Bound to the main looper, so posted jobs run in order on the UI thread and view work never
   * happens on the caller's thread.
   */
  private final Handler handler;

  private final CdsBottomSheetThemeConfig.CdsThemeData themeData;

  private final CdsNativeOnCancelCallback cancelCallback;
  private final OnRefreshCallback refreshCallback;

  public interface OnRefreshCallback {
    void onRefresh();
  }

  /**
   * Null until the first showError runs; after that the same frame is kept and refilled, never set
   * back to null.
   */
  public @Nullable FrameLayout errorView;

  CdsScreenErrorViewHandler(
      final Context context,
      final @Nullable IsDarkModeProvider darkModeProvider,
      final CdsNativeOnCancelCallback cancelCallback,
      final OnRefreshCallback refreshCallback,
      final CdsBottomSheetThemeConfig.CdsThemeData themeData) {
    this.context = context;
    this.darkModeProvider = darkModeProvider;
    this.handler = new Handler(Looper.getMainLooper());
    this.cancelCallback = cancelCallback;
    this.refreshCallback = refreshCallback;
    this.themeData = themeData;
  }

  @AnyThread
  public final void showError(final FrameLayout frameLayout) {
    // The whole build is deferred, so the frame passed in must still be usable when the posted job
    // runs.
    handler.post(
        () -> {
          // A detached errorView was already emptied by removeErrorView; an attached one is
          // detached and emptied first, so a second call never stacks duplicate children.
          if (errorView == null) {
            errorView = new FrameLayout(context);
          } else if (errorView.getParent() != null) {
            removeErrorView();
          }
          // Read once per build so every color in this screen uses the same light or dark choice.
          boolean isDarkMode = CDSColorResolver.isDarkMode(context, darkModeProvider);
          // call IsDarkModeProvider to get whether device is in light or dark mode
          final int gutter = CdsThemes.spacingFor(themeData, CdsThemeSpacing.SCREEN_GUTTER);

          // ERROR ICON
          final VectorDrawableCompat errorIcon =
              VectorDrawableCompat.create(context.getResources(), R.drawable.ic_error_outline_96_rev, null);
          final ImageView errorIconView = new ImageView(context);
          errorIconView.setImageDrawable(errorIcon);
          // Bottom padding on the icon creates the section gap above the title.
          errorIconView.setPadding(0, 0, 0,
              (int) DimensionUtils.dpToPx(context, CdsThemes.spacingFor(themeData, CdsThemeSpacing.SECTION)));
          errorIconView.setColorFilter(
              CdsThemes.colorFor(themeData, CdsThemeColor.ERROR_ICON).pickColor(isDarkMode));

          FrameLayout.LayoutParams errorIconLayout =
              new FrameLayout.LayoutParams(
                  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          errorIconLayout.gravity = Gravity.LEFT;

          // CENTER CONTAINER for icon, message and title
          final LinearLayout centerContainer = new LinearLayout(context);
          centerContainer.setGravity(Gravity.CENTER_VERTICAL);
          centerContainer.setOrientation(LinearLayout.VERTICAL);
          // Horizontal gutter only; vertical placement comes from the vertical centering of the
          // column.
          centerContainer.setPadding(
              (int) DimensionUtils.dpToPx(context, gutter),
              0,
              (int) DimensionUtils.dpToPx(context, gutter),
              0);
          centerContainer.addView(errorIconView, errorIconLayout);

          // TITLE
          final CdsTypographyData titleTypography =
              CdsThemes.typographyFor(themeData, CdsThemeTypography.HEADLINE_1);
          final TextView title = new TextView(context);
          title.setText(com.facebook.R.string.__external__failed_loading_title);
          title.setTextColor(CdsThemes.colorFor(themeData, CdsThemeColor.HEADLINE_TEXT).pickColor(isDarkMode));
          // TextView.setTextSize with a bare float is in sp, so the theme font size is used
          // unchanged.
          title.setTextSize(titleTypography.getFontSize());
          // Extra spacing of 0 with the theme multiplier sets line height purely as a ratio of the
          // font size.
          title.setLineSpacing(0, titleTypography.getLineHeightMultiplier());
          // Letter spacing exists only from Lollipop on and is measured in ems, so the theme value
          // is converted through CdsScreenUtil using the font size.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            title.setLetterSpacing(
                CdsScreenUtil.Companion.pxToSp(context, titleTypography.getLetterSpacing(), titleTypography.getFontSize()));
          }
          title.setTypeface(
              Garvoria.getInstance().typefaceProvider.getTypeface(context, titleTypography.getFontFamily(), Typeface.NORMAL));

          // Caps the title at 3 lines, and the message below at 7.
          title.setMaxLines(3);

          title.setPadding(0, 0, 0,
              (int) DimensionUtils.dpToPx(context, CdsThemes.spacingFor(themeData, CdsThemeSpacing.HEADLINE_BODY)));

          final CdsTypographyData bodyTypography =
              CdsThemes.typographyFor(themeData, CdsThemeTypography.BODY);
          // MESSAGE
          final TextView message = new TextView(context);
          message.setText(com.facebook.R.string.__external__failed_loading_message);
          message.setTextColor(CdsThemes.colorFor(themeData, CdsThemeColor.BODY_TEXT).pickColor(isDarkMode));
          message.setTextSize(bodyTypography.getFontSize());
          message.setLineSpacing(0, bodyTypography.getLineHeightMultiplier());
          message.setTypeface(Garvoria.getInstance().typefaceProvider.getTypeface(context, bodyTypography.getFontFamily(),
                  Typeface.NORMAL));
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            message.setLetterSpacing(
                CdsScreenUtil.Companion.pxToSp(context, bodyTypography.getLetterSpacing(), bodyTypography.getFontSize()));
          }
          message.setTextSize(bodyTypography.getFontSize());
          message.setMaxLines(7);

          centerContainer.addView(title);
          centerContainer.addView(message);

          // BUTTON CONTAINER

          final CdsBorderData borderData =
              CdsThemes.borderFor(themeData, CdsThemeBorder.PRIMARY_BUTTON);
          final GradientDrawable primaryButtonBackgroundDrawable = new GradientDrawable();
          primaryButtonBackgroundDrawable.setCornerRadius(DimensionUtils.dpToPx(context,
              CdsThemes.cornerRadiusFor(themeData, CdsThemeCornerRadius.PRIMARY_BUTTON)));
          primaryButtonBackgroundDrawable.setColor(
              CdsThemes.colorFor(themeData, CdsThemeColor.PRIMARY_BUTTON_BACKGROUND).pickColor(isDarkMode));
          // setStroke takes pixels, so the theme border width is applied as a pixel count.
          primaryButtonBackgroundDrawable.setStroke(
              borderData.getWidth(), borderData.getColor().pickColor(isDarkMode));

          final CdsTypographyData buttonTypography =
              CdsThemes.typographyFor(themeData, CdsThemeTypography.PRIMARY_BUTTON);
          final Button button = new Button(context);
          button.setBackgroundDrawable(primaryButtonBackgroundDrawable);
          button.setText(com.facebook.R.string.__external__failed_loading_refresh);
          button.setTextSize(buttonTypography.getFontSize());
          button.setTextColor(
              CdsThemes.colorFor(themeData, CdsThemeColor.PRIMARY_BUTTON_TEXT).pickColor(isDarkMode));
          // The theme button height is in dp and is converted to pixels before being set.
          button.setHeight(
              (int)
                  DimensionUtils.dpToPx(context,
                      CdsThemes.sizingFor(themeData, CdsThemeSizing.PRIMARY_BUTTON_HEIGHT)));
          button.setLineSpacing(0, buttonTypography.getLineHeightMultiplier());
          button.setTypeface(Garvoria.getInstance().typefaceProvider.getTypeface(context,
                  buttonTypography.getFontFamily(), Typeface.NORMAL));
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setLetterSpacing(
                CdsScreenUtil.Companion.pxToSp(context, buttonTypography.getLetterSpacing(), buttonTypography.getFontSize()));
          }
          final int button_padding_horizontal =
              (int) DimensionUtils.dpToPx(context,
                  CdsThemes.spacingFor(themeData, CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL));
          button.setPadding(button_padding_horizontal, 0, button_padding_horizontal, 0);

          // This button will:
          // remove current view
          // call refreshCallback.onRefresh()
          button.setOnClickListener(
              v -> {
                // Removal is only posted, so onRefresh runs first within this click; if onRefresh
                // calls showError, that job is queued behind the removal and the rebuild happens
                // after the teardown.
                removeErrorViewAsync();
                refreshCallback.onRefresh();
              });

          // CONTAINER
          final LinearLayout container = new LinearLayout(context);
          // Bottom gravity pushes the button row to the bottom of the full-height frame, with 20dp
          // margins on the sides and below.
          container.setGravity(Gravity.BOTTOM);
          final LinearLayout.LayoutParams containerParams =
              new LinearLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          containerParams.setMargins(
              (int) DimensionUtils.dpToPx(context, 20f),
              0,
              (int) DimensionUtils.dpToPx(context, 20f),
              (int) DimensionUtils.dpToPx(context, 20f));
          // Weight 1 makes the button take the row's width.
          containerParams.weight = 1f;
          container.addView(button, containerParams);

          if (true) {
            // The close icon goes straight into errorView, not into either linear layout, so its
            // margins place it 20dp from the left and 30dp from the top of the error frame.
            final FrameLayout buttonContainer = errorView;
            // straight up just an X button that will dismiss the bottomsheet
            final ImageView cancelButton = new ImageView(context);
            cancelButton.setImageResource(com.facebook.R.drawable.company_layer_icons_close_outline_24);
            cancelButton.setColorFilter(
                CdsThemes.colorFor(themeData, CdsThemeColor.CLOSE_BUTTON).pickColor(isDarkMode));
            // Only signals cancellation; it does not detach errorView itself.
            cancelButton.setOnClickListener(v -> cancelCallback.onCancel());
            final FrameLayout.LayoutParams closeButtonParams =
                new FrameLayout.LayoutParams(
                    (int) DimensionUtils.dpToPx(context, 24f),
                    (int) DimensionUtils.dpToPx(context, 24f));
            closeButtonParams.setMargins(
                (int) DimensionUtils.dpToPx(context, 20f),
                (int) DimensionUtils.dpToPx(context, 30f),
                0,
                0);
            closeButtonParams.gravity = Gravity.TOP | Gravity.LEFT;

            buttonContainer.addView(cancelButton, closeButtonParams);
          }

          // Both layouts are added to the FrameLayout with default params and overlap the whole
          // frame: the column is centered vertically and the button row sits at the bottom.
          errorView.addView(centerContainer);
          errorView.addView(container);

          // add the errorView to the Frame
          frameLayout.addView(errorView);
        });
  }

  @AnyThread
  final void removeErrorViewAsync() {
    // Lets any thread request removal; it runs on the main looper after any job already queued.
    handler.post(this::removeErrorView);
  }

  @UiThread
  private void removeErrorView() {
    if (errorView != null) {
      // The view is detached from whatever parent holds it, then emptied so the next showError
      // rebuilds every child from scratch while keeping the same errorView instance.
      final ViewParent errorViewParent = errorView.getParent();
      if (errorViewParent instanceof ViewGroup) {
        ((ViewGroup) errorViewParent).removeView(errorView);
      }
      errorView.removeAllViews();
    }
  }
}
