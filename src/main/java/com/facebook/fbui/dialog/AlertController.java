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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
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

    /** The rows of a multi-choice list of items, checked as the params' checkedItems say. */
    static class MultiChoiceItemAdapter extends ArrayAdapter<CharSequence> {
      final AlertController.AlertParams params;
      final ListView listView;

      MultiChoiceItemAdapter(
          AlertController.AlertParams params,
          Context context,
          int resource,
          int textViewResourceId,
          CharSequence[] objects,
          ListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.params = params;
        this.listView = listView;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (params.checkedItems != null && params.checkedItems[position]) {
          listView.setItemChecked(position, true);
        }
        return view;
      }
    }

    /** The rows of a multi-choice list read from a cursor: its label and is-checked columns. */
    static class MultiChoiceCursorAdapter extends CursorAdapter {
      final AlertController.AlertParams params;
      final ListView listView;
      final AlertController controller;
      private final int labelIndex;
      private final int isCheckedIndex;

      MultiChoiceCursorAdapter(
          AlertController.AlertParams params,
          Context context,
          Cursor cursor,
          ListView listView,
          AlertController controller) {
        super(context, cursor, false);
        this.params = params;
        this.listView = listView;
        this.controller = controller;
        labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
        isCheckedIndex = cursor.getColumnIndexOrThrow(params.isCheckedColumn);
      }

      @Override
      public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView text = (CheckedTextView) view.findViewById(R.id.fb_fork_text1);
        text.setText(cursor.getString(labelIndex));
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(isCheckedIndex) == 1);
      }

      @Override
      public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return params.inflater.inflate(controller.multiChoiceItemLayout, parent, false);
      }
    }

    /** A tap on a row of a plain or single-choice list; a plain list's dialog closes on it. */
    static class ItemClickListener implements AdapterView.OnItemClickListener {
      final AlertController.AlertParams params;
      final AlertController controller;

      ItemClickListener(AlertController.AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
      }

      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
          controller.dialog.dismiss();
        }
      }
    }

    /** A tap on a row of a multi-choice list: records its new checked state and reports it. */
    static class MultiChoiceItemClickListener implements AdapterView.OnItemClickListener {
      final AlertController.AlertParams params;
      final ListView listView;
      final AlertController controller;

      MultiChoiceItemClickListener(AlertController.AlertParams params, ListView listView, AlertController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
      }

      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        if (params.checkedItems != null) {
          params.checkedItems[position] = checked;
        }
        params.onCheckboxClickListener.onClick(controller.dialog, position, checked);
      }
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

  /** Updates the scroll indicators as the message scrolls. */
  static class ScrollViewIndicatorUpdater implements ViewTreeObserver.OnScrollChangedListener {
    final AlertController controller;
    @Nullable final View indicatorUp;
    @Nullable final View indicatorDown;

    ScrollViewIndicatorUpdater(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
      this.controller = controller;
      this.indicatorUp = indicatorUp;
      this.indicatorDown = indicatorDown;
    }

    @Override
    public void onScrollChanged() {
      AlertController.updateScrollIndicators(controller.scrollView, indicatorUp, indicatorDown);
    }
  }

  /** Sets the scroll indicators once the message has been laid out. */
  static class ScrollViewIndicatorInitializer implements Runnable {
    final AlertController controller;
    @Nullable final View indicatorUp;
    @Nullable final View indicatorDown;

    ScrollViewIndicatorInitializer(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
      this.controller = controller;
      this.indicatorUp = indicatorUp;
      this.indicatorDown = indicatorDown;
    }

    @Override
    public void run() {
      AlertController.updateScrollIndicators(controller.scrollView, indicatorUp, indicatorDown);
    }
  }

  /** Updates the scroll indicators as the list scrolls. */
  static class ListViewIndicatorUpdater implements AbsListView.OnScrollListener {
    final AlertController controller;
    @Nullable final View indicatorUp;
    @Nullable final View indicatorDown;

    ListViewIndicatorUpdater(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
      this.controller = controller;
      this.indicatorUp = indicatorUp;
      this.indicatorDown = indicatorDown;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      AlertController.updateScrollIndicators(view, indicatorUp, indicatorDown);
    }
  }

  /** Sets the scroll indicators once the list has been laid out. */
  static class ListViewIndicatorInitializer implements Runnable {
    final AlertController controller;
    @Nullable final View indicatorUp;
    @Nullable final View indicatorDown;

    ListViewIndicatorInitializer(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
      this.controller = controller;
      this.indicatorUp = indicatorUp;
      this.indicatorDown = indicatorDown;
    }

    @Override
    public void run() {
      AlertController.updateScrollIndicators(controller.listView, indicatorUp, indicatorDown);
    }
  }
}
