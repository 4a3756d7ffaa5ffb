/*
 * Creates Horizon-styled UI pieces for a cloud streaming session, all bound to the container view
 * group supplied at construction. Each create method returns a new object and passes along only
 * the shared pieces that object's constructor takes: the container, the nullable logger, the
 * nullable listener or the context. createCloseDrawable differs from the other methods: instead of
 * wrapping the container, it loads a bundled close icon and tints it white.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.HorizonClientListener;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.userinterface.CloudStreamingDebugOverlay;
import com.facebook.cloudstreaming.userinterface.CloudStreamingErrorScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingExitScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingInactivityWarningScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingLoadingScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingPopupWarning;
import com.facebook.cloudstreaming.userinterface.CloudStreamingUIFactory;
import com.facebook.cloudstreaming.userinterface.CloudStreamingUserTimeoutScreen;

public class DefaultHorizonUIFactory implements CloudStreamingUIFactory {
  /**
   * Used to load the close icon and handed to the loading screen.
   */
  protected final Context context;
  /**
   * Every screen and overlay made here is built over this container; the debug overlay, for one,
   * finds its views inside it by id.
   */
  protected final ViewGroup container;
  /**
   * Passed through unchecked, so screens that take it may receive null.
   */
  @Nullable protected final CloudStreamingLogger logger;
  /**
   * Given only to the loading screen.
   */
  @Nullable protected final HorizonClientListener listener;

  public DefaultHorizonUIFactory(Context context, ViewGroup container, @Nullable CloudStreamingLogger logger, @Nullable HorizonClientListener listener) {
    this.context = context;
    this.container = container;
    this.logger = logger;
    this.listener = listener;
  }

  @Override
  public final CloudStreamingDebugOverlay createDebugOverlay() {
    // Each call builds a new overlay that looks up its views again, so two calls give two objects
    // driving the same views.
    return new HorizonDebugOverlay(container);
  }

  @Override
  public final CloudStreamingErrorScreen createErrorScreen() {
    return new HorizonErrorScreen(container, logger);
  }

  @Override
  public final CloudStreamingExitScreen createExitScreen() {
    return new HorizonExitScreen(container);
  }

  @Override
  public final CloudStreamingInactivityWarningScreen createInactivityWarningScreen() {
    return new HorizonInactivityWarningScreen(container, logger);
  }

  @Override
  @SuppressLint("ColorConstantUsageIssue")
  public final @Nullable Drawable createCloseDrawable() {
    // Context.getDrawable(int) exists from API 21 (Lollipop), so older devices get null, and
    // callers must handle a null icon.
    final Drawable close_drawable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      ? context.getDrawable(R.drawable.horizon_close_circle)
      : null;

    if (close_drawable != null) {
      // Opaque white as ARGB; with SRC_IN, the icon keeps its alpha shape but every visible pixel
      // turns white.
      final int fillColor = 0xFFFFFFFF;

      // BlendModeColorFilter and BlendMode exist only from API 29 (Q), so earlier devices use the
      // PorterDuff overload, which has the same effect.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        close_drawable.setColorFilter(new BlendModeColorFilter(fillColor, BlendMode.SRC_IN));
      } else {
        close_drawable.setColorFilter(fillColor, PorterDuff.Mode.SRC_IN);
      }
    }

    return close_drawable;
  }

  @Override
  public final CloudStreamingUserTimeoutScreen createUserTimeoutScreen() {
    return new HorizonUserTimeoutScreen(container, logger);
  }

  /**
   * Create a new instance of a loading screen.
   * @param queueTimeoutMs The timeout until a session is considered failed.
   * @return The loading screen instance.
   */
  @Override
  public final CloudStreamingLoadingScreen createLoadingScreen(long queueTimeoutMs) {
    // The timeout is forwarded unchanged; this is the only screen that receives the context and
    // the listener.
    return new HorizonLoadingScreen(context, container, listener, queueTimeoutMs);
  }

  @Override
  public final CloudStreamingPopupWarning createPopupWarning(long showWhileVisibleMs, long animInDuration, long animOutDuration) {
    // The three durations are forwarded unchanged, in the order received.
    return new HorizonPopupWarning(container, logger, showWhileVisibleMs, animInDuration, animOutDuration);
  }
}
