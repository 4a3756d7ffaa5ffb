/*
 * Creates trimming preview views for React Native and ties each one to its context's host
 * lifecycle. createViewInstance registers the new view as a lifecycle listener, onDropViewInstance
 * removes that listener and releases the view's player, and the src prop passes a non-null URI to
 * the view.
 */
package com.lorletix.twilight.modules.trimming;

import android.view.View;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

/**
 * View manager for the trimming preview. Each view builds its own player and editor, and follows
 * the host lifecycle of its React context.
 */
@ReactModule(name = TwilightTrimmingPreviewViewManager.NAME)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TwilightTrimmingPreviewViewManager extends SimpleViewManager<TwilightTrimmingPreviewView> {

    public static final String NAME = "OCTrimmingPreviewView";

    @Override
    public final TwilightTrimmingPreviewView createViewInstance(ThemedReactContext reactContext) {
        TwilightTrimmingPreviewView tpv = new TwilightTrimmingPreviewView(reactContext);
        reactContext.addLifecycleEventListener(tpv);
        return tpv;
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final void onDropViewInstance(TwilightTrimmingPreviewView tpv) {
        ((ThemedReactContext) tpv.getContext()).removeLifecycleEventListener(tpv);
        TrimmingVideoPlayer player = tpv.player;
        if (player != null) {
            player.release();
            // Clearing the field makes a second drop skip release.
            tpv.player = null;
        }
    }

    @ReactProp(name = "src")
    public void setSrc(View view, @Nullable String src) {
        TwilightTrimmingPreviewView tpv = (TwilightTrimmingPreviewView) view;
        // A null src leaves the current video unchanged.
        if (src != null) {
            tpv.setVideoUri(src);
        }
    }

    /**
     * Same body as the overload above, typed to the concrete view class.
     */
    @ReactProp(name = "src")
    public void setSrc(TwilightTrimmingPreviewView tpv, @Nullable String src) {
        if (src != null) {
            tpv.setVideoUri(src);
        }
    }
}
