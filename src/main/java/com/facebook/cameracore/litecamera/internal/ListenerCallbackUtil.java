/*
 * Delivers camera, photo and video callbacks on the Android main thread. Each public dispatch
 * method calls its listeners directly when it is already on the main thread. Otherwise it packs
 * its arguments into a Message for one lazily created Handler bound to the main looper. That
 * Handler passes the message to handleMessage, which unpacks the payload by message code and, for
 * most codes, calls the matching dispatch method again on the main thread, so the direct branch
 * runs. Payloads are either a single object or an Object[] whose element order must match the
 * unpacking in handleMessage exactly.
 */
package com.facebook.cameracore.litecamera.internal;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.PhotoBitmapCallback;
import com.facebook.cameracore.litecamera.PhotoBitmapInfoCallback;
import com.facebook.cameracore.litecamera.PhotoCallback;
import com.facebook.cameracore.litecamera.PhotoCaptureInfo;
import com.facebook.cameracore.litecamera.PhotoFileCallback;
import com.facebook.cameracore.litecamera.PhotoJpegCallback;
import com.facebook.cameracore.litecamera.PhotoJpegInfoCallback;
import com.facebook.cameracore.litecamera.PhotoJpegInfoPostViewCallback;
import com.facebook.cameracore.litecamera.VideoCaptureResult;
import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.logger.CameraEventLogger;

import java.io.File;
import java.util.List;

import javax.annotation.Nullable;

