/*
 * Detects soft-keyboard open, resize and close by watching global layout of a root view: each
 * layout pass compares the screen height with the bottom of the window's visible display frame and
 * treats the gap as keyboard height in pixels. The constructor registers the helper on the view
 * tree observer at once. keyboardVisible holds the last decided state, and each change is sent to
 * the listeners, a synchronized list iterated under its own lock.
 */
package com.garvoria.foa.extensions.keyboardlistener;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final int threshold;
    private final boolean checkFrameChanges;
    @Nullable
    private Rect lastVisibleFrame;
    public boolean keyboardVisible;
    public final View view;
    public final List<SoftKeyboardStateListener> listeners;

    /**
     * isVisible seeds keyboardVisible, so passing true makes the first large gap a resize rather
     * than an open.
     */
    private SoftKeyboardStateHelper(View rootView, boolean isVisible, byte unused) {
        this.listeners = Collections.synchronizedList(new LinkedList());
        this.lastVisibleFrame = null;
        this.view = rootView;
        this.keyboardVisible = isVisible;
        Context context = rootView.getContext();
        // The keyboard counts as shown once it covers more than 100dp, rounded to pixels.
        float thresholdPx = context.getResources().getDisplayMetrics().density * 100.0f;
        // Rounds half away from zero; density 2.625 gives 262.5, which becomes 263.
        this.threshold = (int) (thresholdPx >= 0.0f ? thresholdPx + 0.5f : thresholdPx - 0.5f);
        this.checkFrameChanges = false;
        // Listeners must be in the list before a layout pass to hear its event; a missed
        // transition is not replayed.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public SoftKeyboardStateHelper(View rootView, boolean isVisible) {
        this(rootView, isVisible, (byte) 0);
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        this.view.getWindowVisibleDisplayFrame(visibleFrame);
        if (this.checkFrameChanges) {
            if (this.lastVisibleFrame != null && visibleFrame.bottom == this.lastVisibleFrame.bottom) return;
            this.lastVisibleFrame = visibleFrame;
        }
        int screenHeight;
        // From API 23, with root insets the real display height minus the stable bottom inset is
        // used; without them, Display.getSize.
        if (Build.VERSION.SDK_INT >= 23) {
            View view = this.view;
            Display defaultDisplay = ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            WindowInsets rootWindowInsets = view.getRootWindowInsets();
            if (rootWindowInsets != null) {
                defaultDisplay.getRealSize(point);
                screenHeight = point.y - rootWindowInsets.getStableInsetBottom();
            } else {
                defaultDisplay.getSize(point);
                screenHeight = point.y;
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Display defaultDisplay = ((WindowManager) this.view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            screenHeight = point.y;
        } else {
            screenHeight = this.view.getRootView().getHeight();
        }
        // Screen 2000 with visible bottom 1200 gives 800, above a 263 threshold.
        int keyboardHeight = screenHeight - visibleFrame.bottom;
        // Hidden with a gap above threshold opens; visible and above resizes on every pass, even
        // when the height is unchanged; visible and below closes. A gap exactly equal to the
        // threshold changes nothing.
        if (!this.keyboardVisible && keyboardHeight > this.threshold) {
            this.keyboardVisible = true;
            notifyKeyboardOpened(keyboardHeight);
        } else {
            if (this.keyboardVisible && keyboardHeight > this.threshold) {
                notifyKeyboardResized(keyboardHeight);
                return;
            }
            if (this.keyboardVisible && keyboardHeight < this.threshold) {
                this.keyboardVisible = false;
                notifyKeyboardClosed();
            }
        }
    }

    private void notifyKeyboardOpened(int keyboardHeight) {
        // The list's own lock is held through dispatch, so another thread adding or removing a
        // listener waits until every callback returns.
        synchronized (this.listeners) {
            for (SoftKeyboardStateListener softKeyboardStateListener : this.listeners) {
                // Null entries are skipped.
                if (softKeyboardStateListener != null) {
                    softKeyboardStateListener.onKeyboardOpened(keyboardHeight);
                }
            }
        }
    }

    private void notifyKeyboardResized(int keyboardHeight) {
        synchronized (this.listeners) {
            for (SoftKeyboardStateListener softKeyboardStateListener : this.listeners) {
                if (softKeyboardStateListener != null) {
                    softKeyboardStateListener.onKeyboardResized(keyboardHeight);
                }
            }
        }
    }

    private void notifyKeyboardClosed() {
        synchronized (this.listeners) {
            for (SoftKeyboardStateListener softKeyboardStateListener : this.listeners) {
                if (softKeyboardStateListener != null) {
                    softKeyboardStateListener.onKeyboardClosed();
                }
            }
        }
    }

    /**
     * Heights arrive in raw pixels; KeyboardExpressionListener converts them to dp.
     */
    public interface SoftKeyboardStateListener {
        void onKeyboardClosed();
        void onKeyboardOpened(int keyboardHeight);
        void onKeyboardResized(int keyboardHeight);
    }
}
