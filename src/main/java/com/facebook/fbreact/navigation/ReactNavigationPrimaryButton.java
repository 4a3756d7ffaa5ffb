/*
 * Button for navigation bars that shows either a text title or an icon, set up from a ReadableMap
 * or a Bundle. Each setter stores fields and then calls updateView, which shows the title first,
 * then an icon URI, then an icon resource id, and hides the button if none is set.
 */
package com.facebook.fbreact.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.ReadableMap;

import javax.annotation.Nullable;

/** Primary button view for react native navigation. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReactNavigationPrimaryButton extends Button {
  @Nullable private String title;
  /**
   * A disabled button is drawn at 0.38 alpha in both text and icon modes.
   */
  private boolean enabled;

  @Nullable private String iconUri;
  /**
   * Only the Bundle setConfig sets this; the ReadableMap version leaves it as it was.
   */
  private int iconResId;

  private int color;
  @Nullable private String accessibilityLabel;

  public ReactNavigationPrimaryButton(Context context) {
    this(context, null);
  }

  public ReactNavigationPrimaryButton(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReactNavigationPrimaryButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Redraws only when the color changes; it is used for the text color and passed to the icon
   * lookup.
   */
  public void setColor(int newColor) {
    if (color != newColor) {
      color = newColor;
      updateView();
    }
  }

  public void setConfig(ReadableMap config) {
    title = config.a("title") ? config.f("title") : null;
    iconUri = config.a("icon") ? config.g("icon").f("uri") : null;
    enabled = !config.a("enabled") || config.c("enabled");
    accessibilityLabel = config.a("accessibilityLabel") ? config.f("accessibilityLabel") : null;

    updateView();
  }

  /** Configures the button from a tab bar button bundle. */
  public void setConfig(Bundle config) {
    title = config.getString("title");
    iconUri = config.containsKey("icon") ? config.getBundle("icon").getString("uri") : null;
    // A missing key counts as enabled.
    enabled = config.getBoolean("enabled", true);
    iconResId = config.getInt("button_icon_res", 0);
    updateView();
  }

  private void updateView() {
    if (title != null) {
      setVisibility(VISIBLE);

      setText(title);
      setTextColor(color);
      setEnabled(enabled);
      setAlpha(enabled ? 1f : 0.38f);
      // Clears any earlier icon so text mode never shows both.
      setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    } else if (iconUri != null) {
      setIcon(iconUri);
    } else if (iconResId != 0) {
      // The resource id is turned into its decimal string and sent through the same lookup as a
      // URI.
      setIcon(String.valueOf(iconResId));
    } else {
      setVisibility(GONE);
    }
  }

  private void setIcon(String iconUri) {
    Drawable drawable = ReactNavigationUtil.getIconDrawable(getContext(), iconUri, color);
    // If no drawable can be resolved, the button keeps its earlier text, icon and visibility.
    if (drawable == null) {
      return;
    }

    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    setText("");
    setEnabled(enabled);
    setAlpha(enabled ? 1f : 0.38f);

    if (accessibilityLabel != null) {
      setContentDescription(accessibilityLabel);
    }

    setVisibility(VISIBLE);
  }
}
