/*
 * Builds the rationale dialog explaining why denied permissions are requested. onCreateFragment
 * resolves resource ids and helpers, reads "config" and "permissions" from the required arguments,
 * notes whether the fragment is being restored, and validates the input. createDialog first drops
 * permissions that RuntimePermissionsUtil says to skip, then picks title and messages from the
 * config or the permission mappings and wires both buttons to the Listener. onCancel reports
 * cancellation as a negative click, and onResumeFragment dismisses any instance recreated from
 * saved state.
 */
package com.facebook.runtimepermissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.facebook.fds.core.theme.FDSTheme;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.resources.FbResources;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.dialogs.FbAlertDialogBuilder;
import com.facebook.ui.dialogs.FbDialogFragment;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * This dialog shows a rationale for why a particular permission, that the system has denied, is
 * requested.
 */
public class RuntimePermissionsRationaleDialogFragment extends FbDialogFragment {

  /**
   * Callback interface for the dialog's buttons.
   */
  public static interface Listener {
    /**
     * The user clicked the positive button.
     */
    void onPositiveButtonClicked();

    /**
     * The user clicked the negative button, or the dialog was canceled.
     */
    void onNegativeButtonClicked();
  }

  private RuntimePermissionsLayoutInflater layoutInflater;

  /**
   * Filled from the same sentence id key used for multi-group messages; passed as the template to
   * both message builders.
   */
  private Integer multipleRationaleResId;

  private Integer positiveButtonResId;

  private Integer negativeButtonResId;

  private RuntimePermissionsMappings permissionsMappings;

  /**
   * Filled from the multiple-permissions title key, so it is only used when the filtered
   * permissions span more than one group.
   */
  private Integer titleResId;

  private RuntimePermissionsHelper permissionsHelper;

  private @Nullable RequestPermissionsConfig config;

  private String appName;
  private Activity activity;

  /**
   * The dialog is either asking the user to enable the given permissions, or informing why
   * the permissions should be mandatory.
   */
  private String[] permissions;
  /**
   * True when onCreateFragment received a saved state; onResumeFragment() reads it.
   */
  private boolean wasRestored;

  /**
   * Resolved on the first get() call inside createDialog, not at construction.
   */
  private final Lazy<FbResources> resources = Ultralight.lazy(UL.id.fbResources, this);
  public @Nullable Listener listener;
  /**
   * Supplies the global and per-activity skip rules used by filterPermissions.
   */
  private final RuntimePermissionsUtil permissionsUtil = (RuntimePermissionsUtil) ApplicationScope.getInstance(UL.id.runtimePermissionsUtil);

  @Override
  public final void onCreateFragment(@Nullable final Bundle savedInstanceState) {
    super.onCreateFragment(savedInstanceState);

    // The flag is only ever set to true here, so it stays true for the life of a restored
    // instance.
    if (savedInstanceState != null) {
      this.wasRestored = true;
    }

    layoutInflater = (RuntimePermissionsLayoutInflater) Ultralight.getInstance(UL.id.runtimePermissionsLayoutInflater, null, getContext());
    multipleRationaleResId = (Integer) Ultralight.getInstance(UL.id.sentenceResId, null, getContext());
    negativeButtonResId = (Integer) Ultralight.getInstance(UL.id.rationaleNegativeButtonResId, null, getContext());
    positiveButtonResId = (Integer) Ultralight.getInstance(UL.id.rationalePositiveButtonResId, null, getContext());
    permissionsMappings = (RuntimePermissionsMappings) Ultralight.getInstance(UL.id.runtimePermissionsMappings, null, getContext());
    titleResId = (Integer) Ultralight.getInstance(UL.id.multiplePermissionsTitleResId, null, getContext());
    permissionsHelper = (RuntimePermissionsHelper) Ultralight.getInstance(UL.id.runtimePermissionsHelper, null, getContext());
    final Product product = (Product) Ultralight.getInstance(UL.id.product, null, getContext());
    AppInfo appInfo = (AppInfo) ApplicationScope.getInstance(UL.id.appInfo);
    this.appName = AppNameResolver.getAppName(requireContext(), product, appInfo);

    // Unlike a null check, requireArguments throws when the fragment was created without
    // arguments.
    final Bundle args = this.requireArguments();
    this.config = args.getParcelable("config");
    this.permissions = args.getStringArray("permissions");

    this.activity = getActivity();
    // An activity, and permissions unless the config supplies both title and messages and filters
    // none, else IllegalArgumentException.
    Preconditions.checkArgument(!((this.permissions == null && (this.config == null
        || this.config.title == null || this.config.messages == null
        || this.config.showFilteredMessages)) || this.activity == null));
  }

