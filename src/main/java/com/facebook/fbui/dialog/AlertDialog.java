/*
 * Builds an alert dialog from state kept in an AlertController. Builder collects options in
 * AlertParams. create() copies them onto the controller of a new dialog, and can build a ListView
 * and its adapter. onCreate then inflates the controller's layout once and wires into it the
 * message or list, footer, disclaimer, scroll indicators, buttons, title, custom view, top image
 * and adapter. Content therefore has to be set before the dialog is first created. Key events
 * reach the scroll view before the default Dialog handling.
 */
package com.facebook.fbui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;

/**
 * All content lives in alertController fields, and onCreate reads them in a single pass.
 * Subclasses that put content in place before calling super.onCreate have it picked up there.
 */
@Deprecated
public class AlertDialog extends Dialog implements DialogInterface {

  /**
   * Created in the constructor with this dialog's window. Builder.create and the setters write
   * into it before onCreate lays out the views.
   */
  protected AlertController alertController;

  protected AlertDialog(Context context, int theme) {
    // Themes 1 to 5 map to fixed styles; other values below the resource id range fall back to
    // the theme's alertDialogTheme attribute.
    super(context, theme == 1 ? R.style.Theme_FDS_Dialog_Alert
        : theme == 2 ? R.style.Theme_FBUi_Dark_Dialog_Alert
            : theme == 3 ? R.style.Theme_FDS_Dialog_Alert
                : theme == 4 ? R.style.Theme_FBUi_Dark_Dialog_Alert
                    : theme == 5
                        ? R.style.Theme_FDS_Dialog_Alert
                        : theme < 0x01000000 ? resolveDialogTheme(context, theme) : theme);
    // The controller is built only after super has created the window, because it is handed
    // getWindow(). Values below 0x01000000 cannot be resource ids, since every id has a package
    // byte of at least 0x01. Theme 0, which Builder(context) passes, therefore resolves through
    // resolveDialogTheme, while an id at or above that range is used as a style directly.
    alertController = new AlertController(getContext(), this, getWindow());
  }

  /**
   * Reads the current theme's alertDialogTheme attribute, following references. If the attribute
   * is absent, resourceId keeps its default of 0.
   */
  private static int resolveDialogTheme(Context context, int resid) {
    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
    return outValue.resourceId;
  }

