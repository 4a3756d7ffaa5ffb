/*
 * Draws a dismissible bar at the bottom of the resumed activity's content view to show a health
 * signal message. show may be called from any thread: scheduleShow draws at once on the main
 * thread, or else posts to a shared main-thread Handler. showNow takes the activity from the
 * lifecycle callbacks and quietly gives up when there is none. Tapping CLOSE removes the bar and,
 * when extras exist, logs a read event. It then opens an alert dialog with the title and message.
 */
package com.dalnera.common.garvoria.healthsignals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.view.ViewCompat;

import com.facebook.analytics.structuredlogger.enums.BkAntiPatternDetectionPayloadSizeWarningEventTypes;
import com.facebook.base.applicationholder.ApplicationHolder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.widget.snackbar.anchorviewoverride.SnackbarAnchorViewOverrideProvider;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HealthSignalSnackbar {

  /**
   * DefaultHealthSignalReporter creates snackbars only while this is true; it starts false.
   */
  static boolean enabled = false;
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Source of the resumed activity; showNow draws nothing while it has none. Registered with the
   * application when this class loads, which setting enabled does.
   */
  private static final ActivityLifeCycleCallbacks activityCallbacks = new ActivityLifeCycleCallbacks();

  static {
    // Callbacks report only later events, so an activity that was already resumed when this class
    // loaded stays unknown until it resumes again.
    ApplicationHolder.get().registerActivityLifecycleCallbacks(activityCallbacks);
  }

  final CharSequence title;
  final CharSequence message;

  @Nullable final Map<String, Object> extras;

  HealthSignalSnackbar(
      CharSequence title, CharSequence message, @Nullable Map<String, Object> extras) {
    this.title = title;
    this.message = message;
    this.extras = extras;
  }

  /**
   * Throws IllegalArgumentException on the first null argument; passing no arguments does nothing.
   */
  static void checkNotNull(Object... objects) {
    for (Object obj : objects) {
      if (obj == null) {
        throw new IllegalArgumentException("Parameters cannot be null");
      }
    }
  }

  public final synchronized void show() {
    scheduleShow();
  }

  // Shows at once on the main thread, otherwise posts the snackbar with a 300 ms delay.
  private synchronized void scheduleShow() {
    // The handler is static, so this cancels every pending delayed show, including those of other
    // instances. A burst of off-thread calls therefore ends up showing only the last one.
    mainHandler.removeCallbacksAndMessages(null);

    if (Looper.myLooper() == Looper.getMainLooper()) {
      showNow();
    } else {
      mainHandler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              showNow();
            }
          },
          300);
    }
  }

  @UiThread
  final void showNow() {
    // Null while no activity is resumed, for example between onActivityPaused and the next
    // onActivityResumed.
    Activity activity = activityCallbacks.getActivity();
    if (activity == null) {
      return;
    }
    final ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
    if (group == null) {
      return;
    }
    attachView(activity, group);
  }

  private void attachView(final Activity activity, final ViewGroup group) {
    // Converts 10 dp to pixels, truncating; at a density of 2.0 this gives 20 px on every side of
    // the text and the button.
    int padding =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10.0f, activity.getResources().getDisplayMetrics());

    final FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // Keep the snackbar above the anchor view if the activity provides one.
    if (activity instanceof SnackbarAnchorViewOverrideProvider) {
      @Nullable
      View providedView = ((SnackbarAnchorViewOverrideProvider) activity).getAnchorView();
      if (providedView != null) {
        Rect providedViewLayout = new Rect();
        providedView.getGlobalVisibleRect(providedViewLayout);
        // Lifts the bar above the anchor. For example, a 2000 px tall group and an anchor whose
        // top is at 1800 px give a 200 px bottom margin.
        params.bottomMargin = group.getHeight() - providedViewLayout.top;
      }
    }
    // Bottom gravity inside the content FrameLayout pins the bar to the bottom edge.
    params.gravity = Gravity.BOTTOM;
    final LinearLayout layout = new LinearLayout(activity);
    layout.setLayoutParams(params);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    ViewCompat.setBackground(
        layout,
        new ColorDrawable(0xFF0E0F0F)); // dark background for the white text
    final TextView textView = new TextView(activity);
    textView.setPadding(padding, padding, padding, padding);
    textView.setText(message);
    // -1 is opaque white in ARGB.
    textView.setTextColor(-1);
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Weight 1 lets the text take the remaining width, which keeps the button at the end of the
    // row.
    textParams.weight = 1;
    textView.setLayoutParams(textParams);
    layout.addView(textView);
    final Button button = new Button(activity);
    button.setPadding(padding, padding, padding, padding);
    button.setText("CLOSE");
    button.setTextColor(-234105);
    button.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Read events are logged only for signals that came with extras, because logWarning
            // needs the size and threshold from them.
            if (extras != null) {
              GarvoriaHealthSignalReporter.logWarning(
                  BkAntiPatternDetectionPayloadSizeWarningEventTypes.WARNING_READ, extras);
            }
            // The bar is removed before the dialog opens, so each bar can be closed only once.
            group.removeView(layout);
            new AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(
                    "Dismiss",
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                      }
                    })
                .create()
                .show();
          }
        });
    LinearLayout.LayoutParams buttonParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonParams.gravity = Gravity.CENTER;
    button.setLayoutParams(buttonParams);
    layout.addView(button);
    // Each show adds a new bar, so several signals stack as separate views in the same content
    // group.
    group.addView(layout);
  }
}
