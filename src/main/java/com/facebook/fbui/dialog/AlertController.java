package com.facebook.fbui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * The state an AlertDialog lays itself out from: texts, views and button listeners set before it
 * is shown, and the views it finds in its layout.
 */
public class AlertController {
  final Context context;
  final DialogInterface dialog;
  final Window window;

  final int alertDialogLayout;
  final int listLayout;
  final int multiChoiceItemLayout;
  final int singleChoiceItemLayout;
  final int listItemLayout;

  @Nullable CharSequence title;
  @Nullable CharSequence message;
  @Nullable View customTitleView;
  @Nullable View customView;
  boolean viewSpacingSpecified;
  int viewSpacingLeft;
  int viewSpacingTop;
  int viewSpacingRight;
  int viewSpacingBottom;

  @Nullable CharSequence positiveButtonText;
  @Nullable CharSequence negativeButtonText;
  @Nullable CharSequence neutralButtonText;
  @Nullable private Message positiveButtonMessage;
  @Nullable private Message negativeButtonMessage;
  @Nullable private Message neutralButtonMessage;
  Button positiveButton;
  Button negativeButton;
  Button neutralButton;

  @Nullable ScrollView scrollView;
  @Nullable TextView messageView;
  @Nullable TextView titleView;
  @Nullable ImageView iconView;
  @Nullable Drawable icon;
  @Nullable View topImageView;
  @Nullable CharSequence disclaimer;
  @Nullable TextView disclaimerView;
  @Nullable View messageFooterView;
  @Nullable ListView listView;
  @Nullable ListAdapter adapter;
  int checkedItem = -1;
  @Nullable DialogInterface.OnShowListener onShowListener;

  private final Handler handler;

  /** Sends the clicked button's message to its listener, then dismisses the dialog. */
  final View.OnClickListener buttonHandler =
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Message source = null;
          if (v == positiveButton) {
            source = positiveButtonMessage;
          } else if (v == negativeButton) {
            source = negativeButtonMessage;
          } else if (v == neutralButton) {
            source = neutralButtonMessage;
          }
          if (source != null) {
            Message.obtain(source).sendToTarget();
          }
          handler.obtainMessage(MSG_DISMISS, dialog).sendToTarget();
        }
      };

  private static final int MSG_DISMISS = 1;

  public AlertController(Context context, DialogInterface dialog, Window window) {
    this.context = context;
    this.dialog = dialog;
    this.window = window;
    this.handler = new ButtonHandler(dialog);
    alertDialogLayout = R.layout.fbui_alert_dialog;
    listLayout = R.layout.fbui_select_dialog;
    multiChoiceItemLayout = R.layout.fbui_select_dialog_multichoice;
    singleChoiceItemLayout = R.layout.fbui_select_dialog_singlechoice;
    listItemLayout = R.layout.fbui_select_dialog_item;
  }

  /** Runs the button listeners and the dismiss on the dialog's looper. */
  private static final class ButtonHandler extends Handler {
    private final DialogInterface dialog;

    ButtonHandler(DialogInterface dialog) {
      super(Looper.getMainLooper());
      this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case DialogInterface.BUTTON_POSITIVE:
        case DialogInterface.BUTTON_NEGATIVE:
        case DialogInterface.BUTTON_NEUTRAL:
          ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
          break;
        case MSG_DISMISS:
          ((DialogInterface) msg.obj).dismiss();
          break;
      }
    }
  }

  public final void setTitle(CharSequence title) {
    this.title = title;
    if (titleView != null) {
      titleView.setText(title);
    }
  }

  public final void setMessage(CharSequence message) {
    this.message = message;
    if (messageView != null) {
      messageView.setText(message);
    }
  }

  public final void setView(View view) {
    customView = view;
    viewSpacingSpecified = false;
  }

  /** Sets a button's text and what a click does: the listener, or else the given message. */
  public final void setButton(
      int whichButton,
      CharSequence text,
      @Nullable DialogInterface.OnClickListener listener,
      @Nullable Message msg) {
    if (msg == null && listener != null) {
      msg = handler.obtainMessage(whichButton, listener);
    }
    switch (whichButton) {
      case DialogInterface.BUTTON_POSITIVE:
        positiveButtonText = text;
        positiveButtonMessage = msg;
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        negativeButtonText = text;
        negativeButtonMessage = msg;
        break;
      case DialogInterface.BUTTON_NEUTRAL:
        neutralButtonText = text;
        neutralButtonMessage = msg;
        break;
      default:
        throw new IllegalArgumentException("Button does not exist");
    }
  }

  /** Whether the view, or any view beneath it, takes text input. */
  static boolean canTextInput(View v) {
    if (v.onCheckIsTextEditor()) {
      return true;
    }
    if (!(v instanceof ViewGroup)) {
      return false;
    }
    ViewGroup vg = (ViewGroup) v;
    for (int i = vg.getChildCount() - 1; i >= 0; i--) {
      if (canTextInput(vg.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  /** Makes a lone button half the bar wide, centred. */
  static void centerButton(Button button) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
    params.gravity = Gravity.CENTER_HORIZONTAL;
    params.weight = 0.5f;
    button.setLayoutParams(params);
  }

  /** Shows each scroll indicator while the content can scroll further that way. */
  static void updateScrollIndicators(View content, @Nullable View upIndicator, @Nullable View downIndicator) {
    if (upIndicator != null) {
      upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }
    if (downIndicator != null) {
      downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /** What an AlertDialog.Builder collects before it creates the dialog. */
  public static class AlertParams {
    public final Context context;
    public final LayoutInflater inflater;
    @Nullable public CharSequence title;
    @Nullable public View customTitleView;
    @Nullable public CharSequence message;
    @Nullable public Drawable icon;
    public int iconAttrId;
    @Nullable public View topImageView;
    @Nullable public CharSequence disclaimer;
    @Nullable public View messageFooterView;
    @Nullable public CharSequence positiveButtonText;
    @Nullable public DialogInterface.OnClickListener positiveButtonListener;
    @Nullable public CharSequence negativeButtonText;
    @Nullable public DialogInterface.OnClickListener negativeButtonListener;
    @Nullable public CharSequence neutralButtonText;
    @Nullable public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;
    @Nullable public DialogInterface.OnCancelListener onCancelListener;
    @Nullable public DialogInterface.OnDismissListener onDismissListener;
    @Nullable public DialogInterface.OnShowListener onShowListener;
    @Nullable public DialogInterface.OnKeyListener onKeyListener;
    @Nullable public CharSequence[] items;
    @Nullable public ListAdapter adapter;
    @Nullable public DialogInterface.OnClickListener onClickListener;
    @Nullable public View view;
    public int viewSpacingLeft;
    public int viewSpacingTop;
    public int viewSpacingRight;
    public int viewSpacingBottom;
    public boolean viewSpacingSpecified;
    @Nullable public boolean[] checkedItems;
    public boolean isMultiChoice;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    @Nullable public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
    @Nullable public Cursor cursor;
    @Nullable public String labelColumn;
    @Nullable public String isCheckedColumn;
    @Nullable public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public AlertParams(Context context) {
      this.context = context;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
  }

  /** A list item adapter whose rows keep stable ids, so checked rows stay checked. */
  public static class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
    public CheckedItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
      super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
      return true;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }
  }
}
