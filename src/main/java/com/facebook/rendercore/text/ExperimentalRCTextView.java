/*
 * Draws a precomputed text Layout inside a view, offset by translation plus padding, and lets
 * users press, tap or keyboard-select clickable spans with a colored highlight. mount() copies the
 * layout, text, colors and spans from a MountContent, and unmount() resets them; both throw if the
 * text carries mountable spans. Touch, key and focus handlers share the selection state
 * (selectionStart, selectionEnd, paintColor) and change it only through setSelectionHighlight,
 * which marks the path dirty and invalidates. draw then rebuilds the path lazily through
 * getSelectionPath. Hover, key and focus events also go to an accessibility delegate when one was
 * installed at construction.
 */
package com.facebook.rendercore.text;

import X.AccessibilityDelegateBase;
import X.AccessibilityUtils;
import X.ChainedDrawCallback;
import X.ClickableSpanListener;
import X.DrawCallback;
import X.ErrorFactory;
import X.GraphicsFactory;
import X.IntCompare;
import X.LayoutDrawHelper;
import X.MountContent;
import X.MountableSpan;
import X.PrePostDrawSpan;
import X.RootDrawCallback;
import X.SelectableSpan;
import X.SpanUtils;
import X.TextAccessibilityDelegate;
import X.TextLayoutInfo;
import X.TouchableSpanListener;
import X.ViewAccessibility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import java.util.Locale;

/**
 * A simple View for drawing native text {@link Layout}s.
 */
