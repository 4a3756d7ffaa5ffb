/*
 * Decides whether accessibility handling should run and moves accessibility focus onto a view.
 * isAccessibilityEnabled gates requestAccessibilityFocus, and requestFocusDelayed queues that
 * request on the view itself.
 */
package com.garvoria.foa.components.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import javax.annotation.Nullable;

public class AccessibilityUtil {

    /**
     * True when the system property is_accessibility_enabled reads "true" (Boolean.getBoolean);
     * otherwise only when touch exploration is on. A null context or a missing service counts as
     * disabled.
     */
    public static boolean isAccessibilityEnabled(@Nullable Context context) {
        if (Boolean.getBoolean("is_accessibility_enabled")) {
            return true;
        }
        if (context == null) return false;
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return false;
        } else {
            return am.isTouchExplorationEnabled();
        }
    }

    public static void requestFocusDelayed(@Nullable final View view) {
        if (view == null) {
            return;
        }
        // Runs on the view's own message queue 500 ms later, and the focus result is discarded.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                AccessibilityUtil.requestAccessibilityFocus(view);
            }
        }, 500);
    }

    public static boolean requestAccessibilityFocus(@Nullable View view)
    {
        if (view == null) return false;
        if (!isAccessibilityEnabled(view.getContext())) return false;

        // The windows-changed event is sent before the focus action. A NullPointerException from
        // the action becomes false.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOWS_CHANGED);
        try {
            return ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        } catch (NullPointerException ex) {
            return false;
        }
    }
}
