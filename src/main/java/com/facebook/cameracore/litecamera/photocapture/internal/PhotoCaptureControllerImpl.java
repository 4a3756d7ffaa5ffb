/*
 * Lifecycle-driven photo capture component. The constructor fetches the ThreadManager and, if one
 * is present, the logger. onStart resolves the preview controller, the primary output and, when
 * one exists, the surface pipe, subscribing a listener that stores the pipe's area in pipeSize.
 * onPause stops accepting requests, and onStop undoes onStart: it unsubscribes from the pipe,
 * resets the pending timestamp, fails any in-progress photo through its callback and accepts
 * requests again.
 */
package com.facebook.cameracore.litecamera.photocapture.internal;

import androidx.core.util.Preconditions;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.PhotoCallback;
import com.facebook.cameracore.litecamera.internal.ListenerCallbackUtil;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.cameracore.litecamera.photocapture.PhotoCaptureController;
import com.facebook.infer.annotation.Initializer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeListener;
import com.facebook.onecamera.corecomponents.threading.ThreadManager;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PhotoCaptureControllerImpl extends BaseComponent implements PhotoCaptureController {
  private static final String TAG = "PhotoCaptureControllerImpl";
  private final Object lock = new Object();
  /**
   * Created holding a reference to this instance, so it writes straight into pipeSize.
   */
  private final SurfacePipeListener surfacePipeListener = new PipeSizeListener(this);
  private final ThreadManager threadManager;
  /**
   * Pixel count of the surface pipe; for example, 1280x720 gives 921600. Written from the pipe
   * listener and 0 until the first size change.
   */
  int pipeSize;
  private volatile boolean acceptingRequests = true;
  @Nullable private final FbCameraLogger logger;
  /**
   * Non-null while a photo is in progress; onStop clears it under lock.
   */
  @Nullable private volatile TakePhotoInProgressInfo takePhotoInfo;
  private PrimaryOutputComponent primaryOutput;
  @Nullable private SurfacePipeComponent surfacePipe;
  private PreviewController previewController;
  private long pendingTimestamp;

  public PhotoCaptureControllerImpl(ComponentHost host) {
    super(host);
    threadManager = getCoreComponent(ThreadManager.KEY);
    logger = hasCoreComponent(FbCameraLogger.KEY) ? getCoreComponent(FbCameraLogger.KEY) : null;
  }

  @Initializer
  @Override
  public final void onStart() {
    previewController = getComponent(PreviewController.KEY);
    primaryOutput = getComponent(PrimaryOutputComponent.primaryOutputKey);
    if (hasComponent(SurfacePipeComponent.surfacePipeKey)) {
      surfacePipe = getComponent(SurfacePipeComponent.surfacePipeKey);
      surfacePipe.addListener(surfacePipeListener);
    }
  }

  @Override
  public final void onPause() {
    acceptingRequests = false;
  }

  @Override
  public final void onStop() {
    // Reads the field once so the null check and the removal act on the same instance.
    SurfacePipeComponent pipe = surfacePipe;
    if (pipe != null) {
      pipe.removeListener(surfacePipeListener);
      surfacePipe = null;
    }
    synchronized (lock) {
      pendingTimestamp = 0;
      // The callback must be non-null here. Otherwise checkNotNull throws NullPointerException
      // before the error is dispatched and before takePhotoInfo is cleared.
      if (takePhotoInfo != null) {
        ListenerCallbackUtil.dispatchPhotoError(
            Preconditions.checkNotNull(takePhotoInfo.callback),
            new RuntimeException("Photo capture already in progress: cancel request"));
        synchronized (lock) {
          takePhotoInfo = null;
        }
      }
    }
    // Set back to true so a later restart accepts requests again after onPause turned them off.
    acceptingRequests = true;
  }

  static class TakePhotoInProgressInfo {

    @Nullable
    PhotoCallback callback;

    private TakePhotoInProgressInfo() {}
  }

  static class PipeSizeListener
      implements SurfacePipeListener {

    final PhotoCaptureControllerImpl outer;

    PipeSizeListener(PhotoCaptureControllerImpl outer) {
      this.outer = outer;
    }

    @Override
    public final void onSurfaceChanged(
        int previousWidth, int previousHeight, int newWidth, int newHeight) {
      outer.pipeSize = (newWidth * newHeight);
    }
  }
}