@DoNotStrip
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ExperimentalRCTextView extends RCTextView {

  /**
   * Emptied on unmount, together with clipPath and clipBounds.
   */
  public final Region clipRegion = new Region();
  public final Path clipPath = GraphicsFactory.newPath();
  /**
   * True while this class installs its own accessibility delegate, so the setAccessibilityDelegate
   * override does not act on that call.
   */
  public boolean delegateUpdating = false;
  public final Rect clipBounds = GraphicsFactory.newRect();
  /**
   * Offset of the layout inside the view. draw adds it to the padding, and getOffsetForPoint
   * subtracts it from touch coordinates.
   */
  public float translationX;
  public float translationY;

  /**
   * Null before mount and after unmount. draw returns early and getPaint returns null in that
   * state.
   */
  public Layout rLayout;
  public CharSequence text;
  public boolean truncated;
  /**
   * Non-null only when importantForAccessibility was auto at construction, the same condition that
   * creates accessibilityHelper.
   */
  @Nullable public final AccessibilityManager accessibilityManager;
  public boolean hasClickableSpans;

  public boolean hasFocusableSpans;

  /**
   * The array order is the D-pad and Tab navigation order, and getSelectedSpanIndex returns
   * indexes into it.
   */
  public ClickableSpan[] clickableSpans;

  /**
   * The span found under ACTION_DOWN. It is clicked on ACTION_UP and cleared on up or cancel.
   */
  @Nullable public ClickableSpan pressedSpan;

  public ImageSpan[] imageSpans;

  @Nullable public ClickableSpanListener clickableSpanListener;

  @Nullable public TouchableSpanListener touchableSpanListener;

  /**
   * The focusable value from before mount forced it to true. unmount restores it.
   */
  @Nullable public Integer savedFocusable;

  @Nullable public final TextAccessibilityDelegate accessibilityHelper;

  public int defaultTextColor;

  /**
   * Created on the first visible highlight and reused after that. Its color and corner effect are
   * reset on every accepted highlight change.
   */
  public Paint selectionPaint;
  public Path selectionPath;

  /**
   * Set when the selection range or color changes. getSelectionPath then recomputes the path once
   * and clears the flag.
   */
  public boolean selectionPathDirty;

  // Start/end character positions of selected text.
  public int selectionStart, selectionEnd;

  // Color of the current selection highlight.
  public int paintColor;

  /**
   * Non-null only when the layout info gave no plain text color. drawableStateChanged uses it to
   * recolor the paint when the view state changes.
   */
  @Nullable public ColorStateList textColors;

  // Color used to highlight text when it's tapped.
  public int highlightColor;
  /**
   * Highlight color for spans selected by keyboard. A fully transparent value leaves
   * hasFocusableSpans false, which turns keyboard span selection off.
   */
  public int selectedSpanColor;
  /**
   * Zero gives square highlight corners. Any other value rounds the path through a
   * CornerPathEffect.
   */
  public int cornerRadius;

  public ExperimentalRCTextView(Context context) {
    super(context);
    TextAccessibilityDelegate tempAccessibilityHelper = null;
    AccessibilityManager tempAccessibilityManager = null;
    // The helper and manager exist only when accessibility importance is auto, so every later use
    // checks them for null.
    if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
      tempAccessibilityHelper = new TextAccessibilityDelegate(this);

      // The flag stops the overridden setAccessibilityDelegate from treating this install as an
      // outside delegate.
      delegateUpdating = true;
      ViewAccessibility.setAccessibilityDelegate(this, tempAccessibilityHelper);
      delegateUpdating = false;

      tempAccessibilityManager = AccessibilityUtils.getAccessibilityManager(context);
    }
    this.accessibilityHelper = tempAccessibilityHelper;
    this.accessibilityManager = tempAccessibilityManager;
  }

  /**
   * @return the character offset in the text for the given point, or -1 if the point doesn't map to
   *     text. Gets offsets using the layout provided.
   */
  public static int getOffsetForPoint(
      ExperimentalRCTextView txtView, int positionX, int positionY) {
    // Converts view coordinates to layout coordinates. The compound assignment narrows the float
    // result back to int. Example: y=50, translationY=10, paddingTop=8 gives 32.
    positionY -= txtView.translationY + txtView.getPaddingTop();
    positionX -= txtView.translationX + txtView.getPaddingLeft();

    int line = txtView.rLayout.getLineForVertical(positionY);
    float left, right;
    // Finds the horizontal extent of the text on that line, so that touches in the blank part of a
    // short line do not map to its last character.
    if (txtView.rLayout.getAlignment() == Layout.Alignment.ALIGN_CENTER) {
      left = txtView.rLayout.getLineLeft(line);
      right = txtView.rLayout.getLineRight(line);
    } else {
      boolean isRightToLeft =
          IntCompare.areEqual(txtView.rLayout.getParagraphDirection(line), Layout.DIR_RIGHT_TO_LEFT);
      if (isRightToLeft) {
        // For right-to-left paragraphs the text sits at the right edge. Its left bound is the
        // layout width minus the line's maximum extent.
        left = txtView.rLayout.getWidth() - txtView.rLayout.getLineMax(line);
        right = txtView.rLayout.getParagraphRight(line);
      } else {
        left = txtView.rLayout.getParagraphLeft(line);
        right = txtView.rLayout.getLineMax(line);
      }
    }

    // Points beside the text return -1, so onTouchEvent finds no span there.
    if (positionX < left || positionX > right) {
      return -1;
    }

    try {
      return txtView.rLayout.getOffsetForHorizontal(line, positionX);
    } catch (ArrayIndexOutOfBoundsException e) {
      return -1;
    }
  }

  public static CharSequence getAccessibleText(final ExperimentalRCTextView experimentalRCTextView) {
    return experimentalRCTextView.getTextForAccessibility();
  }

  public static void drawSelection(Canvas canvas, ExperimentalRCTextView txtView) {
    final int sdkInt = Build.VERSION.SDK_INT;
    final Path path = txtView.getSelectionPath();
    final Paint paint = txtView.selectionPaint;
    final Layout layout = txtView.rLayout;

    // API 34 and up draw through the helper. Older versions use Layout.draw with the highlight
    // path and a cursor offset of 0. A null path draws the text without a highlight.
    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      LayoutDrawHelper.drawWithHighlight(layout, canvas, path, paint);
    } else {
      layout.draw(canvas, path, paint, 0);
    }
  }

  private void setSelectionHighlight(int start, int end, int color) {
    // Calls with a fully transparent color or with the current range do nothing. Example: calling
    // twice with 3..7 invalidates only once. Clearing calls pass (0, 0) with paintColor.
    if (Color.alpha(color) == 0 || (this.selectionStart == start && this.selectionEnd == end)) {
      return;
    }
    this.selectionStart = start;
    this.selectionEnd = end;
    this.paintColor = color;
    if (this.selectionPaint == null) {
      this.selectionPaint = GraphicsFactory.newPaint();
    }
    this.selectionPaint.setColor(this.paintColor);
    // A new CornerPathEffect is built on each accepted change so the current cornerRadius applies.
    this.selectionPaint.setPathEffect(
        this.cornerRadius != 0 ? new CornerPathEffect(this.cornerRadius) : null);
    this.selectionPathDirty = true;
    invalidate();
  }

  /**
   * Returns an empty array for plain text or a null result, so callers only need to test the
   * length.
   */
  private MountableSpan[] getMountableSpans() {
    final CharSequence text = this.text;
    if (text instanceof Spanned) {
      final Spanned spann = (Spanned) text;
      MountableSpan[] spans = spann.getSpans(0, spann.length(), MountableSpan.class);
      if (spans != null) {
        return spans;
      }
    }
    return new MountableSpan[0];
  }

  private PrePostDrawSpan[] getOnPrePostDrawSpans() {
    final CharSequence text = this.text;
    if (text instanceof Spanned) {
      final Spanned spann = (Spanned) text;
      PrePostDrawSpan[] spans = spann.getSpans(0, spann.length(), PrePostDrawSpan.class);
      if (spans != null) {
        return spans;
      }
    }
    return new PrePostDrawSpan[0];
  }

  /**
   * Returns the index of the clickable span whose bounds exactly match the selection. Example: a
   * span covering 5..12 matches only when selectionStart=5 and selectionEnd=12.
   */
  private int getSelectedSpanIndex() {
    if (clickableSpans == null || clickableSpans.length == 0) {
      return -1;
    }

    // A (0, 0) range is the "nothing selected" value used across the key and touch handlers.
    if (selectionStart == 0 && selectionEnd == 0) {
      return -1;
    }

    final CharSequence text = this.text;
    if (text instanceof Spanned) {
      final Spanned sp = (Spanned) text;
      for (int i = 0; i < clickableSpans.length; i++) {
        final ClickableSpan clickableSpan = clickableSpans[i];
        final int start = sp.getSpanStart(clickableSpan);
        final int end = sp.getSpanEnd(clickableSpan);
        if (start == selectionStart && end == selectionEnd) {
          return i;
        }
      }
    }
    return -1;
  }

  @Nullable
  private Path getSelectionPath() {
    // An empty range or a transparent color means no highlight, and drawSelection then draws the
    // text alone.
    if (selectionStart == selectionEnd || Color.alpha(paintColor) == 0) {
      return null;
    } else if (selectionPathDirty) {
      if (selectionPath == null) {
        selectionPath = GraphicsFactory.newPath();
      }
      // Rewrites the reused path in place, which avoids allocating on every draw.
      rLayout.getSelectionPath(selectionStart, selectionEnd, selectionPath);
      selectionPathDirty = false;
    }
    return selectionPath;
  }

  private CharSequence getTextForAccessibility() {
    // Caps accessibility text at 1,000,000 chars. Example: a 1,500,000-char text returns its first
    // 1,000,000 chars, or its first 999,999 when a surrogate pair spans the cut.
    if (text != null && text.length() >= 1000000) {
      // Don't split a surrogate pair at the cap.
      if (Character.isHighSurrogate(text.charAt(999999))
          && Character.isLowSurrogate(text.charAt(1000000))) {
        return text.subSequence(0, 999999);
      }
      return text.subSequence(0, 1000000);
    }
    return this.text;
  }

  @Override
  public final void unmount() {
    // The check runs before any reset, so the view keeps its mounted state when it throws.
    final MountableSpan[] mountableSpans = getMountableSpans();
    // Mountable spans are not supported by this view.
    if (mountableSpans.length > 0) {
      throw ErrorFactory.createException("onUnmount");
    }

    this.text = null;
    this.rLayout = null;

    this.translationX = 0;
    this.translationY = 0;

    this.highlightColor = 0;
    this.selectedSpanColor = 0;
    this.cornerRadius = 0;
    this.textColors = null;
    this.defaultTextColor = 0;
    // Reverses mount: detaches each drawable's callback and hides it so it no longer asks this
    // view to redraw.
    if (imageSpans != null) {
      for (int i = 0, len = imageSpans.length; i < len; i++) {
        Drawable drawable = imageSpans[i].getDrawable();

        drawable.setCallback(null);
        drawable.setVisible(false, false);
      }
      imageSpans = null;
    }

    this.clickableSpans = null;
    this.hasClickableSpans = false;
    this.hasFocusableSpans = false;
    this.pressedSpan = null;

    this.clipBounds.setEmpty();
    this.clipRegion.setEmpty();
    this.clipPath.reset();

    // Puts back the focusability that mount overrode for focusable spans.
    if (this.savedFocusable != null) {
      setFocusable(this.savedFocusable);
      this.savedFocusable = null;
    }

    setContentDescription("");

    // Refreshes the virtual accessibility tree, because the spans it reported are gone.
    if (this.accessibilityHelper != null) {
      this.accessibilityHelper.invalidateRoot();
    }
  }

  @Override
  public final void mount(MountContent content) {
    final TextLayoutInfo textLayoutInfo = content.layoutInfo;
    ColorStateList layoutTextColorList = textLayoutInfo.textColorStateList;
    this.text = content.text;
    this.rLayout = content.layout;
    this.translationX = content.translationX;
    this.translationY = content.translationY;

    this.highlightColor = textLayoutInfo.highlightColor;
    this.selectedSpanColor = textLayoutInfo.selectedSpanColor;
    this.cornerRadius = textLayoutInfo.highlightCornerRadius;
    this.truncated = content.truncated;

    // A non-zero plain color takes precedence. Otherwise the state list's color for the current
    // drawable state is applied straight to the layout's paint.
    final int textColor = textLayoutInfo.textColor;
    if (textColor != 0) {
      this.textColors = null;
      this.defaultTextColor = textColor;
    } else {
      this.textColors = layoutTextColorList;
      this.defaultTextColor = textColors.getDefaultColor();
      if (rLayout != null) {
        rLayout
            .getPaint()
            .setColor(textColors.getColorForState(getDrawableState(), defaultTextColor));
      }
    }

    // Asks for the "nothing selected" range with the current paintColor, which clears a highlight
    // left from earlier content unless the range is already (0, 0).
    setSelectionHighlight(0, 0, paintColor);

    if (content.imageSpans != null) {
      this.imageSpans = content.imageSpans;
      for (int i = 0, len = imageSpans.length; i < len; i++) {
        final Drawable drawable = imageSpans[i].getDrawable();

        // Makes this view the drawables' callback so that their invalidations redraw this view.
        // unmount undoes this.
        drawable.setCallback(this);
        drawable.setVisible(true, false);
      }
    }

    this.clickableSpans = content.clickableSpans;
    this.hasClickableSpans = this.clickableSpans != null && this.clickableSpans.length > 0;

    // Keyboard span navigation requires at least one clickable span and a visible selection color.
    // The view is then made focusable so that it receives the key events.
    this.hasFocusableSpans =
        this.clickableSpans != null
            && this.clickableSpans.length > 0
            && Color.alpha(this.selectedSpanColor) != 0;
    if (this.hasFocusableSpans) {
      this.savedFocusable = getFocusable();
      setFocusable(true);
    }

    final String contentDescription = content.layoutInfo.contentDescription;
    if (contentDescription != null) {
      setContentDescription(contentDescription);
    }

    // Unlike unmount, the check runs after all state is applied, so the view is left fully mounted
    // when it throws.
    final MountableSpan[] mountableSpans = getMountableSpans();
    // Mountable spans are not supported by this view.
    if (mountableSpans.length > 0) {
      throw ErrorFactory.createException("onMount");
    }

    invalidate();
  }

  @Override
  public final boolean dispatchHoverEvent(final MotionEvent event) {
    final TextAccessibilityDelegate tah = this.accessibilityHelper;
    // The accessibility helper gets the first chance at hover events so it can report which
    // virtual span is under the pointer.
    if ((tah != null) && tah.dispatchHoverEvent(event)) {
      return true;
    }

    if (super.dispatchHoverEvent(event)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    final TextAccessibilityDelegate helper = this.accessibilityHelper;
    if (helper != null && this.clickableSpans != null && clickableSpans.length > 0) {
      // Keys go to the helper only when clickable spans exist and accessibility is on, shown by
      // either the system property or touch exploration on an enabled manager.
      if (Boolean.getBoolean("is_accessibility_enabled")
          || (accessibilityManager != null
              && accessibilityManager.isEnabled()
              && accessibilityManager.isTouchExplorationEnabled())) {
        if (helper.dispatchKeyEvent(event)) {
          return true;
        }
      }
    }
    if (super.dispatchKeyEvent(event)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void draw(final Canvas canvas) {
    super.draw(canvas);

    if (rLayout == null) {
      return;
    }

    int saveCount = 0;
    // Saves and translates the canvas only when some offset is non-zero, which skips the
    // save/restore pair in the common case.
    final boolean shouldRestore =
        translationX != 0.0f
            || translationY != 0.0f
            || getPaddingTop() != 0
            || getPaddingLeft() != 0;

    if (shouldRestore) {
      saveCount = canvas.save();
      canvas.translate(translationX, translationY);
      canvas.translate(getPaddingLeft(), getPaddingTop());
    }

    final PrePostDrawSpan[] onPrePostDrawSpans = getOnPrePostDrawSpans();
    // With no pre/post draw spans, the selection and text are drawn directly.
    if (onPrePostDrawSpans.length == 0) {
      drawSelection(canvas, this);
    } else {
      DrawCallback draw = new RootDrawCallback(this, 0);
      final CharSequence text = this.text;

      if (text instanceof Spanned) {
        final Spanned spanned = (Spanned) text;
        // The chain is built from the last span to the first, so the callback finally invoked is
        // the one built for index 0, wrapping the rest down to the root.
        for (int i = onPrePostDrawSpans.length - 1; i >= 0; --i) {
          final PrePostDrawSpan span = onPrePostDrawSpans[i];
          final int start = spanned.getSpanStart(span);
          final int end = spanned.getSpanEnd(span);
          draw = new ChainedDrawCallback(0, this, draw, span);
        }
        draw.draw(canvas);
      }
    }

    if (shouldRestore) {
      canvas.restoreToCount(saveCount);
    }
  }

  @Override
  public final void drawableStateChanged() {
    super.drawableStateChanged();

    // Only a stateful color list can change with the drawable state. The paint is updated, and the
    // view invalidated, only when the color actually differs.
    if (textColors != null && textColors.isStateful() && rLayout != null) {

      final int newTextColor =
          textColors.getColorForState(getDrawableState(), textColors.getDefaultColor());
      if (rLayout.getPaint().getColor() != newTextColor) {
        rLayout.getPaint().setColor(newTextColor);
        invalidate();
      }
    }
  }

  public int getHighlightColor() {
    // Zero means no highlight color was supplied, so the theme's textColorHighlight is read, with
    // a fixed fallback color.
    if (this.highlightColor == 0) {
      Context context = getContext();
      TypedArray ta = context.obtainStyledAttributes(new int[] {android.R.attr.textColorHighlight});
      int defaultColor = 0x6633B5E5;
      int color = ta.getColor(0, defaultColor);
      ta.recycle();
      return color;
    } else {
      return highlightColor;
    }
  }

  @Override
  public Layout getLayout() {
    return rLayout;
  }

  @Override
  public float getLayoutTranslationX() {
    return translationX;
  }

  @Override
  public float getLayoutTranslationY() {
    return translationY;
  }

  @Override
  @DoNotStrip
  public CharSequence getText() {
    return text;
  }

  public Locale getTextServicesLocale() {
    return Locale.getDefault();
  }

  public int getSelectionHandleColor() {
    return 0;
  }

  public float getLineHeight() {
    if (rLayout == null) {
      return 0;
    }
    // Paint.getFontMetrics with a null argument returns the font's recommended line spacing.
    return rLayout.getPaint().getFontMetrics(null);
  }

  public int getTotalPaddingLeft() {
    // The translation is truncated to an int. Example: paddingLeft=4 and translationX=2.7 give 6.
    return getPaddingLeft() + (int) translationX;
  }

  public int getTotalPaddingTop() {
    return getPaddingTop() + (int) translationY;
  }

  public int getTotalPaddingRight() {
    return getPaddingRight();
  }

  public int getTotalPaddingBottom() {
    return getPaddingBottom();
  }

  @Nullable
  public TextPaint getPaint() {
    if (rLayout == null) {
      return null;
    }

    return rLayout.getPaint();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public final void onFocusChanged(
      boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
    // On losing focus, any keyboard-selected span is deselected and its highlight cleared before
    // the framework handles the change.
    if (hasFocusableSpans && !focused) {
      final int i = getSelectedSpanIndex();
      if (i != -1) {
        final ClickableSpan s = clickableSpans[i];
        if (s instanceof SelectableSpan) {
          ((SelectableSpan) s).selected = false;
        }
        setSelectionHighlight(0, 0, paintColor);
      }
    }
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    TextAccessibilityDelegate helper = this.accessibilityHelper;

    // Forwards focus to the helper only when there are clickable spans for it to move focus
    // between.
    if (helper != null && clickableSpans != null && clickableSpans.length > 0) {
      helper.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    if (hasFocusableSpans) {
      final boolean controlsSelection =
          keyCode == KeyEvent.KEYCODE_DPAD_LEFT
              || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
              || keyCode == KeyEvent.KEYCODE_DPAD_UP
              || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
      final boolean executesSelectedAction =
          keyCode == KeyEvent.KEYCODE_DPAD_CENTER
              || keyCode == KeyEvent.KEYCODE_ENTER
              || keyCode == KeyEvent.KEYCODE_SPACE
              || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
      // Arrow and activation keys are handled only when no modifier is held, so modified keys keep
      // their default meaning.
      if ((controlsSelection || executesSelectedAction) && event.hasNoModifiers()) {
        final int i = getSelectedSpanIndex();
        // With focusable spans but no current selection, key-down falls back to the default
        // handling. onKeyUp starts the selection instead.
        if (i == -1) {
          return super.onKeyDown(keyCode, event);
        }
        final ClickableSpan s = clickableSpans[i];
        if (controlsSelection) {
          final int modifier =
              keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                  ? 1
                  : -1;
          // Steps once per press plus once per auto-repeat. Example: index 1 with DPAD_RIGHT at
          // repeatCount 2 gives n=4. An index out of range falls through to the default handling.
          final int n = i + modifier * (1 + event.getRepeatCount());
          if (n >= 0 && n < clickableSpans.length) {
            final ClickableSpan nextSpan = clickableSpans[n];
            if (s instanceof SelectableSpan) {
              ((SelectableSpan) s).selected = false;
            }
            if (nextSpan instanceof SelectableSpan) {
              ((SelectableSpan) nextSpan).selected = true;
            }
            final Spanned sp = (Spanned) text;
            setSelectionHighlight(
                sp.getSpanStart(nextSpan), sp.getSpanEnd(nextSpan), selectedSpanColor);
            return true;
          }
        }
        // Activation fires only on the first press, never on auto-repeat. The selection is cleared
        // before onClick so the span's handler sees a cleared highlight.
        if (executesSelectedAction && event.getRepeatCount() == 0) {
          if (s instanceof SelectableSpan) {
            ((SelectableSpan) s).selected = false;
          }
          setSelectionHighlight(0, 0, paintColor);
          s.onClick(this);
          return true;
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
    return super.onKeyShortcut(keyCode, event);
  }

  @Override
  public final boolean onKeyUp(int keyCode, final KeyEvent event) {
    // Starts keyboard selection only when nothing is selected. After that, onKeyDown moves the
    // selection.
    if (hasFocusableSpans && selectionStart == 0 && selectionEnd == 0) {
      final boolean beginsSelection =
          keyCode == KeyEvent.KEYCODE_DPAD_LEFT
              || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
              || keyCode == KeyEvent.KEYCODE_DPAD_UP
              || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
      final boolean keyboardTabSelectionBegin = keyCode == KeyEvent.KEYCODE_TAB;
      if (beginsSelection || keyboardTabSelectionBegin) {
        ClickableSpan s;
        if (beginsSelection && event.hasNoModifiers()) {
          // Right or Down starts at the first span and Left or Up at the last. Tab without
          // modifiers starts at the first span and Shift+Tab at the last.
          if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            s = clickableSpans[0];
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            s = clickableSpans[clickableSpans.length - 1];
          } else {
            s = null;
          }
        } else if (keyboardTabSelectionBegin) {
          if (event.hasNoModifiers()) {
            s = clickableSpans[0];
          } else if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
            s = clickableSpans[clickableSpans.length - 1];
          } else {
            s = null;
          }
        } else {
          s = null;
        }
        if (s != null) {
          if (s instanceof SelectableSpan) {
            ((SelectableSpan) s).selected = true;
          }
          final Spanned sp = (Spanned) text;
          setSelectionHighlight(sp.getSpanStart(s), sp.getSpanEnd(s), selectedSpanColor);
          return true;
        }
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Views with no clickable spans keep default touch behavior.
    if (!hasClickableSpans) {
      return super.onTouchEvent(event);
    }

    final int action = event.getActionMasked();
    // On ACTION_UP this still holds the span pressed earlier, so the final check below consumes
    // the up event that completes a span tap.
    ClickableSpan spanToTap = pressedSpan;

    if (action == MotionEvent.ACTION_UP) {
      // Clears the press highlight before clicking. An accessibility click event is sent first, so
      // services hear about it before the span acts.
      setSelectionHighlight(0, 0, paintColor);
      if (spanToTap != null) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        spanToTap.onClick(this);
      }
      pressedSpan = null;
    } else if (action == MotionEvent.ACTION_DOWN) {
      // Hit-tests the touch through getOffsetForPoint. Touches beside the text or outside any span
      // pass to the default handler.
      final int offset = getOffsetForPoint(this, (int) event.getX(), (int) event.getY());
      final CharSequence text = this.text;
      ClickableSpan span =
          ((text instanceof Spanned) && offset >= 0)
              ? SpanUtils.findClickableSpanAt(text, offset)
              : null;
      pressedSpan = span;
      if (span == null) {
        return super.onTouchEvent(event);
      } else {
        // Shows the press highlight in highlightColor. A zero highlightColor shows nothing,
        // because setSelectionHighlight ignores transparent colors.
        setSelectionHighlight(
            ((Spanned) text).getSpanStart(span), ((Spanned) text).getSpanEnd(span), highlightColor);
        spanToTap = pressedSpan;
      }
    } else if (action == MotionEvent.ACTION_CANCEL) {
      setSelectionHighlight(0, 0, paintColor);
      pressedSpan = null;
    }

    // The event is consumed whenever a span press is being tracked, so the view's own click
    // handling does not also run.
    if (spanToTap == null) {
      return super.onTouchEvent(event);
    } else {
      return true;
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
  }

  @Override
  public final boolean performLongClick() {
    return super.performLongClick();
  }

  @Override
  public void setAccessibilityDelegate(@Nullable View.AccessibilityDelegate delegate) {
    super.setAccessibilityDelegate(delegate);
    // When another delegate is set from outside, the helper records it as originalDelegate and
    // installs itself again, so it stays the delegate the view uses.
    if (this.accessibilityHelper != null && !delegateUpdating) {
      AccessibilityDelegateBase stored = ViewAccessibility.getAccessibilityDelegate(this);
      if (stored != this.accessibilityHelper) {
        this.accessibilityHelper.originalDelegate = stored;
        // The flag makes the reinstall skip this block if it comes back through this override.
        this.delegateUpdating = true;
        ViewAccessibility.setAccessibilityDelegate(this, this.accessibilityHelper);
        this.delegateUpdating = false;
      }
    }
  }

  @Override
  public void setClickableSpanListener(@Nullable ClickableSpanListener clickableSpanListener) {
    this.clickableSpanListener = clickableSpanListener;
  }

  @Override
  public void setTouchableSpanListener(@Nullable TouchableSpanListener touchableSpanListener) {
    this.touchableSpanListener = touchableSpanListener;
  }
}
