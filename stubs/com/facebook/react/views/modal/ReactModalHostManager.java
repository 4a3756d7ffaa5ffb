// Stand-in for React Native's manager of modal hosts, "RCTModalHostView": its children show in a dialog (React Native core is not in the tree).
package com.facebook.react.views.modal;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;
import java.util.WeakHashMap;

public class ReactModalHostManager extends ViewGroupManager<FrameLayout> {
    public static final String REACT_CLASS = "RCTModalHostView";

    private final Map<FrameLayout, Dialog> dialogs = new WeakHashMap<>();

    public ReactModalHostManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    @ReactProp(name = "transparent")
    public void setTransparent(FrameLayout view, boolean transparent) {
        view.setBackgroundColor(transparent ? 0 : 0xFFFFFFFF);
    }

    /** Shows the modal's content in a dialog over the current activity, once props are applied. */
    @Override
    protected void onAfterUpdateTransaction(FrameLayout view) {
        Dialog dialog = dialogs.get(view);
        if (dialog != null) {
            return;
        }
        android.app.Activity activity = ((ThemedReactContext) view.getContext()).getCurrentActivity();
        if (activity == null) {
            return;
        }
        FrameLayout content = new FrameLayout(activity);
        while (view.getChildCount() > 0) {
            View child = view.getChildAt(0);
            view.removeViewAt(0);
            content.addView(child);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialogs.put(view, dialog);
        dialog.show();
    }

    @Override
    public void onDropViewInstance(FrameLayout view) {
        Dialog dialog = dialogs.remove(view);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
