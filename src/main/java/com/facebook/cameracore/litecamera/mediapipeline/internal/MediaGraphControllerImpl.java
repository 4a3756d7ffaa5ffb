package com.facebook.cameracore.litecamera.mediapipeline.internal;

import android.os.Handler;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphController;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphErrorCallback;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphRenderListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.anomaly.IgnoringAnomalyNotifier;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.errorhandling.OneCameraException;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraphIO;
import com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost.VideoInputProducer;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Runs the session's media graph on its own thread: while the session is resumed it holds a GL
 * context, attaches the graph's inputs and outputs to it, and latches each input's frame when a
 * timestamp comes in.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MediaGraphControllerImpl extends BaseComponent implements MediaGraphController {

  private final Handler handler;
  private final OneCameraAnomalyNotifier anomalyNotifier;
  @Nullable private final MediaGraphErrorCallback errorCallback;
  // Read and written on the graph's thread only.
  private final List<VideoInputProducer> inputProducers = new ArrayList<>();
  private final List<GlOutput> outputs = new ArrayList<>();
  @Nullable private EglGlContext glContext;

  private final MediaGraphIO mediaGraphIO =
      new MediaGraphIO() {
        @Override
        public void setVideoInputProducer(@Nullable final VideoInputProducer producer) {
          runOnGraphThread(
              new Runnable() {
                @Override
                public void run() {
                  for (VideoInputProducer old : inputProducers) {
                    detach(old.input);
                  }
                  inputProducers.clear();
                  if (producer != null) {
                    inputProducers.add(producer);
                    attach(producer.input);
                  }
                }
              });
        }

        @Override
        public void addInputProducer(final VideoInputProducer producer) {
          runOnGraphThread(
              new Runnable() {
                @Override
                public void run() {
                  inputProducers.add(producer);
                  attach(producer.input);
                }
              });
        }

        @Override
        public void addOutput(final GlOutput output) {
          runOnGraphThread(
              new Runnable() {
                @Override
                public void run() {
                  outputs.add(output);
                  attach(output);
                }
              });
        }

        @Override
        public void removeOutput(final Object underlyingOutput) {
          runOnGraphThread(
              new Runnable() {
                @Override
                public void run() {
                  for (int i = outputs.size() - 1; i >= 0; i--) {
                    if (outputs.get(i).isUnderlyingOutput(underlyingOutput)) {
                      detach(outputs.remove(i));
                    }
                  }
                }
              });
        }
      };

  @Nullable private volatile MediaGraph mediaGraph;
  @Nullable private volatile MediaGraphRenderListener renderListener;
  private volatile int viewportWidth;
  private volatile int viewportHeight;

  public MediaGraphControllerImpl(ComponentHost host) {
    super(host);
    handler = host.getCoreComponent(ThreadManager.KEY).getHandler("Lite-MediaGraph-Thread");
    OneCameraAnomalyNotifier configured =
        host.getConfiguration(MediaGraphConfiguration.anomalyNotifierKey);
    anomalyNotifier = configured != null ? configured : IgnoringAnomalyNotifier.INSTANCE;
    errorCallback = host.getConfiguration(MediaGraphConfiguration.errorCallbackKey);
  }

  @Override
  public final void onResume() {
    runOnGraphThread(
        new Runnable() {
          @Override
          public void run() {
            if (glContext != null) {
              return;
            }
            try {
              glContext = new EglGlContext();
            } catch (RuntimeException e) {
              if (errorCallback != null) {
                errorCallback.onError(new OneCameraException(1, "Failed to create the GL context", e) {});
              }
              return;
            }
            for (VideoInputProducer producer : inputProducers) {
              attach(producer.input);
            }
            for (GlOutput output : outputs) {
              attach(output);
            }
          }
        });
  }

  @Override
  public final void onPause() {
    runOnGraphThread(
        new Runnable() {
          @Override
          public void run() {
            EglGlContext context = glContext;
            if (context == null) {
              return;
            }
            for (VideoInputProducer producer : inputProducers) {
              detach(producer.input);
            }
            for (GlOutput output : outputs) {
              detach(output);
            }
            glContext = null;
            context.release();
          }
        });
  }

  @Override
  public final void onDestroy() {
    runOnGraphThread(
        new Runnable() {
          @Override
          public void run() {
            for (VideoInputProducer producer : inputProducers) {
              if (producer.input instanceof GlElement) {
                ((GlElement) producer.input).release();
              }
            }
            inputProducers.clear();
            outputs.clear();
          }
        });
  }

  final void attach(Object element) {
    if (glContext != null && element instanceof GlElement) {
      ((GlElement) element).onGlContextCreated(glContext);
    }
  }

  final void detach(Object element) {
    if (glContext != null && element instanceof GlElement) {
      ((GlElement) element).onGlContextDestroyed();
    }
  }

  final void runOnGraphThread(Runnable runnable) {
    if (handler.getLooper().isCurrentThread()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }

  @Override
  public final void setViewport(
      int viewportWidth, int viewportHeight, int videoWidth, int videoHeight, boolean fillViewport) {
    this.viewportWidth = viewportWidth;
    this.viewportHeight = viewportHeight;
  }

  @Override
  public final void setRenderListener(@Nullable MediaGraphRenderListener mediaGraphRenderListener) {
    renderListener = mediaGraphRenderListener;
  }

  @Override
  public final void setMediaGraph(MediaGraph mediaGraph) {
    this.mediaGraph = mediaGraph;
  }

  /** Latches the newest frame of every input, on the graph's thread. */
  @Override
  public final void setTimestamp(@Nullable final Long timestampNs) {
    runOnGraphThread(
        new Runnable() {
          @Override
          public void run() {
            if (mediaGraph == null || glContext == null) {
              return;
            }
            for (VideoInputProducer producer : inputProducers) {
              producer.input.M_();
            }
          }
        });
  }

  @Override
  public final MediaGraphIO getMediaGraphIO() {
    return mediaGraphIO;
  }

  @Override
  public final Handler getHandler() {
    return handler;
  }

  @Override
  public final OneCameraAnomalyNotifier getAnomalyNotifier() {
    return anomalyNotifier;
  }
}
