/*
 * Contract for one navigation step. It opens a screen from a screen config, surface props and
 * optional component models, and takes an optional callback for when the screen closes.
 */
package com.dalnera.common.garvoria.navigation;

import android.content.Context;

import androidx.annotation.Nullable;

import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps;
import com.facebook.infer.annotation.ThreadConfined;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.meta.foa.cds.OnBackInvokedCallback;

public interface IGarvoriaNavigationAction<T extends AppScreenConfig> {
    /**
     * Must run on the UI thread, per ThreadConfined. epochId, componentConfigs and onClose may
     * each be null.
     */
    @ThreadConfined("UI")
    void navigate(
        Context context,
        @Nullable String epochId,
        GarvoriaSurfaceProps surfaceProps,
        @Nullable GarvoriaModel componentConfigs,
        T screenConfig,
        @Nullable OnBackInvokedCallback onClose
    );
}
