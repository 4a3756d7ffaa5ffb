package com.facebook.cameracore.litecamera.previewoutput.internal;

import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.onecamera.StartupConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomPreviewOutputControllerTest {

  @Test
  public void textureViewNodeGetsTheConfiguredFlagsAndMode() {
    ComponentManager manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(),
            new StartupConfiguration.Builder("test")
                .set(CustomPreviewOutputConfiguration.previewWidthKey, 1)
                .set(CustomPreviewOutputConfiguration.previewHeightKey, 2)
                .build());
    CustomPreviewOutputController controller = new CustomPreviewOutputController(manager);
    TextureView view = new TextureView(RuntimeEnvironment.getApplication());
    controller.setView(view);

    view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);

    assertEquals(1, controller.surfaceNode.outputFlags);
    assertEquals(2, controller.surfaceNode.mode);
  }
}
