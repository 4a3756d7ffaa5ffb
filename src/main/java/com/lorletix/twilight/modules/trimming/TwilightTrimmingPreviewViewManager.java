package com.lorletix.twilight.modules.trimming;

import shared.PreviewCallback;
import shared.PropsDelegate;
import shared.ReactContextWrapper;
import shared.StateChangedListenerImpl;
import shared.TrimmingController;
import shared.TrimmingFrameProvider;
import shared.TrimmingPreviewView;
import shared.VideoPlayer;
import shared.ViewHolderImpl;
import shared.ViewManagerDelegateOwner;
import shared.ViewUnregistrar;

import android.view.SurfaceHolder;
import android.view.View;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

/**
 * View manager for the trimming preview. Each view gets its own controller and frame provider, and
 * props reach it through viewHolder.
 */
@ReactModule(name = TwilightTrimmingPreviewViewManager.NAME)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TwilightTrimmingPreviewViewManager extends SimpleViewManager
        implements ViewManagerDelegateOwner {

    public static final String NAME = "OCTrimmingPreviewView";

    public final PropsDelegate<TrimmingPreviewView> viewHolder =
            new ViewHolderImpl<>(this);

    @Override
    public final View createViewInstance(ReactContextWrapper reactContext) {
        TrimmingPreviewView tpv = new TrimmingPreviewView(reactContext, 0);
        tpv.trimmingController = TrimmingController.create();
        tpv.frameProvider = new TrimmingFrameProvider(reactContext);
        TrimmingController controller = tpv.trimmingController;
        // Controller and view point at each other. onDropViewInstance clears this back-reference.
        controller.trimmingView = tpv;
        tpv.setStateChangedListener(new StateChangedListenerImpl(controller));
        tpv.previewCallback = new PreviewCallback(tpv);
        SurfaceHolder holder = tpv.surfaceHolder = tpv.getHolder();
        holder.addCallback(tpv);
        // This listener must be removed in onDropViewInstance, which does so through the view's
        // context.
        reactContext.addListener(tpv);
        return tpv;
    }

    @Override
    public final PropsDelegate<TrimmingPreviewView> getDelegate() {
        return viewHolder;
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final void onDropViewInstance(View view) {
        TrimmingPreviewView tpv = (TrimmingPreviewView) view;
        // The cast requires the view's context to implement ViewUnregistrar. Any other context
        // type throws ClassCastException.
        ViewUnregistrar reg = (ViewUnregistrar) tpv.getContext();
        reg.removeListener(tpv);
        VideoPlayer player = tpv.videoPlayer;
        if (player != null) {
            player.release();
            tpv.videoPlayer = null;
        }
        tpv.trimmingController.trimmingView = null;
    }

    @ReactProp(name = "src")
    public void setSrc(View view, @Nullable String str) {
        TrimmingPreviewView tpv = (TrimmingPreviewView) view;
        // A null src is ignored, so the current video stays.
        if (str != null) {
            tpv.setVideoUri(str);
        }
    }

    /**
     * Overload that the props setter calls with an already typed view. A null src is ignored here
     * too.
     */
    @ReactProp(name = "src")
    public void setSrc(TrimmingPreviewView tpv, @Nullable String str) {
        if (str != null) {
            tpv.setVideoUri(str);
        }
    }
}