/**
 * This class is just a wrapper around the different callback handlers to make sure all the callback
 * listeners are invoked on the main thread.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ListenerCallbackUtil implements Handler.Callback {

  /**
   * Generic callback invoked listener.
   */
  public interface OnCallbackInvokedListener {
  }

  /**
   * Message codes read by handleMessage. Each must stay distinct, because the switch on
   * message.what chooses the payload layout from the code.
   */
  private static final int MSG_CAMERA_STARTED = 1;
  private static final int MSG_CAMERA_STOPPED = 2;
  private static final int MSG_CAMERA_ERROR = 3;
  private static final int MSG_CAMERA_EVENT = 4;
  private static final int MSG_PHOTO_BITMAP = 5;
  private static final int MSG_PHOTO_JPEG = 6;
  private static final int MSG_PHOTO_JPEG_VERSION_2 = 7;
  private static final int MSG_PHOTO_ERROR = 8;
  private static final int MSG_PHOTO_AUDIO_ENABLED = 9;
  private static final int MSG_VIDEO_STOPPED = 10;
  private static final int MSG_VIDEO_STARTED = 11;
  private static final int MSG_VIDEO_ERROR = 12;
  private static final int MSG_VIDEO_PROGRESS = 13;
  private static final int MSG_PHOTO_FILE = 14;
  private static final int MSG_PHOTO_JPEG_POST_VIEW = 15;
  private static final int MSG_VIDEO_STARTING = 16;
  private static final int MSG_VIDEO_STOPPING = 17;

  /**
   * Shared by all callers and declared volatile, so a handler created on one thread is visible to
   * the others.
   */
  private static volatile @Nullable Handler handler;

  /**
   * Synchronized so that threads racing here create only one Handler. Its callback is a fresh
   * instance of this class, so handleMessage runs on the main looper's thread.
   */
  private static synchronized Handler getHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper(), new ListenerCallbackUtil());
    }
    return handler;
  }

  /**
   * Compares the current thread with the main looper's thread. The result decides whether a
   * dispatch method calls listeners directly or posts a message.
   */
  private static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * On the main thread, listeners are notified in list order, and a null list fails the not-null
   * check. Off the main thread, the list is posted as message.obj even when null, and the check
   * happens once the message is handled.
   */
  public static void dispatchCameraOpened(@Nullable List<CameraStateListener> listeners) {
    if (isMainThread()) {
      listeners = Preconditions.checkNotNull(listeners);
      for (int index = 0; index < listeners.size(); index++) {
        listeners.get(index).onStarted();
      }
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(MSG_CAMERA_STARTED, listeners));
    }
  }

  /**
   * Same routing as dispatchCameraOpened, but each listener receives onStopped in list order.
   */
  public static void dispatchCameraClosed(@Nullable List<CameraStateListener> listeners ) {
    if (isMainThread()) {
      listeners = Preconditions.checkNotNull(listeners);
      for (int index = 0; index < listeners.size(); index++) {
        listeners.get(index).onStopped();
      }
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(MSG_CAMERA_STOPPED, listeners));
    }
  }

  /**
   * The payload order here is {exception, listeners}, and the MSG_CAMERA_ERROR case reads it back
   * by index. Changing one side without the other breaks the casts.
   */
  public static void dispatchCameraError(Exception exception, List<CameraStateListener> listeners) {
    if (isMainThread()) {
      for (int index = 0; index < listeners.size(); index++) {
        listeners.get(index).onError(exception);
      }
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(
          MSG_CAMERA_ERROR,
          new Object[]{exception, listeners}));
    }
  }

  /**
   * Listeners receive onMessage first, and then the optional logger records the same category and
   * message; a null logger is skipped. Off the main thread, all four values travel in one Object[]
   * in this order.
   */
  public static void dispatchCameraEvent(
      List<CameraStateListener> listeners,
      String category,
      String message,
      @Nullable CameraEventLogger cameraEventLogger) {
    if (isMainThread()) {
      for (int index = 0; index < listeners.size(); index++) {
        listeners.get(index).onMessage(category, message);
      }
      if (cameraEventLogger != null) {
        cameraEventLogger.logEvent(category, message);
      }
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(
          MSG_CAMERA_EVENT,
          new Object[]{listeners, category, message, cameraEventLogger}));
    }
  }

  /**
   * Acts only when called off the main thread, by posting {callback, exception}. When
   * handleMessage runs this method again on the main thread, the condition is false and nothing
   * further is posted.
   */
  public static void dispatchPhotoError(
      PhotoCallback callback, Exception exception) {
    if (!isMainThread()) {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(
          iHandler.obtainMessage(MSG_PHOTO_ERROR, new Object[]{callback, exception}));
    }
  }

  /**
   * The result travels in the message payload, but the callback receives only onStopped(), without
   * the result.
   */
  public static void dispatchVideoStopped(VideoRecordingCallback callback, @Nullable VideoCaptureResult result) {
    if (isMainThread()) {
      callback.onStopped();
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(MSG_VIDEO_STOPPED, new Object[]{callback, result}));
    }
  }

  /**
   * As with stopping, the result is carried through the message, and only onStarted() is called.
   */
  public static void dispatchVideoStarted(VideoRecordingCallback callback, @Nullable VideoCaptureResult result ) {
    if (isMainThread()) {
      callback.onStarted();
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(MSG_VIDEO_STARTED, new Object[]{callback, result}));
    }
  }

  public static void dispatchVideoError(VideoRecordingCallback callback, Exception exception) {
    if (isMainThread()) {
      callback.onError(exception);
    } else {
      final Handler iHandler = getHandler();
      iHandler.sendMessage(iHandler.obtainMessage(MSG_VIDEO_ERROR, new Object[]{callback, exception}));
    }
  }

  /**
   * Runs on the main looper's thread for every message posted through getHandler, so the dispatch
   * methods called here take their direct branch. The payload casts are unchecked, so a payload
   * built with a different layout fails here with a ClassCastException or
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case MSG_CAMERA_STARTED: {
        List<CameraStateListener> listeners = (List<CameraStateListener>) message.obj;
        dispatchCameraOpened(listeners);
        break;
      }
      case MSG_CAMERA_STOPPED: {
        List<CameraStateListener> listeners = (List<CameraStateListener>) message.obj;
        dispatchCameraClosed(listeners);
        break;
      }
      case MSG_CAMERA_ERROR: {
        // A null payload fails the not-null check at once, before any element is read.
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        Exception exception = (Exception) objects[0];
        List<CameraStateListener> listeners = (List<CameraStateListener>) objects[1];
        dispatchCameraError(exception, listeners);
        break;
      }
      case MSG_CAMERA_EVENT: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        List<CameraStateListener> listeners = (List<CameraStateListener>) objects[0];
        String category = (String) objects[1];
        String msg = (String) objects[2];
        CameraEventLogger cameraEventLogger = (CameraEventLogger) objects[3];
        dispatchCameraEvent(listeners, category, msg, cameraEventLogger);
        break;
      }
      case MSG_PHOTO_BITMAP: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoCallback callback = (PhotoCallback) objects[0];
        Bitmap image = (Bitmap) objects[1];
        PhotoCaptureInfo info = (PhotoCaptureInfo) objects[2];
        OnCallbackInvokedListener listener = (OnCallbackInvokedListener) objects[3];
        // On the main thread, this case only checks the callback type and throws if the callback
        // is neither bitmap callback type. Off the main thread, the same four values are posted
        // again.
        if (isMainThread()) {
          if (!(callback instanceof PhotoBitmapCallback) && !(callback instanceof PhotoBitmapInfoCallback)) {
            throw new RuntimeException("Callback instance must be either PhotoBitmapCallback or "
                + "PhotoBitmapInfoCallback");
          }
        } else {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(
              iHandler.obtainMessage(MSG_PHOTO_BITMAP, new Object[]{callback, image, info, listener}));
        }
        break;
      }
      case MSG_PHOTO_JPEG: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoCallback callback = (PhotoCallback) objects[0];
        byte[] jpegImage = (byte[]) objects[1];
        PhotoCaptureInfo info = (PhotoCaptureInfo) objects[2];
        OnCallbackInvokedListener listener = (OnCallbackInvokedListener) objects[3];
        // Same pattern as the bitmap case, applied to the two JPEG callback types.
        if (isMainThread()) {
          if (!(callback instanceof PhotoJpegCallback) && !(callback instanceof PhotoJpegInfoCallback)) {
            throw new RuntimeException("Callback instance must be either PhotoJpegCallback or "
                + "PhotoJpegInfoCallback");
          }
        } else {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(iHandler.obtainMessage(MSG_PHOTO_JPEG, new Object[]{callback, jpegImage, info, listener}));
        }
        break;
      }
      case MSG_PHOTO_JPEG_VERSION_2: {
        // The payload for this code is the callback itself, not an Object[].
        PhotoJpegInfoCallback callback = (PhotoJpegInfoCallback) message.obj;
        if (isMainThread()) {
          callback = Preconditions.checkNotNull(callback);
        } else {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(iHandler.obtainMessage(MSG_PHOTO_JPEG_VERSION_2, callback));
          // Off the main thread, this case returns false immediately after posting instead of
          // breaking.
          return false;
        }
        break;
      }
      case MSG_PHOTO_ERROR: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoCallback callback = (PhotoCallback) objects[0];
        Exception exception = (Exception) objects[1];
        dispatchPhotoError(callback, exception);
        break;
      }
      case MSG_PHOTO_AUDIO_ENABLED: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoCallback callback = (PhotoCallback) objects[0];
        Exception exception = (Exception) objects[1];
        if (!isMainThread()) {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(iHandler.obtainMessage(MSG_PHOTO_AUDIO_ENABLED, new Object[]{callback, exception}));
        }
        break;
      }
      case MSG_VIDEO_STOPPED: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        dispatchVideoStopped(((VideoRecordingCallback)objects[0]), ((VideoCaptureResult)objects[1]));
        break;
      }
      case MSG_VIDEO_STARTED: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        dispatchVideoStarted(((VideoRecordingCallback)objects[0]), ((VideoCaptureResult)objects[1]));
        break;
      }
      case MSG_VIDEO_ERROR: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        dispatchVideoError(((VideoRecordingCallback)objects[0]), (Exception)objects[1]);
        break;
      }
      case MSG_VIDEO_PROGRESS: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        VideoRecordingCallback callback = (VideoRecordingCallback) objects[0];
        // The progress value was boxed into a Double when it was packed, so unboxing throws if
        // that element is null. For example, a posted 0.5 comes back as 0.5 and is passed to
        // onProgress.
        double progress = (Double) objects[1];
        if (isMainThread()) {
          callback.onProgress(progress);
        } else {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(
              iHandler.obtainMessage(
                  MSG_VIDEO_PROGRESS,
                  new Object[]{callback, progress}));
        }
        break;
      }
      case MSG_PHOTO_FILE: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoFileCallback callback = (PhotoFileCallback) objects[0];
        File file = (File) objects[1];
        Exception exception = (Exception) objects[2];
        if (!isMainThread()) {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(iHandler.obtainMessage(MSG_PHOTO_FILE, new Object[]{callback, file, exception}));
        }
        break;
      }
      case MSG_PHOTO_JPEG_POST_VIEW: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        PhotoJpegInfoPostViewCallback callback = (PhotoJpegInfoPostViewCallback) objects[0];
        byte[] jpegImage = (byte[]) objects[1];
        OnCallbackInvokedListener listener = (OnCallbackInvokedListener) objects[2];
        if (!isMainThread()) {
          final Handler iHandler = getHandler();
          iHandler.sendMessage(iHandler.obtainMessage(MSG_PHOTO_JPEG_POST_VIEW, new Object[]{callback, jpegImage, listener}));
        }
        break;
      }
      case MSG_VIDEO_STARTING: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        final VideoRecordingCallback callback = (VideoRecordingCallback) objects[0];
        // The payload is a one-element array that holds only the callback.
        if (!isMainThread()) {
          getHandler().sendMessage(
              getHandler().obtainMessage(
                  MSG_VIDEO_STARTING,
                  new Object[]{callback}));
        }
        break;
      }
      case MSG_VIDEO_STOPPING: {
        Object[] objects = Preconditions.checkNotNull((Object[]) message.obj);
        final VideoRecordingCallback callback = (VideoRecordingCallback) objects[0];
        if (!isMainThread()) {
          getHandler().sendMessage(getHandler().obtainMessage(MSG_VIDEO_STOPPING, new Object[]{callback}));
        }
        break;
      }
    }
    // Returning false lets the Handler fall through to its own handleMessage, which does nothing
    // for a plain Handler built with this callback.
    return false;
  }
}
