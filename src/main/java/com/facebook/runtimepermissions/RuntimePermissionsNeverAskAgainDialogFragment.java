/*
 * Builds the alert dialog shown after permissions were denied with "Never ask again", offering the
 * user a way to enable them by hand. onCreateFragment pulls resource ids and helpers from
 * Ultralight, reads the "config" parcelable and the "permissions_never_ask_again" array from the
 * arguments, and validates them. createDialog then fills the inflated content layout with a title,
 * one or more messages and an optional guide line naming the permission groups, and wires both
 * buttons to the Listener. onCancel reports cancellation to that same listener, and every callback
 * is skipped while listener is null.
 */
package com.facebook.runtimepermissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.config.application.Product;
import com.facebook.config.appspecific.AppNameResolver;
import com.facebook.content.AppInfo;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Ultralight;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.dialogs.FbAlertDialogBuilder;
import com.facebook.ui.dialogs.FbDialogFragment;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import java.util.HashSet;

import javax.annotation.Nullable;

/**
 * This dialog shows that a permission was denied with the "Never ask again" option selected.
 * It will suggest to the user how to enable the permission manually.
 */
public class RuntimePermissionsNeverAskAgainDialogFragment extends FbDialogFragment {

  /**
   * Callback interface for the dialog's buttons and cancellation.
   */
  public static interface Listener {
    /**
     * The user clicked the positive button.
     */
    void onPositiveButtonClicked();

    /**
     * The user clicked the negative button.
     */
    void onNegativeButtonClicked();

    /**
     * The dialog was canceled.
     */
    void onDialogCanceled();
  }

  private RuntimePermissionsLayoutInflater layoutInflater;

  /**
   * String id handed to buildMessage as its sentence template when the permissions span more than
   * one group.
   */
  private Integer sentenceResId;

  private Integer positiveButtonResId;

  private Integer negativeButtonResId;

  /**
   * String id of the word placed between the last two group names in the guide message.
   */
  private Integer andResId;

  private Integer multipleTitleResId;

  private Integer guideMessageResId;

  private RuntimePermissionsMappings permissionsMappings;

  private RuntimePermissionsHelper permissionsHelper;

  /**
   * Dialog produced by the latest createDialog call, kept so style, cancel and window settings can
   * be applied after create().
   */
  private AlertDialog dialog;

  /**
   * Optional customisation read from the arguments; when null, all texts come from the permission
   * mappings and the injected resource ids.
   */
  private @Nullable RequestPermissionsConfig config;

  private String appName;
  private Activity activity;

  /**
    * The dialog asks the user to enable the given permissions.
    */
  private String[] permissions;

  /**
   * Package-visible and set by the caller after construction; it may stay null, and then button
   * and cancel callbacks are not forwarded.
   */
  @Nullable
  Listener listener;

  @Override
  public final void onCreateFragment(@Nullable final Bundle savedInstanceState) {
    super.onCreateFragment(savedInstanceState);

    // Every value is resolved against this fragment's context; the Integer fields hold string
    // resource ids used later with getString or the builder.
    layoutInflater = (RuntimePermissionsLayoutInflater) Ultralight.getInstance(UL.id.runtimePermissionsLayoutInflater, null, getContext());
    sentenceResId = (Integer) Ultralight.getInstance(UL.id.sentenceResId, null, getContext());
    positiveButtonResId = (Integer) Ultralight.getInstance(UL.id.neverAskAgainPositiveButtonResId, null, getContext());
    andResId = (Integer) Ultralight.getInstance(UL.id.concatResId, null, getContext());
    negativeButtonResId = (Integer) Ultralight.getInstance(UL.id.neverAskAgainNegativeButtonResId, null, getContext());
    multipleTitleResId = (Integer) Ultralight.getInstance(UL.id.multiplePermissionsTitleResId, null, getContext());
    guideMessageResId = (Integer) Ultralight.getInstance(UL.id.guideMessageResId, null, getContext());
    permissionsMappings = (RuntimePermissionsMappings) Ultralight.getInstance(UL.id.runtimePermissionsMappings, null, getContext());
    permissionsHelper = (RuntimePermissionsHelper) Ultralight.getInstance(UL.id.runtimePermissionsHelper, null, getContext());
    final Product product = (Product) Ultralight.getInstance(UL.id.product, null, getContext());
    AppInfo appInfo = (AppInfo) ApplicationScope.getInstance(UL.id.appInfo);
    // The resolved app name is substituted into the default titles and messages.
    this.appName = AppNameResolver.getAppName(requireContext(), product, appInfo);

    final Bundle args = getArguments();
    // Without arguments the method returns before config, permissions and activity are set and
    // before the precondition check runs.
    if (args == null) {
      return;
    }
    config = args.getParcelable("config");
    permissions = args.getStringArray("permissions_never_ask_again");

    activity = getActivity();
    // Requires an activity, and permissions unless the config supplies both title and messages
    // and shows no guide. Otherwise it throws IllegalArgumentException.
    Preconditions.checkArgument(!((permissions == null
        && (config == null || config.title == null || config.messages == null || config.showGuide))
        || (activity == null)));
  }

