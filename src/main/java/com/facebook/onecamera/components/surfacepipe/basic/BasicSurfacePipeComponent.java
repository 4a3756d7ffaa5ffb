/*
 * Connects a camera preview SurfaceTexture to a media graph. The nested coordinator is the
 * camera-side entry point: it creates or re-attaches the SurfaceTexture, registers it as a GL
 * input on the mainHandler thread, and forwards size and rotation values through setSurfaceParams.
 * updateViewport then turns those values into the graph's viewport and notifies listeners. Primary
 * output callbacks supply the preview size and the SurfaceNode output, and the render callback
 * pushes frame timestamps into the graph. onInitialize must run before the input, output and
 * viewport methods, because they dereference the controllers it fetches.
 */
package com.facebook.onecamera.components.surfacepipe.basic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphController;
import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaGraphConfiguration;
import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaGraphConfigurationUtil;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.debug.log.BLog;
import com.facebook.gl.Texture;
import com.facebook.infer.annotation.Initializer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.anomaly.IgnoringAnomalyNotifier;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlSurfaceInput;
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlSurfaceOutput;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInput;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInputUpdateAware;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.OnFrameAvailableListener;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.InputCenterCrop;
import com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost.VideoInputProducer;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.onecamera.components.rendercontroller.RenderCallback;
import com.facebook.onecamera.components.rendercontroller.RenderComponent;
import com.facebook.onecamera.components.rendercontroller.RenderController;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeListener;
import com.facebook.onecamera.components.surfacepipe.base.EmptyPreviewFrameController;
import com.facebook.onecamera.components.surfacepipe.config.SurfacepipeComponentConfiguration;
import com.facebook.onecamera.corecomponents.mobileconfig.MobileConfigComponent;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;
import com.facebook.optic.PreviewFrameController;
import com.facebook.optic.SurfacePipeCoordinator;
import com.facebook.optic.camera2.DefaultPreviewFrameController;
import com.facebook.optic.camera2.servicelocator.PreviewSetupDelegate;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.photo.PhotoProcessor;
import com.facebook.optic.surfacemanager.SurfaceNode;
import com.facebook.optic.surfacemanager.SurfaceOutput;
import com.facebook.optic.video.VideoRecorder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * A basic SurfacePipeComponent implementation.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BasicSurfacePipeComponent extends BaseComponent implements SurfacePipeComponent {

  /**
   * Takes its name from the nested coordinator class, so the component and the coordinator log
   * under one tag.
   */
  static final String TAG = SurfacePipeCoordinatorImpl.class.getSimpleName();

  /**
   * Last values applied by setSurfaceParams on mainHandler's thread; a width or height of zero
   * means the value is not known yet, and updateViewport then returns early.
   */
  private boolean mirrored;
  private int sensorRotation;
  private int extraRotation;
  private int deviceRotation;
  private int inputWidth;
  private int inputHeight;
  /**
   * outputWidth/outputHeight hold the input size after the sensor-rotation swap, and
   * viewportWidth/viewportHeight hold the preview size after the device-rotation swap; both are
   * recomputed by every updateViewport call.
   */
  private int outputWidth;
  private int outputHeight;
  private int viewportWidth;
  private int viewportHeight;

  @Nullable VideoRecorder videoRecorder;
  @Nullable PhotoProcessor photoProcessor;
  @Nullable PhotoProcessor secondaryPhotoProcessor;
  /**
   * Set from the primary output listener's onSizeChanged on the caller's thread, which then posts
   * updateViewport to mainHandler.
   */
  int previewWidth;
  int previewHeight;
  /**
   * Volatile because createSurfaceTexture writes it on the camera caller's thread, while addOutput
   * and addSurfaceOutput read it; createSurfaceTexture sets it true exactly when it sets
   * outputFlag to 7.
   */
  volatile boolean flagged;

  @Nullable private GlInput glInput;
  @Nullable private GlSurfaceInput.SurfaceTextureOwner inputOwner;
  @Nullable private GlInputUpdateAware inputUpdateAware;
  /**
   * Volatile because setSurfaceNode and the coordinator can run on different threads, and both
   * read this node.
   */
  @Nullable private volatile SurfaceNode surfaceNode;
  @Nullable private volatile RenderController renderController;
  @Nullable private OnFrameAvailableListener frameListener;
  @Nullable private RenderCallback renderCallback;
  @Nullable private OnPrimaryOutputListener primaryOutputListener;

  private MediaGraphController mediaGraphController;
  private final CopyOnWriteSet<SurfacePipeListener> listeners = new CopyOnWriteSet<>();

  /**
   * Written by createSurfaceTexture as either 0 or 7, and passed to updateInput with every
   * viewport update.
   */
  int outputFlag = 0;
  /**
   * Initialised while the object is being constructed; when the configuration lacks the key, an
   * IgnoringAnomalyNotifier is used instead.
   */
  private final OneCameraAnomalyNotifier anomalyNotifier =
      getConfigurationOrDefault(MediaGraphConfiguration.anomalyNotifierKey, new IgnoringAnomalyNotifier());

  /**
   * mainHandler is the surface-pipe thread that setSurfaceTextureOwner enforces and updateViewport
   * runs on; controllerHandler runs orientation updates.
   */
  final Handler mainHandler;
  final Handler controllerHandler;
  private final SurfacePipeCoordinatorImpl coordinator;
  /**
   * Set to false by the constructor, which sends createSurfaceTexture down its plain
   * SurfaceTexture branch rather than the attach branch.
   */
  final boolean arSession;
  /**
   * getOutputRotation returns extraRotation only while this is true; otherwise it returns 0.
   */
  private boolean enabled;
  final PreviewFrameController previewFrameController;
  @Nullable private final MediaPipelineSizeOverride sizeOverride;

  /**
   * With a null size override, updateViewport configures the graph with the actual preview size.
   */
  public BasicSurfacePipeComponent(ComponentHost host) {
    this(host, null /* sizeOverride */);
  }

  private BasicSurfacePipeComponent(
      ComponentHost host, @Nullable MediaPipelineSizeOverride sizeOverride) {
    super(host);
    this.mainHandler = MediaGraphConfigurationUtil.getSurfacePipeHandler(host);
    this.controllerHandler =
        getCoreComponent(ThreadManager.KEY).getHandler("Lite-Controller-Thread");
    this.coordinator = new SurfacePipeCoordinatorImpl();
    this.arSession = false;
    this.enabled = true;
    this.sizeOverride = sizeOverride;

    // The configuration value defaults to false, so the frame controller is an
    // EmptyPreviewFrameController unless the surface pipe is explicitly enabled.
    boolean surfacePipeEnabled =
        this.getConfigurationOrDefault(SurfacepipeComponentConfiguration.surfacePipeEnabledKey, Boolean.FALSE);
    this.previewFrameController =
        surfacePipeEnabled
            ? new DefaultPreviewFrameController()
            : new EmptyPreviewFrameController();
  }

  @Initializer
  @Override
  public final void onInitialize() {
    // Fetched here and not in the constructor; later calls use both fields without null checks,
    // except renderController, which is re-read at each use.
    mediaGraphController = getComponent(MediaGraphController.controllerKey);
    renderController = getComponent(RenderComponent.renderKey).getRenderController();
  }

  @Override
  public final void onDestroy() {
    listeners.clear();
    // The frame listener re-reads renderController on every frame, so once it is cleared here,
    // frames that arrive later are ignored.
    renderController = null;
  }

  /**
   * Must be called on mainHandler's looper, or it throws. A different owner replaces glInput and
   * adds one more input producer to the graph. The single frameListener, created on first use,
   * asks the render controller to render a frame each time the input reports one.
   */
  public final void setSurfaceTextureOwner(GlSurfaceInput.SurfaceTextureOwner owner) {
    GlInput input = new GlSurfaceInput(new InputCenterCrop(), owner);
    if (mainHandler.getLooper() != Looper.myLooper()) {
      throw new IllegalStateException("getInputTextureId() " + "must be called at SurfacePipe " + "thread.");
    }
    // The owner's input is registered once; setting the same owner again keeps that input.
    if (glInput != null && inputOwner == owner) {
      return;
    }
    inputOwner = owner;
    glInput = input;
    if (frameListener == null) {
      frameListener =
          () -> {
            RenderController controller = BasicSurfacePipeComponent.this.renderController;
            if (controller != null) {
              controller.renderFrame();
            }
          };
    }
    input.setOnFrameAvailableListener(frameListener);
    // updateViewport needs this to be non-null, so no viewport is computed until an owner has been
    // set.
    inputUpdateAware = (GlInputUpdateAware) input;
    VideoInputProducer producer =
        new VideoInputProducer(anomalyNotifier, glInput, (byte) 0);
    mediaGraphController.getMediaGraphIO().addInputProducer(producer);
  }

  /**
   * Can be called from any thread: all field writes and the viewport update are posted to
   * mainHandler, so they stay on the surface-pipe thread in the order they were posted.
   */
  public final void setSurfaceParams(
      int inputWidth,
      int inputHeight,
      int deviceRotation,
      int sensorRotation,
      int extraRotation,
      boolean mirrored) {
    mainHandler.post(
        () -> {
          boolean previousEnabled = enabled;
          int previousOutputFlag = outputFlag;
          BasicSurfacePipeComponent.this.inputWidth = inputWidth;
          BasicSurfacePipeComponent.this.inputHeight = inputHeight;
          BasicSurfacePipeComponent.this.deviceRotation = deviceRotation;
          BasicSurfacePipeComponent.this.sensorRotation = sensorRotation;
          BasicSurfacePipeComponent.this.extraRotation = extraRotation;
          BasicSurfacePipeComponent.this.mirrored = mirrored;
          enabled = previousEnabled;
          outputFlag = previousOutputFlag;

          updateViewport();
        });
  }

  /**
   * Wraps the output for the GL graph; when flagged, both its input and output flags are set to 7,
   * and it is marked active before it is registered.
   */
  @Override
  public final void addOutput(SurfaceOutput output) {
    GlSurfaceOutput glOutput = new GlSurfaceOutput(anomalyNotifier, output);
    if (flagged) {
      glOutput.inputFlag = 7;
      glOutput.outputFlag = 7;
    }
    glOutput.active = true;
    mediaGraphController.getMediaGraphIO().addOutput(glOutput);
  }

  @Override
  public final void removeOutput(SurfaceOutput output) {
    // Passes the caller's SurfaceOutput itself, not the GlSurfaceOutput wrapper created when it
    // was added.
    mediaGraphController.getMediaGraphIO().removeOutput(output);
  }

  @Override
  public final void addListener(SurfacePipeListener listener) {
    // The set's add result gates the replay, so adding the same listener twice does not notify it
    // again; a new listener gets the current state only if a preview size is known.
    if (listeners.add(listener)) {
      int width = previewWidth, height = previewHeight, rotation = deviceRotation;
      int outputRotation = getOutputRotation();
      if (width > 0 && height > 0) {
        // Notify the new listener of the current state.
        listener.onSurfaceChanged(width, height, rotation, outputRotation);
      }
    }
  }

  @Override
  public final void removeListener(SurfacePipeListener listener) {
    listeners.remove(listener);
  }

  // Update the viewport with the stored parameters. Must be called from the SurfacePipe thread.
  final void updateViewport() {
    // Bail early if we don't have the input/preview sizes, because they're necessary for
    // the viewport math.
    if (inputWidth == 0
        || inputHeight == 0
        || previewWidth == 0
        || previewHeight == 0
        || inputUpdateAware == null) {
      return;
    }

    int previewWidth = this.previewWidth, previewHeight = this.previewHeight;
    // A size override configures the pipeline, while listeners are still notified with the
    // actual preview size.
    if (sizeOverride != null) {
      previewWidth = sizeOverride.getWidth();
      previewHeight = sizeOverride.getHeight();
    }

    // Surface input size, swapped when the sensor is rotated by 90 or 270 degrees.
    boolean modSensorAngle180 = this.sensorRotation % 180 != 0;
    outputWidth = modSensorAngle180 ? inputHeight : inputWidth;
    outputHeight = modSensorAngle180 ? inputWidth : inputHeight;

    boolean modDeviceRotation180 = this.deviceRotation % 180 != 0;
    // Preview size swapped according to the device rotation.
    viewportWidth = modDeviceRotation180 ? previewHeight : previewWidth;
    viewportHeight = modDeviceRotation180 ? previewWidth : previewHeight;

    // Equals extraRotation while enabled, otherwise 0; the same value goes to updateInput and to
    // the listeners.
    int outputRotation = getOutputRotation();
    Viewport viewport =
        inputUpdateAware.updateInput(
            outputWidth,
            outputHeight,
            viewportWidth,
            viewportHeight,
            deviceRotation,
            outputRotation,
            outputFlag,
            mirrored);

    SurfaceNode currNode = this.surfaceNode;
    if (currNode != null) {
      // Keeps the active node's rotation in step with the rotation used for the viewport.
      currNode.rotation = deviceRotation;
    }

    mediaGraphController.setViewport(
        viewport.getWidth(), viewport.getHeight(), previewWidth, previewHeight, mirrored);

    // Notify listeners the size and rotation of the Surface
    int rotation = deviceRotation, output = outputRotation;
    if (this.previewWidth != 0 && this.previewHeight != 0) {
      for (SurfacePipeListener listener : listeners.items) {
        listener.onSurfaceChanged(this.previewWidth, this.previewHeight, rotation, output);
      }
    }
  }

  // Replaces the current SurfaceNode output with the provided one.
  private void setSurfaceNode(@Nullable SurfaceNode surfaceNode) {
    SurfaceNode currNode = this.surfaceNode;
    if (currNode != null && currNode != surfaceNode) {
      this.removeOutput(currNode);
    }
    this.surfaceNode = surfaceNode;
    if (surfaceNode != null) {
      this.addSurfaceOutput(surfaceNode);
    }
  }

  private void addSurfaceOutput(SurfaceOutput surfaceOutput) {
    // The MobileConfig boolean is read only when that component is present; otherwise false is
    // passed to the GlSurfaceOutput.
    boolean mobileConfigEnabled =
        hasComponent(MobileConfigComponent.mobileConfigKey)
            ? getComponent(MobileConfigComponent.mobileConfigKey).getBoolean(96)
            : false;
    GlSurfaceOutput glOutput =
        new GlSurfaceOutput(anomalyNotifier, surfaceOutput, mobileConfigEnabled);
    // Unlike addOutput, only the output flag is set here, to 3, when flagged.
    if (flagged) {
      glOutput.outputFlag = 3;
    }
    glOutput.active = true;
    mediaGraphController.getMediaGraphIO().addOutput(glOutput);
  }

  private int getOutputRotation() {
    return enabled ? extraRotation : 0;
  }

  @Override
  public final SurfacePipeCoordinator getSurfacePipeCoordinator() {
    return coordinator;
  }

  @Override
  public final void setVideoRecorder(VideoRecorder videoRecorder) {
    this.videoRecorder = videoRecorder;
  }

  /**
   * Receives camera parameters, keeps the raw values, and translates them into setSurfaceParams
   * calls once a SurfaceTexture exists.
   */
  class SurfacePipeCoordinatorImpl implements SurfacePipeCoordinator {

    final ArCoreSurfaceTextureOwner owner = new ArCoreSurfaceTextureOwner();

    /**
     * Last raw values received from the camera; dispatchSurfaceUpdate forwards them, and the
     * rotation callbacks update displayRotation and deviceOrientation.
     */
    int rawWidth, rawHeight, displayRotation, sensorRotation, deviceOrientation;
    boolean frontFacing;

    @Nullable SurfaceNode surfaceNode;

    /**
     * Runs on the caller's thread. Setup is posted to mainHandler, and the caller blocks up to
     * five seconds for it before forwarding the parameters and returning the owner's current
     * SurfaceTexture, which can be null if setup failed. A mirror value of 1 marks a front-facing
     * camera.
     */
    @Nullable
    @Override
    public final SurfaceTexture createSurfaceTexture(
        int width,
        int height,
        int sensorRotation,
        int deviceOrientation,
        int displayRotation,
        int mirror,
        int flag) {
      this.rawWidth = width;
      this.rawHeight = height;
      this.displayRotation = displayRotation;
      this.sensorRotation = sensorRotation;
      this.deviceOrientation = deviceOrientation;
      this.frontFacing = mirror == 1;

      // Only flag 7 survives; any other value maps to 0. For example, flag 7 gives outputFlag 7
      // and flagged true, while flag 3 gives 0 and flagged false.
      int outputFlag = 0;
      if (flag == 7) {
        outputFlag = 7;
      }
      if (outputFlag != BasicSurfacePipeComponent.this.outputFlag) {
        BasicSurfacePipeComponent.this.outputFlag = outputFlag;
        if (BasicSurfacePipeComponent.this.outputFlag == 7) {
          BasicSurfacePipeComponent.this.flagged = true;
        } else {
          BasicSurfacePipeComponent.this.flagged = false;
        }
        // When the flag changes, the current node is removed and added again, so its
        // GlSurfaceOutput is rebuilt with the new flag values.
        SurfaceNode currentNode = BasicSurfacePipeComponent.this.surfaceNode;
        if (currentNode != null) {
          removeOutput(currentNode);
          setSurfaceNode(currentNode);
        }
      }
      CountDownLatch countDownLatch = new CountDownLatch(1);

      // In an AR session, the previous texture is released and a new SurfaceTexture is created on
      // the calling thread; the posted task later moves it onto the owner's texture id.
      if (arSession) {
        ArCoreSurfaceTextureOwner owner = this.owner;
        final SurfaceTexture throwaway = owner.surfaceTexture;
        owner.surfaceTexture = null;
        if (throwaway != null) {
          throwaway.release();
        }
        owner.arSurfaceTexture = null;
        owner.attached = false;
        owner.attached = false;
        if (!owner.attached) {
          // indicates that SurfaceTexture is used instead of ArCoreSession PreviewSetupDelegate.
          BLog.info("ar-session", "regular surface used - async");
          owner.surfaceTexture = new SurfaceTexture(0);
        }
      }

      // Runs on the surface-pipe thread, which setSurfaceTextureOwner requires; afterwards the
      // owner must have a non-zero texture id, which the checkState calls enforce.
      mainHandler.post(
          () -> {
            try {
              final SurfaceNode node = surfaceNode;
              if (node != null) {
                setSurfaceNode(node);
              }
              if (BasicSurfacePipeComponent.this.arSession) {
                setSurfaceTextureOwner(owner);
                ArCoreSurfaceTextureOwner owner = this.owner;
                Handler handler = BasicSurfacePipeComponent.this.mainHandler;
                Preconditions.checkState(owner.textureId != 0);
                if (owner.attached && owner.previewSetupDelegate != null) {
                  BLog.info("ar-session", "ar core surface used");
                  PreviewSetupDelegate delegate = owner.previewSetupDelegate;
                  new Object() {
                    final ArCoreSurfaceTextureOwner surfaceOwner = owner;
                  };
                  owner.arSurfaceTexture = delegate.getSurfaceTexture();
                } else {
                  BLog.info("ar-session", "regular surface used - attach");
                  final SurfaceTexture texture = owner.surfaceTexture;
                  if (texture != null) {
                    // Detaching and re-attaching binds the texture created on the calling thread
                    // to the owner's texture id in this thread's GL context.
                    texture.detachFromGLContext();
                    texture.attachToGLContext(owner.textureId);

                    // The Handler overload delivers frame callbacks on mainHandler; older API
                    // levels only have the overload without a Handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                      texture.setOnFrameAvailableListener(owner.nativeFrameListener, handler);
                    } else {
                      texture.setOnFrameAvailableListener(owner.nativeFrameListener);
                    }

                    texture.updateTexImage();
                  }
                }
                updateViewport();
              } else {
                // Releases any previous texture and re-registers the owner. Because attached was
                // cleared just above, a new SurfaceTexture is created on the owner's texture id
                // and given the owner's native frame listener.
                final SurfaceTexture throwaway = owner.surfaceTexture;
                owner.surfaceTexture = null;
                if (throwaway != null) {
                  throwaway.release();
                }
                owner.arSurfaceTexture = null;
                owner.attached = false;
                setSurfaceTextureOwner(owner);
                owner.attached = false;
                if (owner.getSurfaceTexture() == null) {
                  Preconditions.checkState(owner.textureId != 0);
                  if (owner.attached && owner.previewSetupDelegate != null) {
                    BLog.info("ar-session", "ar core surface used");
                    PreviewSetupDelegate delegate = owner.previewSetupDelegate;
                    new Object() {
                      final ArCoreSurfaceTextureOwner surfaceOwner = owner;
                    };
                    owner.arSurfaceTexture = delegate.getSurfaceTexture();
                  } else {
                    BLog.info("ar-session", "regular surface used");
                    SurfaceTexture texture = new SurfaceTexture(owner.textureId);
                    texture.setOnFrameAvailableListener(owner.nativeFrameListener);
                    owner.surfaceTexture = texture;
                  }
                }
              }
            } catch (RuntimeException e) {
              BLog.error(
                  TAG,
                  e,
                  "Failed to create SurfaceNode: %s",
                  e.getMessage());
            }
            countDownLatch.countDown();
          });

      try {
        // The wait result is not checked: after a timeout the method continues and returns
        // whatever texture exists at that point, possibly null.
        if (!BasicSurfacePipeComponent.this.arSession || this.owner.attached) {
          countDownLatch.await(5, TimeUnit.SECONDS);
        }
      } catch (InterruptedException e) {
        // Restores the interrupt status so that callers further up the stack can still see it.
        Thread.currentThread().interrupt();
        BLog.error(TAG, e, "Interrupted when creating SurfaceNode: %s", e.getMessage());
      }

      // Forwards the stored parameters only if setup produced a texture.
      dispatchSurfaceUpdate();

      return owner.getSurfaceTexture();
    }

    @Override
    public final void setDisplayRotation(int displayRotation) {
      // A dispatch happens only when the rotation actually changes.
      if (this.displayRotation != displayRotation) {
        this.displayRotation = displayRotation;
        dispatchSurfaceUpdate();
      }
    }

    @Override
    public final void onOrientationChanged(int orientationDegrees) {

      // Rounds to the nearest quarter turn: 44 gives (44+405)/90 = 4, 4 % 4 = 0, so 0; 46 gives 5
      // % 4 = 1, so 90; 314 gives 7 % 4 = 3, so 270. ORIENTATION_UNKNOWN keeps the previous
      // orientation.
      controllerHandler.post(
          () -> {
            int deviceOrientation = this.deviceOrientation;

            if (orientationDegrees != OrientationEventListener.ORIENTATION_UNKNOWN) {
              deviceOrientation =
                  ((orientationDegrees + 45 + 360) / 90 % 4) * 90;
            }

            // The display rotation is read again from the window manager on every orientation
            // event, and a dispatch happens only if it or the orientation changed.
            int displayRotation = getDeviceRotation();

            if (this.deviceOrientation != deviceOrientation
                || this.displayRotation != displayRotation) {
              this.deviceOrientation = deviceOrientation;
              this.displayRotation = displayRotation;

              dispatchSurfaceUpdate();
            }
          });
    }

    @Override
    @Nullable
    public final VideoRecorder getVideoRecorder() {
      return videoRecorder;
    }

    @Nullable
    @Override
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
      // Always reports ready, whether or not a texture has been created.
      return true;
    }

    @Override
    public final void release() {
      // Releases and clears both textures, so the dispatchSurfaceUpdate that follows finds no
      // texture and forwards nothing.
      final ArCoreSurfaceTextureOwner owner = this.owner;
      final SurfaceTexture surfaceTexture = owner.surfaceTexture;
      owner.surfaceTexture = null;
      if (surfaceTexture != null) {
        surfaceTexture.release();
      }
      owner.arSurfaceTexture = null;
      owner.attached = false;
      dispatchSurfaceUpdate();
    }

    @Nullable
    @Override
    public final PreviewSetupDelegate getPreviewSetupDelegate() {
      return owner.previewSetupDelegate;
    }

    @Nullable
    @Override
    public final PreviewFrameController getPreviewFrameController() {
      return previewFrameController;
    }

    private void dispatchSurfaceUpdate() {
      // The params are only dispatched once a SurfaceTexture exists.
      if (owner.getSurfaceTexture() != null) {
        // Argument order matters: displayRotation becomes deviceRotation and deviceOrientation
        // becomes extraRotation in the component.
        BasicSurfacePipeComponent.this.setSurfaceParams(
            rawWidth, rawHeight, displayRotation, sensorRotation, deviceOrientation, frontFacing);
      }
    }

    // 0..270
    @SuppressLint("CatchGeneralException")
    private int getDeviceRotation() {
      int rotation;
      try {
        WindowManager windowManager =
            (WindowManager)
                BasicSurfacePipeComponent.this.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
        rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : 0;
      } catch (RuntimeException e) {
        // Default to portrait in case of failure.
        rotation = 0;
      }

      // Maps the Surface.ROTATION_* constants to degrees; an unknown value, a missing window
      // manager or a runtime exception all give 0.
      switch (rotation) {
        case Surface.ROTATION_0:
          return 0;
        case Surface.ROTATION_90:
          return 90;
        case Surface.ROTATION_180:
          return 180;
        case Surface.ROTATION_270:
          return 270;
        default:
          return 0;
      }
    }
  }

  /**
   * Created lazily once, so onStop removes the same instance that onStart added.
   */
  private OnPrimaryOutputListener getPrimaryOutputListener() {
    if (primaryOutputListener == null) {
      primaryOutputListener =
          new OnPrimaryOutputListener() {

            @Override
            public final void onViewChanged(@Nullable View view) {}

            @Override
            public final void onSurfaceNodeChanged(SurfaceNode node) {
              // Replaces the current node output, which is rebuilt with the current flagged
              // setting.
              setSurfaceNode(node);
            }

            @Override
            public final void onSizeChanged(int width, int height) {
              previewWidth = width;
              previewHeight = height;

              // Posting keeps the viewport computation on the surface-pipe thread, even though the
              // sizes were written on the caller's thread.
              mainHandler.post(
                  BasicSurfacePipeComponent.this::updateViewport);
            }

            @Override
            public final void onPrimaryOutputReady() {
              // Removes the current node output without adding a new one.
              setSurfaceNode(null);
            }
          };
    }

    return primaryOutputListener;
  }

  @Override
  public final void onStart() {
    // Listen for primary output changes.
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey)
          .addListener(getPrimaryOutputListener());
    }
    RenderController renderController = this.renderController;
    if (renderController != null) {
      RenderCallback renderCallback = this.renderCallback;
      if (renderCallback == null) {
        // Forwards each rendered frame's timestamp to the media graph; the callback is created
        // once and reused across start/stop cycles.
        renderCallback = (timestampNs) -> mediaGraphController.setTimestamp(timestampNs);
        this.renderCallback = renderCallback;
      }
      renderController.setCallback(renderCallback);
    }
  }

  @Override
  public final void onStop() {
    // Remove the surface node
    setSurfaceNode(null);
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey)
          .removeListener(getPrimaryOutputListener());
    }
    RenderController renderController = this.renderController;
    if (renderController != null) {
      renderController.clearCallback();
    }
  }

  /**
   * Owns two possible SurfaceTextures: getSurfaceTexture returns arSurfaceTexture while attached
   * and surfaceTexture otherwise. The texture id is assigned through setTextureId and cleared by
   * reset.
   */
  static class ArCoreSurfaceTextureOwner implements GlSurfaceInput.SurfaceTextureOwner {

    int textureId;
    @Nullable volatile SurfaceTexture surfaceTexture;
    @Nullable volatile SurfaceTexture arSurfaceTexture;

    @Nullable PreviewSetupDelegate previewSetupDelegate;
    @Nullable volatile OnFrameAvailableListener frameListener;

    boolean attached;

    final SurfaceTexture.OnFrameAvailableListener nativeFrameListener =
        new SurfaceTexture.OnFrameAvailableListener() {

          @Override
          public void onFrameAvailable(@Nullable SurfaceTexture surfaceTexture) {
            // Ignores frames from any texture other than the current surfaceTexture, for example
            // one that was just replaced and released.
            if (surfaceTexture != ArCoreSurfaceTextureOwner.this.surfaceTexture) {
              return;
            }

            OnFrameAvailableListener frameListener =
                ArCoreSurfaceTextureOwner.this.frameListener;
            if (frameListener != null) {
              frameListener.onFrameAvailable();
            }
          }
        };

    @Override
    public final void setTextureId(int textureId) {
      this.textureId = textureId;
    }

    @Override
    public final void reset() {
      // A zero id fails the checkState calls in createSurfaceTexture.
      this.textureId = 0;
    }

    @Override
    public final void setFrameListener(@Nullable OnFrameAvailableListener listener) {
      this.frameListener = listener;
    }

    @Nullable
    public final SurfaceTexture getSurfaceTexture() {
      return attached ? arSurfaceTexture : surfaceTexture;
    }

    @Override
    public final void updateTexImage() {
      final SurfaceTexture surfaceTexture = this.surfaceTexture;
      // Updates its own surfaceTexture unless the owner is attached with a delegate.
      if ((!attached || previewSetupDelegate == null) && surfaceTexture != null) {
        surfaceTexture.updateTexImage();
      }
    }

    @Override
    public final long getTimestamp() {
      if (attached) {
        final PreviewSetupDelegate previewSetupDelegate = this.previewSetupDelegate;
      }
      // Throws if no texture is currently selected by getSurfaceTexture.
      return Preconditions.checkNotNull(getSurfaceTexture()).getTimestamp();
    }

    @Override
    public final void getTransformMatrix(float[] matrix) {
      // Fills the caller's array from the selected texture; like getTimestamp, it throws when no
      // texture exists.
      Preconditions.checkNotNull(getSurfaceTexture()).getTransformMatrix(matrix);
    }

    @Deprecated
    @Nullable
    @Override
    public final Texture getTexture() {
      // Always returns null; frames are reached through the texture id and the SurfaceTexture
      // instead.
      return null;
    }
  }
}
