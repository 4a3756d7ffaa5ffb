/*
 * Builds a transparent, right-aligned vertical strip of up to three ImageButtons and adds it to
 * the parent. Each button exists only if its icons are set in Config. Every button uses this
 * object as its click listener, and onClick tells them apart by the fixed ids 0, 1 and 2 given
 * when they are built. The toggle keeps its state in selected, swaps its icon on each click and
 * reports the new state to the optional Listener.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingMenuBar implements View.OnClickListener {
  /**
   * A null icon leaves its button out. The toggle needs both the on and off icons.
   */
  public static class Config {
    @Nullable public final Drawable primaryIcon;
    @Nullable public final Drawable secondaryIcon;
    @Nullable public final Drawable toggleOnIcon;
    @Nullable public final Drawable toggleOffIcon;

    public Config(
        @Nullable Drawable primaryIcon,
        @Nullable Drawable secondaryIcon,
        @Nullable Drawable toggleOnIcon,
        @Nullable Drawable toggleOffIcon) {
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.toggleOnIcon = toggleOnIcon;
      this.toggleOffIcon = toggleOffIcon;
    }
  }

  public final LinearLayout layout;
  /**
   * Starts false and is flipped only by toggle clicks. Writing it from outside does not change the
   * icon.
   */
  public boolean selected;
  private final Config config;
  @Nullable private Listener listener = null;
  private final boolean hasToggle;

  public CloudStreamingMenuBar(
      Context context, ViewGroup parent, Config config, @Nullable Listener listener) {
    this.listener = listener;
    this.config = config;
    this.selected = false;
    this.layout = new LinearLayout(context);
    // Color 0 is fully transparent ARGB, so only the buttons are drawn.
    ViewCompat.setBackground(this.layout, new ColorDrawable(0));
    this.layout.setOrientation(LinearLayout.VERTICAL);

    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layout.setGravity(Gravity.RIGHT);
    parent.addView(layout, layoutParams);

    // Get screen density to properly scale the padding
    final DisplayMetrics scale = context.getResources().getDisplayMetrics();
    final int paddingInDp = 5;
    // The 5 dp padding becomes pixels by truncation. For example, density 2.0 gives 10 px and
    // density 2.625 gives 13 px, since 13.125 is cut down.
    int paddingInPixels = (int) (paddingInDp * scale.density);

    // Create layout parameter for the buttons
    LinearLayout.LayoutParams buttonParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The same params object is used for every button, so all of them get the same right and top
    // margins.
    buttonParams.rightMargin = paddingInPixels;
    buttonParams.topMargin = paddingInPixels;

    // Populate buttons
    if (config.primaryIcon != null) {
      ImageButton primaryButton = new ImageButton(context);
      primaryButton.setBackground(config.primaryIcon);
      primaryButton.setScaleType(ImageView.ScaleType.FIT_XY);
      primaryButton.setAdjustViewBounds(true);
      // The ids 0, 1 and 2 are what onClick switches on, so they must match its cases.
      primaryButton.setId(0);
      primaryButton.setOnClickListener(this);
      this.layout.addView(primaryButton, buttonParams);
    }

    if (config.secondaryIcon != null) {
      ImageButton secondaryButton = new ImageButton(context);
      secondaryButton.setBackground(config.secondaryIcon);
      secondaryButton.setScaleType(ImageView.ScaleType.FIT_XY);
      secondaryButton.setAdjustViewBounds(true);
      secondaryButton.setId(1);
      secondaryButton.setOnClickListener(this);
      this.layout.addView(secondaryButton, buttonParams);
    }

    // If only one toggle icon is given, there is no toggle button and hasToggle is false.
    if (config.toggleOnIcon != null && config.toggleOffIcon != null) {
      hasToggle = true;
      ImageButton toggleButton = new ImageButton(context);
      // selected is still false here, so the button starts with the off icon.
      if (selected) {
        toggleButton.setBackground(config.toggleOnIcon);
      } else {
        toggleButton.setBackground(config.toggleOffIcon);
      }
      toggleButton.setScaleType(ImageView.ScaleType.FIT_XY);
      toggleButton.setAdjustViewBounds(true);
      toggleButton.setId(2);
      toggleButton.setOnClickListener(this);
      this.layout.addView(toggleButton, buttonParams);
    } else {
      hasToggle = false;
    }
  }

  @Override
  public void onClick(View view) {
    // Views with any id other than 0, 1 or 2 fall through and are ignored.
    switch (view.getId()) {
      case 0:
        if (this.listener != null) {
          this.listener.onPrimaryClick();
        }
        break;
      case 1:
        if (this.listener != null) {
          this.listener.onSecondaryClick();
        }
        break;
      case 2:
        // The state flips and the icon changes before the listener is told, so onToggle receives
        // the new value.
        selected = !selected;
        if (selected) {
          view.setBackground(config.toggleOnIcon);
        } else {
          view.setBackground(config.toggleOffIcon);
        }

        if (listener != null) {
          listener.onToggle(selected);
        }
        break;
    }
  }

  /**
   * Callbacks for the three buttons, all optional because the listener may be null.
   */
  public interface Listener {
    void onPrimaryClick();

    void onSecondaryClick();

    void onToggle(boolean selected);
  }
}