  @Override
  public final void onResumeFragment() {
    super.onResumeFragment();

    if (this.wasRestored) {
      // Dismiss the dialog when it was recreated from a saved state.
      dismiss();
    }
  }

  @Override
  public final Dialog createDialog(@Nullable final Bundle savedInstanceState) {
    final Context context = requireContext();
    // The theme argument passed to the builder depends on whether the context uses the dark FDS
    // theme.
    final FbAlertDialogBuilder builder = new FbAlertDialogBuilder(
            context,
            FDSTheme.Companion.isDarkTheme(requireContext()) ? 4 : 5);

    // Only the negative button can take custom text; the positive button below always uses its
    // resource id.
    final String negativeButton = this.config == null ? null : this.config.negativeButtonText;
    final DialogInterface.OnClickListener onDenyClick = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialogInterface, final int id) {
        if (listener != null) {
          listener.onNegativeButtonClicked();
        }
      }
    };

    View content = layoutInflater.inflateDialogContent(activity.getLayoutInflater(), (ViewGroup) activity.getWindow().getDecorView());
    final LinearLayout contentLayout = (LinearLayout) content.findViewById(R.id.runtime_permissions_dialog_content);
    final FbTextView titleText = layoutInflater.inflateTitle(activity.getLayoutInflater(), contentLayout, config);
    // Title priority is config title, then the multi-permission title for several groups, then the
    // first filtered permission's title; when filtering leaves nothing, dismiss() is called and
    // the title gets no text.
    if (config != null && config.title != null) {
      titleText.setText(config.title);
    } else {
      // This local shadows the field, so the checks below see only permissions that passed the
      // skip rules.
      final String[] permissions = filterPermissions(activity, this.permissions);

      if (permissionsMappings.getPermissionGroups(permissions).size() > 1) {
        titleText.setText(resources.get().getString(titleResId, appName));
      } else if (permissions.length > 0) {
        titleText.setText(resources.get().getString(permissionsMappings.getTitleResId(permissions[0]), appName));
      } else {
        dismiss();
      }
    }
    contentLayout.addView(titleText);

    if (config != null && config.messages != null) {
      // Show only the messages of the filtered permissions
      if (this.config.showFilteredMessages)
      {
        // Copy the configured messages into a mutable list
        List<String> requestedAll = Arrays.asList(this.config.messages);
        // Arrays.asList is fixed-size, so the messages are copied into an ArrayList that allows
        // entries to be removed through its iterator.
        List<String> requestedPermissions = new ArrayList<String>(requestedAll);

        // Filter for the permissions we are given
        final String[] originalPermissions = filterPermissions(activity, permissions);
        // Groups of the permissions that survive filtering; messages whose group is not here are
        // the ones to drop.
        final Set<String> filteredPermissions
            = permissionsMappings.getGroupSet(originalPermissions);

        // Remove the messages of the permissions that were filtered out
        final Set<String> permissions
            = permissionsMappings.getGroupSet(this.permissions);
        // One configured message per requested group is required; a count mismatch throws
        // IllegalArgumentException.
        Preconditions.checkArgument(permissions.size() == requestedPermissions.size());
        // The helper receives the list's own iterator, so any removal changes
        // requestedPermissions, which is then passed to buildFilteredMessage.
        RuntimePermissionsHelper.removeUnmatchedMessages(
            permissions,
            filteredPermissions,
            requestedPermissions.iterator());

        addMessage(
            contentLayout,
            permissionsHelper.buildFilteredMessage(
                appName,
                requestedPermissions,
                filteredPermissions,
                activity.getResources(),
                multipleRationaleResId));
      } else {
        // Show all configured messages
        addMessages(contentLayout, this.config.messages);
      }
    } else {
      final String[] permissions = filterPermissions(activity, this.permissions);

      final CharSequence message;
      // Two or more groups build a combined message, one or more permissions in a single group use
      // the first one's mapped message, and nothing left gives an empty message.
      if (permissionsMappings.getPermissionGroups(permissions).size() > 1) {
        final boolean isBold = config != null && config.style == 1;
        message = permissionsHelper.buildMessage(
            appName,
            permissions,
            resources.get(),
            multipleRationaleResId,
            isBold);
      } else if (permissions.length > 0) {
        message = resources.get().getString(permissionsMappings.getMessageResId(permissions[0]), appName);
      } else {
        message = "";
      }
      addMessage(contentLayout, message);
    }

    // setView and setPositiveButton are chained, so the content is attached before any button.
    builder.setView(content)
        .setPositiveButton(positiveButtonResId, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(final DialogInterface dialogInterface, final int id) {
                if (listener != null) {
                  listener.onPositiveButtonClicked();
                }
              }
            });
    if (negativeButton == null) {
      builder.setNegativeButton(negativeButtonResId, onDenyClick);
    } else {
      builder.setNegativeButton(negativeButton, onDenyClick);
    }

    // Style, cancel and dim settings below all act on this created dialog.
    final Dialog dialog = builder.create();

    if (this.config != null && this.config.style == 1) {
      RuntimePermissionsUtil.applyDialogStyle(dialog, getContext());
    }

    if (this.config != null) {
      // Touch-outside cancelling changes only when a config exists, otherwise the builder's
      // default stays.
      dialog.setCanceledOnTouchOutside(this.config.canceledOnTouchOutside);
    }

    if (this.config != null && this.config.dimBehind) {
      final Window dialogWindow = dialog.getWindow();
      // getWindow() may return null, so dimming to 0.7 happens only when a window exists.
      if (dialogWindow != null) {
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setDimAmount(0.7F);
      }
    }

    return dialog;
  }

  @Override
  public void onCancel(@Nullable final DialogInterface dialog) {
    // Cancelling counts as a negative answer, so the listener cannot tell it apart from the
    // negative button.
    if (listener != null) {
      listener.onNegativeButtonClicked();
    }
  }

  /**
   * Adds one message view per array entry, in array order.
   */
  private void addMessages(final LinearLayout contentLayout, final CharSequence[] text) {
    for (final CharSequence t : text) {
      addMessage(contentLayout, t);
    }
  }

  /**
   * Each view is inflated with the config so its style follows it, and appended after the views
   * already in the layout.
   */
  private void addMessage(final LinearLayout contentLayout, final CharSequence text) {
    final FbTextView message = layoutInflater.inflateMessage(activity.getLayoutInflater(), contentLayout, this.config);
    message.setText(text);
    contentLayout.addView(message);
  }

  /**
   * Keeps, in the original order, each permission that neither the global nor the per-activity
   * skip rule matches; for example, ["A", "B"] with B skipped for this activity yields ["A"], and
   * the input array must be non-null.
   */
  private String[] filterPermissions(final Activity activity, final String[] permissions) {
    final List<String> filtereds = new ArrayList<String>();
    for (final String permission : permissions) {
      if (!permissionsUtil.shouldSkip(permission) && !permissionsUtil.shouldSkipForActivity(activity, permission)) {
        filtereds.add(permission);
      }
    }
    return filtereds.toArray(new String[filtereds.size()]);
  }
}
