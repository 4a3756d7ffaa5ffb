package com.facebook.onecamera.components.surfacepipe.basic;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphController;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphRenderListener;
import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaGraphConfiguration;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.anomaly.IgnoringAnomalyNotifier;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraphIO;
import com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost.VideoInputProducer;
import com.facebook.onecamera.components.rendercontroller.RenderComponent;
import com.facebook.onecamera.components.rendercontroller.basic.BasicRenderComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.corecomponents.threading.basic.ThreadManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@RunWith(RobolectricTestRunner.class)
public class BasicSurfacePipeComponentTest {

  /** Keeps the graph's inputs as the media graph does: set replaces them, add appends. */
  private static class RecordingGraph implements MediaGraphController {
    final List<VideoInputProducer> inputs = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaGraphIO io =
        new MediaGraphIO() {
          @Override public void setVideoInputProducer(@Nullable VideoInputProducer producer) {
            inputs.clear();
            if (producer != null) {
              inputs.add(producer);
            }
          }
          @Override public void addInputProducer(VideoInputProducer producer) {
            inputs.add(producer);
          }
          @Override public void addOutput(GlOutput output) {}
          @Override public void removeOutput(Object underlyingOutput) {}
        };

    @Override public void start() {}
    @Override public void resume() {}
    @Override public void pause() {}
    @Override public void stop() {}
    @Override public void destroy() {}
    @Override public void setViewport(int a, int b, int c, int d, boolean e) {}
    @Override public void setRenderListener(@Nullable MediaGraphRenderListener listener) {}
    @Override public void setMediaGraph(MediaGraph mediaGraph) {}
    @Override public void setTimestamp(@Nullable Long timestampNs) {}
    @Override public MediaGraphIO getMediaGraphIO() { return io; }
    @Override public Handler getHandler() { return handler; }
    @Override public OneCameraAnomalyNotifier getAnomalyNotifier() {
      return new IgnoringAnomalyNotifier();
    }
  }

  @Test
  public void settingTheSameTextureOwnerAgainKeepsOneGraphInput() {
    ComponentManager manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(),
            new StartupConfiguration.Builder("test")
                .set(MediaGraphConfiguration.handlerKey, new Handler(Looper.getMainLooper()))
                .build());
    manager.addCoreComponent(new ThreadManagerImpl(manager));
    RecordingGraph graph = new RecordingGraph();
    manager.addComponent(MediaGraphController.controllerKey, graph);
    manager.addComponent(RenderComponent.renderKey, new BasicRenderComponent(manager));
    BasicSurfacePipeComponent component = new BasicSurfacePipeComponent(manager);
    manager.addComponent(SurfacePipeComponent.surfacePipeKey, component);
    manager.resume();

    BasicSurfacePipeComponent.ArCoreSurfaceTextureOwner owner =
        new BasicSurfacePipeComponent.ArCoreSurfaceTextureOwner();
    component.setSurfaceTextureOwner(owner);
    component.setSurfaceTextureOwner(owner);

    assertEquals(1, graph.inputs.size());
  }
}