  @Override
  public final Dialog createDialog(@Nullable final Bundle savedInstanceState) {
    final FbAlertDialogBuilder builder = new FbAlertDialogBuilder(requireContext());

    // A null text here makes the button fall back to the injected resource id further down.
    final String positiveButton = config == null ? null : config.positiveButtonText;
    final DialogInterface.OnClickListener onAllowClick = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialogInterface, final int id) {
        if (listener != null) {
          listener.onPositiveButtonClicked();
        }
      }
    };

    final String negativeButton = config == null ? null : config.negativeButtonText;
    final DialogInterface.OnClickListener onDenyClick = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialogInterface, final int id) {
        if (listener != null) {
          listener.onNegativeButtonClicked();
        }
      }
    };


    // Content is inflated against the activity's decor view; title, messages and guide are then
    // appended to the inner LinearLayout in that order.
    View content = layoutInflater.inflateDialogContent(activity.getLayoutInflater(), (ViewGroup) activity.getWindow().getDecorView());
    final LinearLayout contentLayout = (LinearLayout) content.findViewById(R.id.runtime_permissions_dialog_content);
    final FbTextView title = layoutInflater.inflateTitle(activity.getLayoutInflater(), contentLayout, config);
    // Title priority is config title, then the shared multiple-permissions title when the
    // permissions span more than one group, else the title mapped to permissions[0], which needs a
    // non-empty array.
    if (config != null && config.title != null) {
      title.setText(config.title);
    } else if (permissionsMappings.getPermissionGroups(permissions).size() > 1) {
      title.setText(activity.getString(multipleTitleResId, appName));
    } else {
      title.setText(activity.getString(permissionsMappings.getTitleResId(permissions[0]), appName));
    }
    contentLayout.addView(title);

    // Accept string array of messages or use an automatically generated one.
    if (config != null && config.messages != null) {
      for (final String message : config.messages) {
        addMessage(contentLayout, message);
      }
    } else {
      final CharSequence message;
      if (permissionsMappings.getPermissionGroups(permissions).size() > 1) {
        // Style 1 makes the generated multi-group message bold; other styles or a null config
        // leave it plain.
        final boolean isBold = config != null && config.style == 1;
        message = permissionsHelper.buildMessage(
            appName,
            permissions,
            activity.getResources(),
            sentenceResId,
            isBold);
      } else {
        // With a single group the message is mapped from the first permission only, with the app
        // name filled in.
        message = activity.getString(permissionsMappings.getMessageResId(permissions[0]), appName);
      }
      addMessage(contentLayout, message);
    }

    // The guide line only appears when the config asks for it, naming each group so the user knows
    // what to enable.
    if (config != null && config.showGuide) {
      final Resources resources = activity.getResources();
      final Resources groupResources = activity.getResources();
      final HashSet<String> groups = permissionsHelper.mappings.getPermissionGroups(permissions);
      // Groups come from a HashSet, so the order of names in the guide text is not fixed.
      final String[] groupArray = groups.toArray(new String[groups.size()]);
      // Join the group names as "A, B and C".
      final StringBuilder groupNames = new StringBuilder();
      // For three groups length - i runs 3, 2, 1, giving ", " then the spaced and-word then
      // nothing; a single group gets no separator.
      for (int i = 0; i < groupArray.length; i++) {
        groupNames.append(groupResources.getString(permissionsHelper.mappings.getGroupNameResId(groupArray[i])));
        final String separator;
        if (groupArray.length - i > 2) {
          separator = ", ";
        } else if (groupArray.length - i == 2) {
          separator = " " + groupResources.getString(andResId) + " ";
        } else {
          separator = "";
        }
        groupNames.append(separator);
      }
      // The joined group names fill the guide message's format argument.
      addMessage(contentLayout, resources.getString(
              guideMessageResId,
              groupNames.toString()));
    }

    builder.setView(content);

    // Either use custom text or default values for buttons and their behavior.
    if (positiveButton == null) {
      // The int overload takes a string resource id, while the String overload uses the config
      // text as given.
      builder.setPositiveButton(positiveButtonResId, onAllowClick);
    } else {
      builder.setPositiveButton(positiveButton, onAllowClick);
    }
    if (negativeButton == null) {
      builder.setNegativeButton(negativeButtonResId, onDenyClick);
    } else {
      builder.setNegativeButton(negativeButton, onDenyClick);
    }

    dialog = builder.create();

    // Style 1 restyles the already created dialog, so this must follow builder.create().
    if (config != null && config.style == 1) {
      RuntimePermissionsUtil.applyDialogStyle(dialog, getContext());
    }

    // Touch-outside cancelling is changed only when a config exists; otherwise the builder's
    // default stays.
    if (config != null) {
      dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
    }

    // getWindow() may return null, so dimming is applied only when a window exists.
    if (config != null && config.dimBehind) {
      final Window dialogWindow = dialog.getWindow();
      if (dialogWindow != null) {
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setDimAmount(0.7F);
      }
    }

    return dialog;
  }

  @Override
  public void onCancel(@Nullable final DialogInterface dialog) {
    // Cancellation goes to its own callback, separate from the negative button.
    if (listener != null) {
      listener.onDialogCanceled();
    }
  }

  /**
   * Each message is inflated with the config so its style follows it, and appended after the views
   * already in the layout.
   */
  private void addMessage(final LinearLayout contentLayout, final CharSequence text) {
    final FbTextView message = layoutInflater.inflateMessage(activity.getLayoutInflater(), contentLayout, this.config);
    message.setText(text);
    contentLayout.addView(message);
  }
}
