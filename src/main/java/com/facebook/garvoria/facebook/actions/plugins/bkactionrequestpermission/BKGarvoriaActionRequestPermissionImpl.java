/*
 * Handles the bk.action.RequestPermission interpreter extension. It finds the Activity behind the
 * Garvoria context, maps a short permission name to an Android permission, and asks an
 * Activity-bound runtime-permissions manager for it. A listener built here feeds the grant or
 * denial back into the Garvoria callback expression. Below API 23 the outcome is decided at once
 * from current grants. Otherwise the manager's listener, missing-permission flag and result
 * callback are set first, then the code grants at once, shows a rationale dialog, or issues the
 * system request.
 */
package com.facebook.garvoria.facebook.actions.plugins.bkactionrequestpermission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.datause.DataUsePermissionFunnelLogger;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Ultralight;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.facebook.inject.statics.OverrideStatic;
import com.facebook.runtimepermissions.AbstractRuntimePermissionsListener;
import com.facebook.runtimepermissions.ActivityRuntimePermissionsManager;
import com.facebook.runtimepermissions.ActivityRuntimePermissionsManager.RationaleDialogListener;
import com.facebook.runtimepermissions.ActivityRuntimePermissionsManagerProvider;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.runtimepermissions.RuntimePermissionsListener;
import com.facebook.runtimepermissions.RuntimePermissionsRationaleDialogFragment;
import com.facebook.ultralight.UL;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreter;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

import java.util.Arrays;
import java.util.Objects;

