package com.garvoria.components.bkcomponentscamerapreview;

import android.content.Context;

import androidx.annotation.UiThread;

import com.facebook.cameracore.litecamera.LiteCameraController;
import com.facebook.infer.annotation.Nullsafe;

/**
 * A factory for creating {@link LiteCameraController}.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface LiteCameraControllerFactory {
    /**
     * Creates a controller with the given context. Must be called on the UI thread.
     */
    @UiThread
    LiteCameraController createController(Context context);
}
