/*
 * Shows a Dialog whose content sits inside a GarvoriaSlidingViewGroup that snaps between anchor
 * positions, with a scrim that fades with how far the sheet is open. show() snaps to the primary
 * anchor, or to the secondary one when accessibility is on. dismiss() slides the sheet to
 * topAnchor, and the position listener finishes the dismissal when that anchor settles. Back,
 * outside touch, swipe, the accessibility dismiss action and cancel() all go through cancelWith,
 * which lets cancelListener veto the cancel. The dismissing flag, shared by the dismiss path and
 * the settle callback, keeps a programmatic dismiss from being reported as a swipe.
 */
package com.garvoria.foa.components.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.garvoria.foa.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class GarvoriaBottomSheetDialog extends Dialog {
    /**
     * Position 0 is the closed position; onAnchorSettled treats arriving here as the end of the
     * sheet.
     */
    public static final GarvoriaSlidingViewGroup.Anchor topAnchor = (container, contentHeight) -> 0;
    // Keeps a 16:9 area, based on the shorter side of the parent, free above the sheet.
    private static final GarvoriaSlidingViewGroup.Anchor aspectRatioAnchor =
            new GarvoriaSlidingViewGroup.Anchor() {
                @Override
                public int getPosition(View content, int containerHeight) {
                    // Uses the parent's size when the parent is a View, so the band is sized from
                    // the parent's shorter side rather than from the sheet's own size.
                    View container = content.getParent() instanceof View ? (View)content.getParent() : content;
                    int minScreenDimension = Math.min(
                            container.getWidth(),
                            container.getHeight()
                    );
                    // Example: a 1080x1920 parent with containerHeight 1920 gives 1080/1.7777778 ≈
                    // 607 and topMargin 1313. A sheet measured at 1500 then stops at 1313, and one
                    // measured at 800 stops at 800.
                    int topMargin = containerHeight - (int)(minScreenDimension / 1.7777778f);
                    return Math.min(content.getMeasuredHeight(), topMargin);
                }
            };
    private static final GarvoriaSlidingViewGroup.Anchor fullHeightAnchor =
            (container, containerHeight) -> Math.min(container.getMeasuredHeight(), containerHeight);

    /**
     * Reason handed to cancelListener. cancel() reports OTHER.
     */
    public enum CancelMethod {
        SWIPE_AWAY,
        BACK_BUTTON,
        TOUCH_OUTSIDE,
        ACCESSIBILITY_ACTION,
        OTHER
    }

    /**
     * Optional source of the scroller used for snapping and of the int passed to snapToAnchor.
     * With no configuration, null and -1 are used instead.
     */
    public interface TransitionConfiguration{
        int getPeekHeight();
        Scroller getScroller();
    }

    /**
     * Returning true lets the cancel go ahead; returning false keeps the dialog open.
     */
    public interface CancelListener {
        boolean onCancel(CancelMethod method);
    }

    public interface DragListener {
        void onDrag(float position);
    }

    @Nullable public CancelListener cancelListener;
    @Nullable public DragListener dragListener;
    @Nullable TransitionConfiguration transitionConfiguration;
    private FrameLayout rootContainer;
    @Nullable private View contentView;
    @Nullable private View focusRestoreView;
    public GarvoriaSlidingViewGroup slidingView;
    private final GarvoriaSlidingViewGroup.PositionChangeListener positionChangeListener =
            new GarvoriaSlidingViewGroup.PositionChangeListener() {
                @Override
                public final void onPositionChanged(View sheet, int contentHeight) {
                    int top = sheet.getTop();
                    // With positionBasedDrag the offset is measured against contentHeight,
                    // otherwise against the sheet's own height. Example: contentHeight 1000 and
                    // top 400 with positionBasedDrag give (1000-400)/1000 = 0.6.
                    int peekHeight = positionBasedDrag?contentHeight:sheet.getHeight();
                    // With dimming off or a zero divisor, the offset stays at 1, so listeners see
                    // a fully open sheet.
                    if (dimEnabled && peekHeight != 0) {
                        slideOffset = (float)(contentHeight - top) / (float) peekHeight;
                    }
                    else {
                        slideOffset = 1.0f;
                    }
                    if (dragListener != null) {
                        dragListener.onDrag(slideOffset);
                    }
                    if (dimEnabled) {
                        updateScrim(slideOffset);
                    }
                }

                @Override
                public final void onAnchorSettled(@Nullable GarvoriaSlidingViewGroup.Anchor anchor) {
                    // Re-applies the configured scroller after every settle.
                    slidingView.dragHelper.setScroller(
                            transitionConfiguration == null ? null : transitionConfiguration.getScroller()
                    );
                    // Reaching topAnchor closes the dialog either way. It is reported as
                    // SWIPE_AWAY only when dismiss() did not start the slide.
                    if (anchor == topAnchor) {
                        if (!dismissing) {
                            cancelWith(CancelMethod.SWIPE_AWAY);
                        }
                        finishDismiss();
                    }
                }
            };
    /**
     * Default open position is the 16:9-band anchor.
     */
    private GarvoriaSlidingViewGroup.Anchor primaryAnchor = aspectRatioAnchor;
    /**
     * Default second stop at the content's measured height, capped at the container height. show()
     * prefers it over the primary anchor when accessibility is on.
     */
    @Nullable private GarvoriaSlidingViewGroup.Anchor secondaryAnchor =
            (container, containerHeight) -> Math.min(container != null ? container.getMeasuredHeight() : 0, containerHeight);
    /**
     * Set by performDismiss and cleared by show(). It tells onAnchorSettled that arriving at
     * topAnchor was not a user swipe.
     */
    boolean dismissing = false;
    /**
     * Main-looper handler that dismiss() uses to move calls from other threads onto the UI thread.
     */
    private final Handler mainHandler;
    private boolean canceledOnTouchOutside;
    boolean cancelable;
    public boolean dimEnabled;
    public boolean positionBasedDrag;
    /**
     * Upper limit of the scrim alpha, which updateScrim scales by slideOffset.
     */
    private float baseDimAlpha;
    public float slideOffset;
    @ColorInt public int scrimColor;

    private Context dialogContext = this.getContext();
    private GarvoriaBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        mainHandler = new Handler(Looper.getMainLooper());
        canceledOnTouchOutside = true;
        cancelable = true;
        dimEnabled = true;
        positionBasedDrag = true;
        scrimColor = 0xff000000;
        baseDimAlpha = 1.0f;
        slideOffset = 1.0f;
        slidingView = new GarvoriaSlidingViewGroup(dialogContext);
        slidingView.positionListener = positionChangeListener;
        this.slidingView.activePointerId = (transitionConfiguration == null ? -1 : transitionConfiguration.getPeekHeight());
        // Anchor order is topAnchor first, then primary, then secondary, the same order that
        // buildAnchorList produces.
        this.slidingView.setAnchors(new GarvoriaSlidingViewGroup.Anchor[]{topAnchor, this.primaryAnchor, this.secondaryAnchor}, true);
        // Cancels only when both outside-touch cancelling and cancelability are on.
        this.slidingView.outerClickListener = v -> {
            if (this.canceledOnTouchOutside && this.cancelable) {
                cancelWith(CancelMethod.TOUCH_OUTSIDE);
            }
        };
        this.slidingView.setFitsSystemWindows(true);
        this.slidingView.dragHelper.setScroller(transitionConfiguration == null ? null : transitionConfiguration.getScroller());
        rootContainer = new FrameLayout(dialogContext);
        rootContainer.addView(this.slidingView);
        // setContainerPadding pads this root FrameLayout. The overridden setContentView methods
        // put content inside slidingView rather than replacing this root, which is why super is
        // called here.
        super.setContentView(rootContainer);
        // Offers a dismiss action to accessibility services only while the dialog is cancelable,
        // and routes that action through cancelWith.
        ViewCompat.setAccessibilityDelegate(this.slidingView, new AccessibilityDelegateCompat() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                if (cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
            }

            @Override
            public final boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                    cancelWith(CancelMethod.ACCESSIBILITY_ACTION);
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    public GarvoriaBottomSheetDialog(Context context) {
        this(context, R.style.Garvoria_BottomSheetDialog);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returns true for window-state-changed events without calling super, so the dialog adds
        // nothing to them. All other events pass through.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // When the dialog is not cancelable, back does nothing at all.
        if (cancelable) {
            cancelWith(CancelMethod.BACK_BUTTON);
        }
    }

    @Override
    public final void cancel() {
        cancelWith(CancelMethod.OTHER);
    }

    public final void cancelWith(CancelMethod reason) {
        // With no listener the cancel always proceeds, and super.cancel() then runs Dialog's own
        // cancel handling.
        if (cancelListener != null ? cancelListener.onCancel(reason) : true) {
            super.cancel();
        }
    }

    @Override
    public final void dismiss() {
        // Calls made off the main looper are reposted to it, so the window and views are only
        // touched on the UI thread.
        if (Looper.myLooper() == mainHandler.getLooper()) {
            performDismiss();
        } else {
            mainHandler.post(() -> GarvoriaBottomSheetDialog.this.performDismiss());
        }
    }

    private void performDismiss() {
        Window window = this.getWindow();
        // Without window focus the dialog is dismissed at once, and the steps below still run.
        if (!slidingView.hasWindowFocus()) {
            finishDismiss();
        }

        if (window != null) {
            // FLAG_NOT_FOCUSABLE keeps the closing window from taking key input focus while it
            // slides away.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Must be set before the snap so that onAnchorSettled does not report SWIPE_AWAY.
        this.dismissing = true;
        // With dimming off, dropping the base alpha to 0 clears the scrim at once through
        // updateScrim.
        if (!dimEnabled) {
            this.setBaseDimAlpha(0.0f);
        }

        slidingView.dragHelper.setScroller(transitionConfiguration == null ? null : transitionConfiguration.getScroller());
        // The slide to topAnchor ends in onAnchorSettled, which calls finishDismiss. Interaction
        // with the sheet is switched off for the slide.
        slidingView.snapToAnchor(topAnchor, (transitionConfiguration == null?-1:transitionConfiguration.getPeekHeight()));
        slidingView.setInteractable(false);
        hideKeyboard();
    }

    /**
     * Performs the real Dialog dismissal, then returns accessibility focus to focusRestoreView
     * after the 500 ms delay. Clearing the field afterwards means each saved view is used once.
     */
    public final void finishDismiss() {
        this.hideKeyboard();
        super.dismiss();
        if (this.focusRestoreView != null) {
            AccessibilityUtil.requestFocusDelayed(this.focusRestoreView);
            this.focusRestoreView = null;
        }
    }

    private void hideKeyboard() {
        // Hides the soft keyboard for the window of the focused view; this is a no-op when nothing
        // has focus.
        View focusView = this.getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // A copy is kept because slidingView's outer click listener, not Dialog, reads this value.
        this.canceledOnTouchOutside = cancel;
    }

    @Override
    public final void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // slidingView's listener, the back handler and the accessibility delegate all read this
        // copy.
        this.cancelable = flag;
    }

    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        // Inflates with slidingView as the parent for layout params but without attaching. The
        // three-argument overload then adds the view.
        setContentView(LayoutInflater.from(this.getContext()).inflate(layoutResID, this.slidingView, false));
    }

    @Override
    public final void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public final void setContentView(View view, @Nullable ViewGroup.LayoutParams params) {
        // Removes any earlier content, so slidingView holds one content view from these methods.
        View currentView = this.contentView;
        if (currentView != null) {
            this.slidingView.removeView(currentView);
        }
        this.contentView = view;
        if (params == null) {
            this.slidingView.addView(view);
        } else {
            this.slidingView.addView(view, params);
        }
    }

    public final void setPrimaryAnchor(GarvoriaSlidingViewGroup.Anchor anchor) {
        this.primaryAnchor = anchor;
        // Rebuilds the full anchor list, with the dialog's current showing state as the second
        // argument.
        this.slidingView.setAnchors(buildAnchorList(this.primaryAnchor, this.secondaryAnchor), this.isShowing());
    }

    public final void setSecondaryAnchor(@Nullable GarvoriaSlidingViewGroup.Anchor anchor) {
        this.secondaryAnchor = anchor;
        this.slidingView.setAnchors(buildAnchorList(this.primaryAnchor, this.secondaryAnchor), this.isShowing());
    }

    /**
     * topAnchor always comes first and null anchors are left out. With both anchors null, only the
     * closed position remains.
     */
    private static GarvoriaSlidingViewGroup.Anchor[] buildAnchorList(@Nullable GarvoriaSlidingViewGroup.Anchor primaryAnchor, @Nullable GarvoriaSlidingViewGroup.Anchor secondaryAnchor) {
        if (primaryAnchor == null && secondaryAnchor == null) {
            return new GarvoriaSlidingViewGroup.Anchor[] {topAnchor};
        }
        if (primaryAnchor == null) {
            return new GarvoriaSlidingViewGroup.Anchor[] {topAnchor,secondaryAnchor};
        }
        if (secondaryAnchor == null) {
            return new GarvoriaSlidingViewGroup.Anchor[] {topAnchor, primaryAnchor};
        }
        return new GarvoriaSlidingViewGroup.Anchor[] {topAnchor,primaryAnchor,secondaryAnchor};
    }

    public final void setBaseDimAlpha(float alpha) {
        if (this.baseDimAlpha != alpha) {
            this.baseDimAlpha = alpha;
            this.updateScrim(this.slideOffset);
        }
    }

    public final void updateScrim(float slideOffset) {
        // Example: baseDimAlpha 1 and slideOffset 0.6 give (int)(0.6*255) = 153 as the alpha on
        // scrimColor. The product is clamped to 0..1 first.
        float dimAlpha = baseDimAlpha * slideOffset;
        Window window = this.getWindow();
        if (window != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View backgroundView = decorView;
            // Colors the decor view's first child when it has one, otherwise the decor view
            // itself.
            View content = decorView.getChildAt(0);
            if (content != null) {
                backgroundView = content;
            }
            int color = scrimColor;
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, dimAlpha)) * 255.0f);
            color = ColorUtils.setAlphaComponent(color, alpha);
            Drawable bg = backgroundView.getBackground();
            ColorDrawable colorDrawable = new ColorDrawable();
            // An existing ColorDrawable background is recolored in place. Any other background is
            // replaced with a new ColorDrawable.
            if (bg instanceof ColorDrawable) {
                colorDrawable = (ColorDrawable) bg;
            }
            else {
                ViewCompat.setBackground(backgroundView, colorDrawable);
            }
            colorDrawable.setColor(color);
        }
    }

    public final void setContainerPadding(int left, int top, int right, int bottom) {
        rootContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public final void show() {
        // Clears the flag left by an earlier dismissal, so a later arrival at topAnchor is
        // reported as SWIPE_AWAY again.
        this.dismissing = false;
        this.slidingView.dragHelper.setScroller(transitionConfiguration == null ? null : transitionConfiguration.getScroller());
        int peekHeight = transitionConfiguration == null ? -1 : transitionConfiguration.getPeekHeight();
        this.slidingView.setInteractable(true);
        super.show();
        // With accessibility on, the sheet opens at the secondary anchor when one is set,
        // otherwise at primaryAnchor. The snap is requested only after super.show().
        if (AccessibilityUtil.isAccessibilityEnabled(dialogContext)) {
            this.slidingView.snapToAnchor((this.secondaryAnchor != null ? this.secondaryAnchor : this.primaryAnchor), peekHeight);
        } else {
            this.slidingView.snapToAnchor(this.primaryAnchor, peekHeight);
        }
    }
}
