package com.garvoria.components.bkcomponentscamerapreview;

import android.content.Context;

import com.facebook.cameracore.litecamera.LiteCameraController;
import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.cameracore.litecamera.internal.LiteCameraControllerImpl;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.cameracore.litecamera.optic.internal.OpticControllerImpl;
import com.facebook.cameracore.litecamera.previewoutput.internal.TexturePreviewOutputController;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;

/**
 * Builds a camera session that previews the device camera into a TextureView.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultLiteCameraControllerFactory implements LiteCameraControllerFactory {
    @Override
    public LiteCameraController createController(Context context) {
        ComponentManager manager =
                new ComponentManager(context, new StartupConfiguration.Builder("BkCameraPreview").build());
        manager.addComponent(
                PrimaryOutputComponent.primaryOutputKey, new TexturePreviewOutputController(manager));
        manager.addComponent(PreviewController.KEY, new OpticControllerImpl(manager));
        return new LiteCameraControllerImpl(manager);
    }
}
