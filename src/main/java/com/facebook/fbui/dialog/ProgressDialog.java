/*
 * Shows a ProgressBar inside the alert's custom view. Values set before creation are kept in
 * fields and applied in onCreate once the bar exists. Style 1 adds a Handler that rewrites the
 * number and percent text, and postUpdate triggers it. onCreate builds the custom view before
 * calling super.onCreate, because AlertDialog.onCreate reads the custom view and message from the
 * controller.
 */
package com.facebook.fbui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;

import java.text.NumberFormat;

import javax.annotation.Nullable;

/**
 * A dialog showing a progress indicator and an optional text message.
 */
public class ProgressDialog extends AlertDialog {

  // 1 uses the horizontal progress layout with number and percent text, any other value the
  // plain progress layout with a message.
  public int style = 0;

  @SuppressWarnings("deprecation")
  public ProgressDialog(Context context, int theme) {
    super(context, theme);
    // With no fraction digits, a ratio of 0.456 formats as 46% in the default locale's style.
    progressPercentFormat = NumberFormat.getPercentInstance();
    progressPercentFormat.setMaximumFractionDigits(0);
  }

  private @Nullable Drawable progressDrawable;
  private @Nullable Drawable indeterminateDrawable;
  private @Nullable CharSequence pendingMessage;
  private boolean indeterminate;

  private @Nullable ColorFilter colorFilter;
  
  private int max;
  private int progress;
  private int secondaryProgress;
  private int progressIncrement;
  private int secondaryProgressIncrement;
  @Nullable ProgressBar progressBar;
  TextView progressNumberView;
  /**
   * Minimum widths 1 and 2: progress 3 of max 7 gives "3/ 7", and 5 of 100 gives "5/100".
   */
  @Nullable String progressNumberFormat = "%1d/%2d";
  TextView progressPercentView;
  @Nullable NumberFormat progressPercentFormat;
  private @Nullable Handler updateHandler;
  private boolean started;
  private TextView messageView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    TypedArray a = null;
    View view = null;
    a = getContext().obtainStyledAttributes(
        null,
        R.styleable.FbAlertDialog,
        R.attr.alertDialogStyle,
        0);
    if (style == 1) {
      // Refreshes the progress number and percent text.
      updateHandler = new Handler() {
        private final ProgressDialog dialog = ProgressDialog.this;

        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);

          int progress = dialog.progressBar.getProgress();
          int max = dialog.progressBar.getMax();
          if (dialog.progressNumberFormat != null) {
            String format = dialog.progressNumberFormat;
            dialog.progressNumberView.setText(String.format(format, progress, max));
          } else {
            dialog.progressNumberView.setText("");
          }
          if (dialog.progressPercentFormat != null) {
            double percent = (double) progress / (double) max;
            SpannableString tmp = new SpannableString(dialog.progressPercentFormat.format(percent));
            tmp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, tmp.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.progressPercentView.setText(tmp);
          } else {
            dialog.progressPercentView.setText("");
          }
        }
      };
      // The layout comes from the theme's horizontalProgressLayout, falling back to the bundled
      // progress layout.
      view = inflater.inflate(a.getResourceId(R.styleable.FbAlertDialog_horizontalProgressLayout,
              R.layout.fb_support_alert_dialog_progress),
          null);
      progressBar = (ProgressBar) view.findViewById(R.id.progress);
      progressNumberView = (TextView) view.findViewById(R.id.progress_number);
      progressPercentView = (TextView) view.findViewById(R.id.progress_percent);
      // Must come before super.onCreate, which adds the custom view to its frame.
      setCustomView(view);
    } else {
      view =
          inflater.inflate(a.getResourceId(R.styleable.FbAlertDialog_progressLayout,
              R.layout.fb_support_progress_dialog),
          null);
      progressBar = (ProgressBar) view.findViewById(R.id.progress);
      messageView = (TextView) view.findViewById(R.id.message);
      setCustomView(view);
    }
    
    a.recycle ();
    
    // Each value stored before the bar existed is replayed onto the newly found bar, and each
    // change posts a text refresh.
    if (max > 0) {
      if (progressBar != null) {
        progressBar.setMax(max);
        postUpdate();
      } else {
        this.max = max;
      }
    }

    if (progress > 0) {
      if (started) {
        progressBar.setProgress(progress);
        postUpdate();
      } else {
        this.progress = progress;
      }
    }

    if (secondaryProgress > 0) {
      if (progressBar != null) {
        progressBar.setSecondaryProgress(secondaryProgress);
        postUpdate();
      } else {
        this.secondaryProgress = secondaryProgress;
      }
    }

    if (progressIncrement > 0) {
      if (progressBar != null) {
        progressBar.incrementProgressBy(progressIncrement);
        postUpdate();
      } else {
        this.progressIncrement += progressIncrement;
      }
    }

    if (secondaryProgressIncrement > 0) {
      if (progressBar != null) {
        progressBar.incrementSecondaryProgressBy(secondaryProgressIncrement);
        postUpdate();
      } else {
        this.secondaryProgressIncrement += secondaryProgressIncrement;
      }
    }

    if (progressDrawable != null) {
      if (progressBar != null) {
        progressBar.setProgressDrawable(progressDrawable);
      } else {
        this.progressDrawable = progressDrawable;
      }
    }

    if (indeterminateDrawable != null) {
      if (progressBar != null) {
        progressBar.setIndeterminateDrawable(indeterminateDrawable);
      } else {
        this.indeterminateDrawable = indeterminateDrawable;
      }
    }

    if (pendingMessage != null) {
      // Now that the bar exists, setMessage routes the message to the view for this style instead
      // of storing it again.
      setMessage(pendingMessage);
    }

    setIndeterminate(indeterminate);

    if (colorFilter != null) {
      if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
        // mutate() gives this bar its own drawable state, so the filter does not tint other users
        // of the same drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(colorFilter);
      }
      this.colorFilter = colorFilter;
    }

    postUpdate();

    // Runs last so the alert layout picks up the custom view and any message set above.
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // started is true only between onStart and onStop.
    started = true;
  }

  @Override
  protected void onStop() {
    super.onStop();
    started = false;
  }
  public final void setIndeterminate(boolean indeterminate) {
    // Before onCreate there is no bar, so the value is stored and applied during creation.
    if (progressBar != null) {
      progressBar.setIndeterminate(indeterminate);
    } else {
      this.indeterminate = indeterminate;
    }
  }

  @Override
  public final void setMessage ( CharSequence message ) {

    // Style 1 shows the message in the alert's own message area; other styles use the layout's
    // message view. Before creation the text is kept as pendingMessage.
    if ( progressBar != null) {
      if ( style == 1) {
        super.setMessage ( message );
      } else {
        messageView.setText ( message );
      }
    } else {
      pendingMessage = message;
    }
  }

  private void postUpdate() {
    // hasMessages(0) keeps at most one refresh queued, so a burst of updates produces one redraw
    // of the text. Styles other than 1 have no handler and skip this.
    if (style == 1 && updateHandler != null && !updateHandler.hasMessages(0)) {
      updateHandler.sendEmptyMessage(0);
    }
  }
}