/**
 * Registered in the IGarvoriaInterpreterExtensions bound set under the key
 * bk.action.RequestPermission, so the interpreter finds this handler by that action name.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions.class, stringKey = "bk.action.RequestPermission")
public class BKGarvoriaActionRequestPermissionImpl {
    /**
     * Handler for bk.action.RequestPermission. It always returns null. The outcome reaches the
     * Garvoria callback as (convertedCtx, true) or (convertedCtx, false). Argument 0 is the context
     * handed back to the callback, and argument 1 the model holding the permission name and the
     * callback.
     */
    @Nullable
    @OverrideStatic
    public static Object handleRequestPermission(final Arguments args, final GarvoriaInterpreterEnvironment env) {
        final GarvoriaContext garvoriaContext = env.garvoriaContext;
        // The environment must carry a context; requireNonNull throws NullPointerException before
        // any argument is read.
        Objects.requireNonNull(garvoriaContext);
        final GarvoriaContext ctx = garvoriaContext;
        // Argument 0 is only passed through to the callback; a value of another type fails here
        // with ClassCastException.
        final GarvoriaContext convertedCtx = (GarvoriaContext)args.get(0);
        final GarvoriaModel permissionData = (GarvoriaModel)args.get(1);
        // Unwrap the context until an Activity is found
        Context baseContext = ctx.androidContext;
        Activity activity;
        // Walks the wrapper chain: a ContextWrapper around an Activity yields that Activity after
        // one step, while a chain that ends in a non-wrapper context yields null.
        while (true) {
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
                break;
            }
            if (!(baseContext instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        // Without an Activity no manager can be bound, so the action ends quietly and the callback
        // is never invoked.
        if (activity == null) {
            return null;
        }
        // The name is read from model key 36; a null, empty or unrecognised name leaves
        // permissionString null.
        final String permissionName = permissionData.getString(36);
        String permissionString = null;
        if (permissionName != null && !permissionName.isEmpty()) {
            switch (permissionName) {
                case "read_contacts": {
                    permissionString = "android.permission.READ_CONTACTS";
                    break;
                }
                case "camera": {
                    permissionString = "android.permission.CAMERA";
                    break;
                }
                // On API 33 and up this requests READ_MEDIA_IMAGES; on API 32, for example, it
                // requests WRITE_EXTERNAL_STORAGE instead.
                case "gallery":
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionString = "android.permission.READ_MEDIA_IMAGES";
                    } else {
                        permissionString = "android.permission.WRITE_EXTERNAL_STORAGE";
                    }
                    break;
            }
        }
        // Unsupported names also end without calling back.
        if (permissionString == null) {
            return null;
        }
        // The callback read from key 35 may be absent; the request still runs, but the listener
        // then does nothing on either outcome.
        final Expression callback = permissionData.getExpression(35);
        // The provider is resolved through Ultralight against the original Android context, then
        // builds a manager for the Activity found above.
        final ActivityRuntimePermissionsManagerProvider permissionsProvider = (ActivityRuntimePermissionsManagerProvider)Ultralight.get(UL.id.activityRuntimePermissionsManagerProvider, null, ctx.androidContext);
        final ActivityRuntimePermissionsManager permissionManager = permissionsProvider.get(activity);
        String[] permissions = { permissionString };
        // Both outcomes evaluate the callback in the captured interpreter environment.
        final RuntimePermissionsListener listener = new AbstractRuntimePermissionsListener() {
            @Override
            public final void onPermissionGranted() {
                if (callback != null) {
                    GarvoriaInterpreter.evaluate(callback, new Arguments(Arrays.<Object>asList(convertedCtx, true)), env);
                }
            }
            
            @Override
            public final void onPermissionDenied() {
                if (callback != null) {
                    GarvoriaInterpreter.evaluate(callback, new Arguments(Arrays.<Object>asList(convertedCtx, false)), env);
                }
            }
        };
        // The default config is set before both branches, because the rationale decision below
        // reads config.rationaleBehavior.
        permissionManager.config = ActivityRuntimePermissionsManager.defaultConfig;
        // Before API 23 the current grant state decides at once; on denial the manager's denial
        // handling runs before the callback receives false.
        if (Build.VERSION.SDK_INT < 23) {
            if (permissionManager.hasPermissions(permissions)) {
                listener.onPermissionGranted();
            }
            else {
                permissionManager.handlePermissionsDenied(permissions);
                listener.onPermissionDenied();
            }
        }
        else {
            // These manager fields are set before any request. The FbFragmentActivity hook hands
            // permission results to the manager's result callback.
            permissionManager.listener = listener;
            // True when at least one requested permission is not yet granted.
            permissionManager.hasMissingPermissions = permissionManager.getMissingPermissions(permissions).length > 0;
            if (permissionManager.activity instanceof FbFragmentActivity) {
                ((FbFragmentActivity) permissionManager.activity).permissionsResultCallback = permissionManager.permissionsResultCallback;
            }
            // This calls the manager's listener, which is the one set above, so the callback gets
            // true without a dialog or a request.
            if (permissionManager.hasPermissions(permissions)) {
                permissionManager.listener.onPermissionGranted();
            }
            else {
                // Decide from the config's rationale behavior whether to show a rationale dialog first
                boolean showRationale = false;
                // Behavior 3 shows a rationale when some permission is missing and
                // shouldSkipRationaleAlways is false for it.
                if (permissionManager.config.rationaleBehavior == 3) {
                    for (String permission : permissions) {
                        if (!permissionManager.permissionsHelper.get().hasPermission(permission)
                                && !permissionManager.permissionsHelper.get().shouldSkipRationaleAlways(permissionManager.activity, permission)) {
                            showRationale = true;
                            break;
                        }
                    }
                }
                else if (permissionManager.config.rationaleBehavior == 2) {
                    for (String permission : permissions) {
                        if (!(permissionManager.permissionsHelper.get().hasPermission(permission)
                                || permissionManager.permissionsHelper.get().shouldSkipRationale(permissionManager.activity, permission))) {
                            showRationale = true;
                            break;
                        }
                    }
                }
                if (showRationale) {
                    RequestPermissionsConfig config = permissionManager.config;
                    // The dialog gets the permissions and the config through its arguments bundle,
                    // and a RationaleDialogListener bound to the manager and permissions receives
                    // its events.
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("permissions", permissions);
                    bundle.putParcelable("config", config);
                    RuntimePermissionsRationaleDialogFragment fragment = new RuntimePermissionsRationaleDialogFragment();
                    fragment.setArguments(bundle);
                    fragment.listener = new RationaleDialogListener(permissionManager, permissions);
                    // An impression is logged to both loggers before the dialog is shown.
                    permissionManager.dataUsePermissionFunnelLogger.get().logPermissions(DataUsePermissionFunnelLogger.Event.IMPRESSION, permissions, "facebook");
                    permissionManager.permissionsLogger.get().log("IMPRESSION", "RATIONALE", permissions, permissionManager.activity);
                    // The cast to FragmentActivity is needed to reach getSupportFragmentManager;
                    // the fragment is shown with a null tag.
                    fragment.show(((FragmentActivity) permissionManager.activity).getSupportFragmentManager(), null);
                }
                else {
                    // No rationale is needed, so the manager issues the request directly.
                    permissionManager.requestPermissions(permissions);
                }
            }
        }
        // Returns null whether or not a request was started; the result reaches Garvoria only
        // through the callback.
        return null;
    }
}
