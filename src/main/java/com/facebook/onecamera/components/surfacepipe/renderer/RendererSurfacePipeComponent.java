package com.facebook.onecamera.components.surfacepipe.renderer;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.base.BaseComponent;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.onecamera.components.rendercontroller.RenderCallback;
import com.facebook.onecamera.components.rendercontroller.RenderComponent;
import com.facebook.onecamera.components.rendercontroller.RenderController;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeListener;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;
import com.facebook.optic.SurfacePipeCoordinator;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.photo.PhotoProcessor;
import com.facebook.optic.surfacemanager.SurfaceNode;
import com.facebook.optic.surfacemanager.SurfaceOutput;
import com.facebook.optic.surfacemanager.egl.SurfaceStreamSplitter;
import com.facebook.optic.video.VideoRecorder;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * SurfacePipe component that feeds an input SurfaceNode through a SurfaceStreamSplitter into the
 * preview node and the registered surface outputs.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RendererSurfacePipeComponent extends BaseComponent
    implements OnPrimaryOutputListener,
        SurfacePipeComponent,
        RendererSurfacePipeConfiguration {
  static final String logTag = "RendererSurfacePipeComponent";

  /** Default shared context used when none is configured. */
  private static final Object lock = new Object();

  /** Context object used for creating the SurfaceStreamSplitter. */
  final Object sharedContext = getConfig(sharedContextKey, lock);

  /**
   * Both flags default to true when their startup keys are unset. scaleToFit also decides whether
   * updateLayout resizes the preview node.
   */
  private final boolean scaleToFit = getConfig(scaleToFitKey, Boolean.TRUE).booleanValue();
  /**
   * When false, onStop only detaches the splitter input and keeps the splitter instead of
   * releasing it.
   */
  final boolean releaseOnStop = getConfig(releaseOnStopKey, Boolean.TRUE).booleanValue();

  /** Width and height of the primary output */
  private int width;

  private int height;

  /** Width and height of the scaled output */
  private int outputWidth;

  private int outputHeight;

  /** RenderController used to request render calls, if a render component is present. */
  @Nullable volatile RenderController renderController;

  /** The splitter that forwards the input frames to the preview node and the outputs */
  @Nullable volatile SurfaceStreamSplitter streamSplitter;

  /** List of registered surface outputs */
  final CopyOnWriteSet<SurfaceOutput> outputs = new CopyOnWriteSet<>();

  /** List of listeners notified when the output size changes */
  private final CopyOnWriteSet<SurfacePipeListener> listeners = new CopyOnWriteSet<>();

  /** Handler of the SurfacePipe thread */
  final Handler handler =
      getComponent(ThreadManager.threadManagerKey).getHandler("Lite-SurfacePipe-Thread");

  /** SurfaceNode that feeds the input frames into the splitter */
  @Nullable volatile SurfaceNode inputNode;

  /** SurfaceNode that the splitter renders the preview into */
  @Nullable volatile SurfaceNode previewNode;

  /**
   * SurfaceRecorder that is not used directly here. It can be retrieved by the coordinator.
   */
  @Nullable VideoRecorder videoRecorder;

  /**
   * SurfacePhotoProcessor that is not used directly here. It can be retrieved by the coordinator.
   */
  @Nullable PhotoProcessor photoProcessor;

  /** Secondary photo processor */
  @Nullable
  PhotoProcessor secondaryPhotoProcessor;

  /** Whether the input is mirrored. */
  boolean mirrored;

  /** Offset subtracted from the rotation when configuring the input node. */
  int rotationOffset;

  /** Orientation reported to the listeners. */
  int displayOrientation;

  /** Input rotation */
  int rotation;

  /** Input frame size */
  int frameWidth;

  int frameHeight;

  /** The SurfacePipeCoordinator returned by {@link #getSurfacePipeCoordinator()} */
  private final SurfacePipeCoordinatorImpl coordinator = new SurfacePipeCoordinatorImpl();

  /**
   * Render callback holder. Receives the frame available callbacks of the input texture and
   * forwards them to the splitter.
   */
  final RenderCallbackImpl renderCallback = new RenderCallbackImpl();

  /** Creates the component. */
  public RendererSurfacePipeComponent(ComponentHost componentHost) {
    super(componentHost);
  }

  /**
   * Binds only when a render component is present. Without one, configureInput makes the splitter
   * listen to the input texture directly.
   */
  @Override
  public final void bindRenderController() {
    if (hasComponent(RenderComponent.renderKey)) {
      renderController = getComponent(RenderComponent.renderKey).getRenderController();
    }
  }

  @Override
  public final void onStart() {
    getComponent(PrimaryOutputComponent.primaryOutputKey).addListener(this);
    // Frames reach the splitter through renderCallback only while the controller holds it. onStop
    // clears it again.
    RenderController ctrl = renderController;
    if (ctrl != null) {
      ctrl.setCallback(renderCallback);
    }
  }

  @Override
  public final void onStop() {
    getComponent(PrimaryOutputComponent.primaryOutputKey).removeListener(this);
    RenderController ctrl = renderController;
    if (ctrl != null) {
      ctrl.clearCallback();
    }
    // Teardown is posted to the SurfacePipe thread, so it runs after any configureInput or layout
    // task already queued there.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            // detach all surfaces.
            SurfaceStreamSplitter splitter = streamSplitter;
            // Every output is detached before the nodes are released, so the splitter never keeps
            // a released node attached.
            detachOutput(splitter, previewNode);
            List<SurfaceOutput> outs = outputs.elements;
            final int size = outs.size();
            for (int ii = 0; ii < size; ++ii) {
              detachOutput(splitter, outs.get(ii));
            }
            // release streamSplitter if needed.
            SurfaceStreamSplitter current = streamSplitter;
            if (current != null) {
              if (releaseOnStop) {
                streamSplitter = null;
                current.release();
              } else {
                // The kept splitter stops being fed, because its input node is released just
                // below.
                current.detachInput();
              }
            }
            // close and release the surface nodes.
            SurfaceNode input = inputNode;
            inputNode = null;
            if (input != null) {
              input.release();
            }
            SurfaceNode preview = previewNode;
            previewNode = null;
            if (preview != null) {
              preview.release();
            }
          }
        });
  }

  @Override
  public final void onRelease() {
    // The lists are cleared on the calling thread. The splitter is released later on the
    // SurfacePipe thread, after the tasks already queued.
    renderController = null;
    outputs.clear();
    listeners.clear();
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            SurfaceStreamSplitter splitter = streamSplitter;
            streamSplitter = null;
            if (splitter != null) {
              splitter.release();
            }
          }
        });
  }

  @Override
  public final void onSurfaceNodeChanged(SurfaceNode surfaceNode) {
    updatePreviewNode(surfaceNode);
  }

  @Override
  public final void onSizeChanged(final int width, final int height) {
    // The primary output size is stored here, and updateLayout applies it on the SurfacePipe
    // thread.
    this.width = width;
    this.height = height;
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            updateLayout();
          }
        });
  }

  @Override
  public final void onPrimaryOutputReady() {
    // Detach and release the current preview node.
    updatePreviewNode((SurfaceNode) null);
  }

  public final void configureInput(
      @Nullable final SurfaceNode node,
      final int width,
      final int height,
      final int rotation,
      final int rotationOffset,
      final int orientation,
      final boolean mirrored) {
    // The input fields are written only on the SurfacePipe thread, where updateLayout reads them.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            frameWidth = width;
            frameHeight = height;
            RendererSurfacePipeComponent.this.rotation = rotation;
            RendererSurfacePipeComponent.this.rotationOffset = rotationOffset;
            RendererSurfacePipeComponent.this.displayOrientation = orientation;
            RendererSurfacePipeComponent.this.mirrored = mirrored;

            // Ensure streamSplitter is valid.
            if (streamSplitter == null) {
              // A new splitter starts with no outputs, so the current preview node and the
              // registered outputs are attached to it.
              streamSplitter = new SurfaceStreamSplitter(sharedContext);
              // Attach the existing nodes to the new splitter.
              attachNodesToSplitter();
            }
            // Detach the input from the splitter and release the previous node if it changed.
            SurfaceNode oldNode = inputNode;
            // Passing the same node again keeps it attached and unreleased. Only a replaced node
            // is detached and released.
            if (oldNode != null && oldNode != node) {
              SurfaceStreamSplitter sp = streamSplitter;
              if (sp != null) {
                sp.detachInput();
              }
              oldNode.release();
            }
            inputNode = node;
            SurfaceStreamSplitter sp = streamSplitter;
            RenderController ctrl = renderController;
            if (node != null && sp != null) {
              // With a render controller, frame callbacks go through renderCallback, so the
              // splitter is fed only on renderFrame requests. Otherwise the splitter listens to
              // the input itself.
              sp.setInput(node, ctrl != null ? renderCallback : sp);
            }
            updateLayout();
          }
        });
  }

  @Override
  public final void addOutput(SurfaceOutput so) {
    // Before the splitter exists, the output is only stored. attachNodesToSplitter attaches it
    // once a splitter is created.
    outputs.add(so);
    // Add the surface output if we have created the streamSplitter.
    attachOutput(streamSplitter, so);
  }

  @Override
  public final void removeOutput(SurfaceOutput so) {
    // Remove the surface output too.
    outputs.remove(so);
    detachOutput(streamSplitter, so);
  }

  @Override
  public final void addListener(SurfacePipeListener l) {
    // add returns false for a listener already present, so a duplicate is not notified again. A
    // new listener gets the current size at once, but only after a layout has produced a non-zero
    // size.
    if (listeners.add(l)) {
      final int width = this.outputWidth;
      final int height = this.outputHeight;
      final int rotation = this.rotation;
      final int orientation = this.displayOrientation;
      if (width > 0 && height > 0) {
        l.onSurfaceChanged(width, height, rotation, orientation);
      }
    }
  }

  @Override
  public final void removeListener(SurfacePipeListener l) {
    listeners.remove(l);
  }

  /**
   * Computes the output size from the rotated frame and the display size, configures the input and
   * preview nodes, and notifies the listeners. It does nothing until frame size, display size,
   * splitter, input node and preview node are all set.
   */
  final void updateLayout() {
    SurfaceStreamSplitter splitter = streamSplitter;
    SurfaceNode input = inputNode;
    SurfaceNode preview = previewNode;

    final int frameWidth = this.frameWidth;
    final int frameHeight = this.frameHeight;
    final int width = this.width;
    final int height = this.height;

    if (frameWidth == 0
        || frameHeight == 0
        || width == 0
        || height == 0
        || splitter == null
        || input == null
        || preview == null) {
      // Invalid input.
      return;
    }
    // The offset-adjusted rotation decides whether width and height swap. For example, 90 or -90
    // swaps them, while 0 or 180 does not.
    int rotation = this.rotation - this.rotationOffset;
    int fw, fh; // The frame width and height after rotation
    // Example: a 1280x720 frame at rotation 90 with offset 0 gives fw 720 and fh 1280.
    if (rotation % 180 == 0) {
      fw = frameWidth;
      fh = frameHeight;
    } else {
      fh = frameWidth;
      fw = frameHeight;
    }
    // Scales only when the rotated frame is smaller than the display in either dimension. The
    // result keeps the display aspect ratio and fits inside the frame. For fw 720, fh 1280 and a
    // 1080x2340 display, da 0.46 < fa 0.5625, which gives 590x1280.
    if (scaleToFit && (fw < width || fh < height)) {
      // Need to scale the display view.
      float fa = (float) fw / (float) fh; // The frame aspect ratio.
      float da = (float) width / (float) height; // The display aspect ratio.
      if (da < fa) {
        // Use height multi-plier.
        this.outputWidth = (int) ((float) fh * da);
        this.outputHeight = fh;
      } else {
        this.outputWidth = fw;
        this.outputHeight = (int) ((float) fw / da);
      }
    } else {
      // Use the output size without scaling.
      this.outputWidth = width;
      this.outputHeight = height;
    }
    // The input node gets the offset-adjusted rotation. Its rotation field and the listeners
    // receive the raw rotation.
    input.configure(frameWidth, frameHeight, rotation, this.mirrored);
    input.rotation = this.rotation;
    // Only the scaled size is applied to the preview node.
    if (scaleToFit) {
      preview.setSize(this.outputWidth, this.outputHeight);
    }

    final int ow = this.outputWidth;
    final int oh = this.outputHeight;
    rotation = this.rotation;
    final int orientation = this.displayOrientation;
    // Listeners are called on the SurfacePipe thread. When no scaling applied, the size they get
    // equals the display size.
    final List<SurfacePipeListener> listeners = this.listeners.elements;
    final int size = listeners.size();
    for (int ii = 0; ii < size; ++ii) {
      listeners.get(ii).onSurfaceChanged(ow, oh, rotation, orientation);
    }
  }

  /**
   * Replaces the preview output. Passing the current node again leaves it attached. Passing null
   * detaches and releases the old node without attaching a new one.
   */
  private void updatePreviewNode(@Nullable SurfaceNode surfaceNode) {
    SurfaceStreamSplitter splitter = streamSplitter;
    // Remove the old preview node, release it.
    SurfaceNode oldPreviewNode = previewNode;
    if (oldPreviewNode != null && oldPreviewNode != surfaceNode) {
      detachOutput(splitter, oldPreviewNode);
      oldPreviewNode.release();
    }
    previewNode = surfaceNode;
    if (surfaceNode != null) {
      attachOutput(splitter, surfaceNode);
    }
  }

  /**
   * Called right after a new splitter is created, to attach the preview node and every registered
   * output to it.
   */
  final void attachNodesToSplitter() {
    SurfaceStreamSplitter splitter = streamSplitter;
    attachOutput(splitter, previewNode);
    List<SurfaceOutput> outs = outputs.elements;
    final int size = outs.size();
    for (int ii = 0; ii < size; ++ii) {
      SurfaceOutput output = outs.get(ii);
      attachOutput(splitter, output);
    }
  }

  /**
   * A null output or a null splitter makes this a no-op, so callers need not check whether the
   * splitter exists yet.
   */
  static void detachOutput(
      @Nullable SurfaceStreamSplitter splitter, @Nullable SurfaceOutput output) {
    if (output == null) {
      return;
    }
    if (splitter != null) {
      splitter.removeOutput(output);
    }
  }

  private static void attachOutput(
      @Nullable SurfaceStreamSplitter splitter, @Nullable SurfaceOutput output) {
    if (output == null) {
      return;
    }
    if (splitter != null) {
      splitter.addOutput(output);
    }
  }

  /** Returns the coordinator of this pipe. */
  @Override
  public final SurfacePipeCoordinator getSurfacePipeCoordinator() {
    return coordinator;
  }

  @Override
  public final void setVideoRecorder(VideoRecorder recorder) {
    this.videoRecorder = recorder;
  }

  @Override
  public final void onViewChanged(@Nullable View view) {}

  /**
   * The SurfacePipeCoordinator that is passed to the user of this SurfacePipe. The input texture
   * is created synchronously on the SurfacePipe thread.
   */
  public class SurfacePipeCoordinatorImpl implements SurfacePipeCoordinator {
    /** Input node created on the SurfacePipe thread */
    @Nullable volatile SurfaceNode surfaceNode;

    /** Input texture, released together with the input node */
    @Nullable volatile SurfaceTexture surfaceTexture;

    /* Camera information used for setting the camera input. */
    int width;

    int height;
    int rotation;
    int sensorOrientation;
    int facing;
    boolean frontFacing;

    /**
     * Blocks the caller for up to 5 seconds while the SurfacePipe thread replaces the input node.
     * On timeout, interruption or failure, the camera info is still stored, and the method may
     * return null.
     */
    @Override
    @Nullable
    public final SurfaceTexture createInputTexture(
        final int width,
        final int height,
        final int sensorOrientation,
        final int facing,
        final int rotation,
        final int lensFacing,
        final int type) {
      /* We want to make sure the task is done */
      final CountDownLatch latch = new CountDownLatch(1);
      handler.post(
          new Runnable() {
            /* Runtime exceptions are caught so that the latch is always counted down. */
            @SuppressLint({"CatchGeneralException", "LogMethodNoExceptionInCatch"})
            @Override
            public void run() {
              try {
                /* Free the previous SurfaceNode and SurfaceTexture, if any */
                SurfaceNode node = surfaceNode;
                surfaceNode = null;
                if (node != null) {
                  node.release();
                }

                SurfaceTexture prevST = surfaceTexture;
                surfaceTexture = null;

                if (prevST != null) {
                  prevST.release();
                }

                if (handler.getLooper() != Looper.myLooper()) {
                  throw new IllegalStateException(
                      "getInputTextureId() must be called at SurfacePipe thread.");
                }
                /* Create the streamSplitter if needed, then a new SurfaceTexture and SurfaceNode on its input texture */
                SurfaceStreamSplitter splitter = streamSplitter;
                if (splitter == null) {
                  splitter = new SurfaceStreamSplitter(sharedContext);
                  streamSplitter = splitter;
                  attachNodesToSplitter();
                }

                // The new SurfaceTexture is bound to the splitter's input texture, so the frames
                // written to it are the ones the splitter distributes.
                SurfaceTexture newST = new SurfaceTexture(splitter.inputTexture.textureId);
                surfaceNode = new SurfaceNode(newST);
              } catch (RuntimeException ex) {
                BLog.e(logTag, ex, "Failed to create SurfaceNode: %s", ex.getMessage());
              }
              // The latch is counted down after the try, so the waiting caller is released even
              // when creation fails.
              latch.countDown();
            }
          });
      try {
        // The result of await is ignored. After a timeout, the method continues and reads whatever
        // surfaceNode holds at that point.
        latch.await(5, TimeUnit.SECONDS);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
        BLog.e(logTag, ex, "Interrupted when creating SurfaceNode: %s", ex.getMessage());
      }

      /* Sets the camera information */
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.sensorOrientation = sensorOrientation;
      this.facing = facing;
      // Only lensFacing 1 counts as front facing, and this becomes the mirrored flag of the input.
      this.frontFacing = (lensFacing == 1);
      applyToPipe();

      /* Returns the input SurfaceTexture, or null if it could not be created */
      SurfaceNode node = surfaceNode;
      return node == null ? null : node.surfaceTexture;
    }

    @Override
    public final void setRotation(int rotation) {
      // Reconfigures only when the value actually changes.
      if (this.rotation != rotation) {
        this.rotation = rotation;
        applyToPipe();
      }
    }

    @Override
    public final void setFacing(int facingMode) {
      if (this.facing != facingMode) {
        this.facing = facingMode;
        applyToPipe();
      }
    }

    @Override
    @Nullable
    public final VideoRecorder getVideoRecorder() {
      return videoRecorder;
    }

    @Override
    @Nullable
    public final PhotoProcessor getPhotoProcessor() {
      return photoProcessor;
    }

    @Nullable
    @Override
    public final PhotoProcessor getSecondaryPhotoProcessor() {
      return secondaryPhotoProcessor;
    }

    @Override
    public final boolean isReady() {
      return true;
    }

    @Override
    public final void release() {
      final SurfaceNode node = surfaceNode;
      surfaceNode = null;
      if (node != null) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                // The pipe drops the node as its input before the node is released.
                if (inputNode == node) {
                  inputNode = null;
                  SurfaceStreamSplitter sp = streamSplitter;
                  if (sp != null) {
                    sp.detachInput();
                  }
                }
                node.release();
              }
            });
      }

      SurfaceTexture prevST = surfaceTexture;
      surfaceTexture = null;

      if (prevST != null) {
        prevST.release();
      }

      applyToPipe();
    }

    /**
     * Pushes the camera info into configureInput. sensorOrientation becomes the rotation offset,
     * facing becomes the display orientation, and frontFacing becomes the mirrored flag. It does
     * nothing while no input node exists.
     */
    private void applyToPipe() {
      SurfaceNode node = surfaceNode;
      if (node != null) {
        configureInput(node, width, height, rotation, sensorOrientation, facing, frontFacing);
      }
    }
  }

  /**
   * Keeps the SurfaceTexture that reported an available frame and asks the RenderController to
   * render. The render callback then forwards that frame to the SurfaceStreamSplitter.
   */
  public class RenderCallbackImpl
      implements SurfaceTexture.OnFrameAvailableListener, RenderCallback {
    /** The SurfaceTexture that last reported an available frame */
    @Nullable volatile SurfaceTexture frameTexture;

    /**
     * Only the latest texture is kept, so several frame callbacks before one render lead to a
     * single splitter update.
     */
    @Override
    public void onFrameAvailable(@Nullable SurfaceTexture surfaceTexture) {
      frameTexture = surfaceTexture;

      // Request a render through the RenderController.
      RenderController ctrl = renderController;
      if (ctrl != null) {
        ctrl.renderFrame();
      }
    }

    @Override
    public void render(@Nullable Long timestamp) {
      final SurfaceStreamSplitter splitter = streamSplitter;
      final SurfaceTexture st = frameTexture;
      // Frames are dropped when no splitter exists yet or after it has been released.
      if (splitter != null && st != null) {
        splitter.onFrameAvailable(st);
      }
    }
  }
}