  @Nullable
  public final Button getButton(int whichButton) {
    AlertController controller = alertController;
    switch (whichButton) {
      case DialogInterface.BUTTON_NEUTRAL:
        return controller.neutralButton;
      case DialogInterface.BUTTON_NEGATIVE:
        return controller.negativeButton;
      case DialogInterface.BUTTON_POSITIVE:
        return controller.positiveButton;
      default:
        return null;
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // Sets the window title and also the controller title, which onCreate shows in alertTitle.
    super.setTitle(title);
    alertController.setTitle(title);
  }

  public void setMessage(CharSequence message) {
    // Only the controller is updated here; what shows on screen after creation depends on the
    // controller.
    alertController.setMessage(message);
  }

  public final void setCustomView(View view) {
    alertController.setView(view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AlertController controller = alertController;
    // The layout draws its own title, so the window title bar is dropped. requestFeature must run
    // before setContentView, or the window throws.
    controller.window.requestFeature(Window.FEATURE_NO_TITLE);
    // A focusable window with FLAG_ALT_FOCUSABLE_IM does not interact with the input method. Only
    // a custom view that passes canTextInput leaves the flag unset, so the keyboard can reach its
    // fields.
    if (controller.customView == null || !AlertController.canTextInput(controller.customView)) {
      controller.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
          WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    // Every findViewById below depends on the ids being present in controller.alertDialogLayout.
    controller.window.setContentView(controller.alertDialogLayout);
    ViewGroup contentPanel = (ViewGroup) controller.window.findViewById(R.id.contentPanel);
    controller.scrollView = (ScrollView) controller.window.findViewById(R.id.scrollView);
    // Keeps key focus off the scroll view; scrolling by key is handled in onKeyDown and onKeyUp
    // through executeKeyEvent.
    controller.scrollView.setFocusable(false);
    controller.messageView = (TextView) controller.window.findViewById(R.id.message);
    // Message, footer, disclaimer and scroll indicators are all set up only when the layout has a
    // message view.
    if (controller.messageView != null) {
      if (controller.message != null) {
        controller.messageView.setText(controller.message);
      } else {
        // Without a message, the message view is detached. A list then takes the scroll view's
        // place in its parent; with no list either, the whole content panel is hidden.
        controller.messageView.setVisibility(View.GONE);
        controller.scrollView.removeView(controller.messageView);
        if (controller.listView != null) {
          // The list takes the place of the scrolling message.
          ViewGroup scrollParent = (ViewGroup) controller.scrollView.getParent();
          scrollParent.removeView(controller.scrollView);
          scrollParent.addView(controller.listView,
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
          contentPanel.setVisibility(View.GONE);
        }
      }
      LinearLayout scrollContent = (LinearLayout) controller.window.findViewById(R.id.scroll_content);
      if (controller.messageFooterView != null) {
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalPadding = controller.context.getResources()
            .getDimensionPixelOffset(R.dimen.fbui_dialog_horizontal_padding);
        int verticalPadding = controller.context.getResources()
            .getDimensionPixelOffset(R.dimen.fbui_dialog_vertical_padding);
        controller.messageFooterView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
        // The footer goes before the last two children of scroll_content. For example, with 4
        // children it is inserted at index 2, after the first two. The padding covers the top and
        // sides but leaves out the bottom.
        scrollContent.addView(controller.messageFooterView, scrollContent.getChildCount() - 2,
            footerParams);
      }
      if (controller.disclaimer != null) {
        // disclaimerView is assigned only here, so it stays unset when there is no disclaimer, and
        // the indicator branch below reads it that way.
        controller.disclaimerView = (TextView) controller.window.findViewById(R.id.disclaimer);
        controller.disclaimerView.setText(controller.disclaimer);
        controller.disclaimerView.setVisibility(View.VISIBLE);
      }
      View indicatorUp = controller.window.findViewById(R.id.scrollIndicatorUp);
      View indicatorDown = controller.window.findViewById(R.id.scrollIndicatorDown);
      if (indicatorUp != null || indicatorDown != null) {
        // When the list is the only content, the indicators follow the list's scrolling; the
        // initializer is posted so it runs after onCreate returns. With no list the indicators are
        // removed. Otherwise they follow the scroll view's scroll changes.
        if (controller.message == null && controller.disclaimerView == null) {
          if (controller.listView != null) {
            controller.listView.setOnScrollListener(
                new AlertController.ListViewIndicatorUpdater(controller, indicatorUp, indicatorDown));
            controller.listView.post(new AlertController.ListViewIndicatorInitializer(controller, indicatorUp, indicatorDown));
          } else {
            if (indicatorUp != null) {
              contentPanel.removeView(indicatorUp);
            }
            if (indicatorDown != null) {
              contentPanel.removeView(indicatorDown);
            }
          }
        } else {
          ViewTreeObserver observer = controller.scrollView.getViewTreeObserver();
          if (observer != null) {
            observer.addOnScrollChangedListener(
                new AlertController.ScrollViewIndicatorUpdater(controller, indicatorUp, indicatorDown));
          }
          controller.scrollView.post(new AlertController.ScrollViewIndicatorInitializer(controller, indicatorUp, indicatorDown));
        }
      }
    }

    // Bit flags of the visible buttons: 1 positive, 2 negative, 4 neutral.
    int whichButtons;
    // Each button gets buttonHandler whether or not it is shown; a button whose text is null or
    // empty is hidden.
    controller.positiveButton = (Button) controller.window.findViewById(R.id.button1);
    controller.positiveButton.setOnClickListener(controller.buttonHandler);
    if (TextUtils.isEmpty(controller.positiveButtonText)) {
      controller.positiveButton.setVisibility(View.GONE);
      whichButtons = 0;
    } else {
      controller.positiveButton.setText(controller.positiveButtonText);
      controller.positiveButton.setVisibility(View.VISIBLE);
      whichButtons = 1;
    }
    controller.negativeButton = (Button) controller.window.findViewById(R.id.button2);
    controller.negativeButton.setOnClickListener(controller.buttonHandler);
    if (TextUtils.isEmpty(controller.negativeButtonText)) {
      controller.negativeButton.setVisibility(View.GONE);
    } else {
      controller.negativeButton.setText(controller.negativeButtonText);
      controller.negativeButton.setVisibility(View.VISIBLE);
      // For example, positive plus negative gives 1 | 2 = 3.
      whichButtons |= 2;
    }
    controller.neutralButton = (Button) controller.window.findViewById(R.id.button3);
    controller.neutralButton.setOnClickListener(controller.buttonHandler);
    if (TextUtils.isEmpty(controller.neutralButtonText)) {
      controller.neutralButton.setVisibility(View.GONE);
    } else {
      controller.neutralButton.setText(controller.neutralButtonText);
      controller.neutralButton.setVisibility(View.VISIBLE);
      whichButtons |= 4;
    }
    TypedValue outValue = new TypedValue();
    controller.context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, outValue, true);
    // Centering happens only when the theme's alertDialogCenterButtons is non-zero and exactly one
    // button is visible, that is, whichButtons is 1, 2 or 4. A mask of 5 (positive and neutral) is
    // left uncentered.
    if (outValue.data != 0) {
      if (whichButtons == 1) {
        AlertController.centerButton(controller.positiveButton);
      } else if (whichButtons == 2) {
        AlertController.centerButton(controller.negativeButton);
      } else if (whichButtons == 4) {
        AlertController.centerButton(controller.neutralButton);
      }
    }
    boolean hasButtons = whichButtons != 0;

    LinearLayout topPanel = (LinearLayout) controller.window.findViewById(R.id.topPanel);
    // Recycled at the end of onCreate.
    TypedArray attributes = controller.context.obtainStyledAttributes(
        null, R.styleable.FbAlertDialog, R.attr.alertDialogStyle, 0);
    // A custom title view goes first in topPanel and hides alertTitle. Otherwise non-empty title
    // text is shown. With neither, the whole top panel is hidden.
    if (controller.customTitleView != null) {
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      topPanel.addView(controller.customTitleView, 0, titleParams);
      controller.window.findViewById(R.id.alertTitle).setVisibility(View.GONE);
    } else if (!TextUtils.isEmpty(controller.title)) {
      controller.titleView = (TextView) controller.window.findViewById(R.id.alertTitle);
      controller.titleView.setText(controller.title);
    } else {
      controller.window.findViewById(R.id.alertTitle).setVisibility(View.GONE);
      topPanel.setVisibility(View.GONE);
    }

    View buttonPanel = controller.window.findViewById(R.id.buttonPanel);
    // With no visible button the button panel is hidden, and the no-button spacer is shown if the
    // layout has one.
    if (!hasButtons) {
      buttonPanel.setVisibility(View.GONE);
      View spacer = controller.window.findViewById(R.id.textSpacerNoButtons);
      if (spacer != null) {
        spacer.setVisibility(View.VISIBLE);
      }
    }

    FrameLayout customPanel = (FrameLayout) controller.window.findViewById(R.id.customPanel);
    View customView = controller.customView;
    DialogButtonBar buttonBar = (DialogButtonBar) controller.window.findViewById(R.id.buttonBar);
    if (buttonBar != null) {
      // Asks for the width-summing fit check. An alertDialogButtonBarPreferStrictHorizontalLayout
      // value set on the bar in XML still takes precedence.
      buttonBar.setPreferStrictHorizontalLayout(true);
    }
    boolean hasCustomView = customView != null;
    if (!hasCustomView || !AlertController.canTextInput(customView)) {
      controller.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
          WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    if (hasCustomView) {
      FrameLayout custom = (FrameLayout) controller.window.findViewById(R.id.custom);
      // The custom view fills R.id.custom, and padding is applied only when spacing was given
      // explicitly.
      custom.addView(controller.customView,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
      if (controller.viewSpacingSpecified) {
        custom.setPadding(controller.viewSpacingLeft, controller.viewSpacingTop,
            controller.viewSpacingRight, controller.viewSpacingBottom);
      }
      // With a list present, the custom panel's weight is set to 0, so it takes only its measured
      // height and no weighted share of spare space. This requires customPanel to sit in a
      // LinearLayout.
      if (controller.listView != null) {
        ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
      }
    } else {
      customPanel.setVisibility(View.GONE);
    }

    // A top image view wins over the icon. It is inserted above everything else in parentPanel,
    // and the topImage view is hidden; otherwise the icon, if any, is shown in topImage.
    if (controller.topImageView != null) {
      LinearLayout parentPanel = (LinearLayout) controller.window.findViewById(R.id.parentPanel);
      LinearLayout.LayoutParams topImageParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      parentPanel.addView(controller.topImageView, 0, topImageParams);
      controller.window.findViewById(R.id.topImage).setVisibility(View.GONE);
    } else if (controller.icon != null) {
      controller.iconView = (ImageView) controller.window.findViewById(R.id.topImage);
      controller.iconView.setImageDrawable(controller.icon);
      controller.iconView.setVisibility(View.VISIBLE);
    }

    // The adapter is attached only here, so the list built by create() stays empty until creation.
    // A negative checkedItem means no row is checked; otherwise that row is checked and scrolled
    // to.
    if (controller.listView != null && controller.adapter != null) {
      controller.listView.setAdapter(controller.adapter);
      if (controller.checkedItem >= 0) {
        controller.listView.setItemChecked(controller.checkedItem, true);
        controller.listView.setSelection(controller.checkedItem);
      }
    }
    attributes.recycle();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    AlertController controller = alertController;
    // The scroll view consumes the keys it handles, such as arrows and space; other keys, such as
    // back, fall through to Dialog.
    if (controller.scrollView != null && controller.scrollView.executeKeyEvent(event)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    AlertController controller = alertController;
    // Mirrors onKeyDown, so a key that is scrolled on press is also consumed on release.
    if (controller.scrollView != null && controller.scrollView.executeKeyEvent(event)) {
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Builder class for {@link AlertDialog} objects.
   */
  public static class Builder {
    /**
     * Holds every option until create(); the builder can call create() more than once, and each
     * call makes a new dialog from the same params.
     */
    private AlertController.AlertParams params;
    private int theme;

    public Builder(Context context) {
      // Theme 0 makes the dialog resolve its style from the alertDialogTheme attribute.
      this(context, 0);
    }

    public Builder(Context context, int theme) {
      this.params = new AlertController.AlertParams(context);
      this.theme = theme;
    }

    public Builder setView(View view) {
      params.view = view;
      // Clears any spacing left from earlier, so create() passes the view through
      // controller.setView.
      params.viewSpacingSpecified = false;
      return this;
    }

    public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
      // The text is resolved from the resource now, using the params context.
      return setPositiveButton(params.context.getText(textId), listener);
    }

    public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
      // A null text makes create() skip the button, and an empty one is hidden in onCreate. The
      // listener may be null.
      params.positiveButtonText = text;
      params.positiveButtonListener = listener;
      return this;
    }

    public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
      return setNegativeButton(params.context.getText(textId), listener);
    }

    public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
      params.negativeButtonText = text;
      params.negativeButtonListener = listener;
      return this;
    }

    /**
     * Creates a {@link AlertDialog} with the arguments supplied to this builder. It does not
     * show the dialog.
     */
    public AlertDialog create() {
      final AlertDialog dialog = new AlertDialog(params.context, this.theme);
      AlertController controller = dialog.alertController;
      // A custom title view wins: title and iconAttrId are then ignored, but an explicit
      // params.icon is still applied below.
      if (params.customTitleView != null) {
        controller.customTitleView = params.customTitleView;
      } else {
        if (params.title != null) {
          controller.setTitle(params.title);
        }
        // The attribute is resolved to a drawable id through the theme; when it resolves to 0, no
        // icon is set.
        if (params.iconAttrId > 0) {
          int iconAttrId = params.iconAttrId;
          TypedValue outValue = new TypedValue();
          controller.context.getTheme().resolveAttribute(iconAttrId, outValue, true);
          int iconId = outValue.resourceId;
          if (iconId != 0) {
            controller.icon = controller.context.getResources().getDrawable(iconId);
          }
        }
      }
      if (params.message != null) {
        controller.setMessage(params.message);
      }
      if (params.icon != null) {
        // An explicit drawable replaces any icon resolved from iconAttrId.
        controller.icon = params.icon;
        if (controller.iconView != null) {
          controller.iconView.setImageDrawable(controller.icon);
        }
      }
      if (params.topImageView != null) {
        controller.topImageView = params.topImageView;
      }
      if (params.disclaimer != null) {
        controller.disclaimer = params.disclaimer;
        if (controller.disclaimerView != null) {
          controller.disclaimerView.setText(controller.disclaimer);
        }
      }
      if (params.messageFooterView != null) {
        controller.messageFooterView = params.messageFooterView;
      }
      // Only buttons with non-null text are registered; the extra argument to setButton is passed
      // as null.
      if (params.positiveButtonText != null) {
        controller.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText,
            params.positiveButtonListener, null);
      }
      if (params.negativeButtonText != null) {
        controller.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText,
            params.negativeButtonListener, null);
      }
      if (params.neutralButtonText != null) {
        controller.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText,
            params.neutralButtonListener, null);
      }
      // A list is built if items, a cursor or an adapter was given.
      if (params.items != null || params.cursor != null || params.adapter != null) {
        // Inflated with no parent; onCreate adds it to the layout later with MATCH_PARENT params.
        ListView listView = (ListView) params.inflater.inflate(controller.listLayout, null);
        ListAdapter adapter;
        // Multi-choice uses the item adapter unless a cursor is set, and never uses
        // params.adapter.
        if (params.isMultiChoice) {
          adapter = params.cursor == null
              ? new AlertController.AlertParams.MultiChoiceItemAdapter(params, params.context,
                  controller.multiChoiceItemLayout, R.id.fb_fork_text1, params.items, listView)
              : new AlertController.AlertParams.MultiChoiceCursorAdapter(params, params.context, params.cursor, listView,
                  controller);
        } else {
          int layout = params.isSingleChoice
              ? controller.singleChoiceItemLayout
              : controller.listItemLayout;
          // In the other cases a cursor takes precedence: its labelColumn is bound to
          // fb_fork_text1. Otherwise a given adapter is used, and failing that a
          // CheckedItemAdapter over items.
          adapter = params.cursor == null
              ? params.adapter != null ? params.adapter
                  : new AlertController.CheckedItemAdapter(params.context, layout,
                      R.id.fb_fork_text1, params.items)
              : new SimpleCursorAdapter(params.context, layout, params.cursor,
                  new String[] {params.labelColumn}, new int[] {R.id.fb_fork_text1});
        }
        controller.adapter = adapter;
        // Stored for onCreate, which checks and selects this row when it is zero or more.
        controller.checkedItem = params.checkedItem;
        // Only one item click listener is installed, and onClickListener takes precedence over
        // onCheckboxClickListener.
        if (params.onClickListener != null) {
          listView.setOnItemClickListener(new AlertController.AlertParams.ItemClickListener(params, controller));
        } else if (params.onCheckboxClickListener != null) {
          listView.setOnItemClickListener(
              new AlertController.AlertParams.MultiChoiceItemClickListener(params, listView, controller));
        }
        if (params.onItemSelectedListener != null) {
          listView.setOnItemSelectedListener(params.onItemSelectedListener);
        }
        // The choice mode matches the adapter picked above; a plain list keeps the default mode.
        if (params.isSingleChoice) {
          listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else if (params.isMultiChoice) {
          listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        controller.listView = listView;
      }
      if (params.view != null) {
        // With explicit spacing, the view and its four paddings go straight onto the controller,
        // and onCreate pads the custom frame with them.
        if (params.viewSpacingSpecified) {
          View view = params.view;
          int left = params.viewSpacingLeft;
          int top = params.viewSpacingTop;
          int right = params.viewSpacingRight;
          int bottom = params.viewSpacingBottom;
          controller.customView = view;
          controller.viewSpacingSpecified = true;
          controller.viewSpacingLeft = left;
          controller.viewSpacingTop = top;
          controller.viewSpacingRight = right;
          controller.viewSpacingBottom = bottom;
        } else {
          controller.setView(params.view);
        }
      }
      controller.onShowListener = params.onShowListener;
      dialog.setCancelable(params.cancelable);
      // A cancelable dialog is also cancelled by an outside touch; otherwise that setting is left
      // as it was.
      if (params.cancelable) {
        dialog.setCanceledOnTouchOutside(true);
      }
      // The cancel and dismiss listeners are set even when null, while the key listener is set
      // only when present.
      dialog.setOnCancelListener(params.onCancelListener);
      dialog.setOnDismissListener(params.onDismissListener);
      if (params.onKeyListener != null) {
        dialog.setOnKeyListener(params.onKeyListener);
      }
      // The dialog is returned without being shown.
      return dialog;
    }
  }
}
