/*
 * Bridges a preview SurfaceView or TextureView to OnPrimaryOutputListeners by wrapping its surface
 * in a SurfaceNode. setView hooks up the view's holder callback or texture listener, and those
 * callbacks create, resize or release the node. They keep the surfaceNode, width and height fields
 * current before broadcasting each change to every listener, and a listener added later gets the
 * current view, node and size replayed. Resume, pause and stop only toggle the node's enabled
 * flag, while destroy detaches the view and releases the node.
 */
package com.facebook.cameracore.litecamera.previewoutput.internal;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.camera.CameraStartupConfiguration;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.surfacemanager.SurfaceNode;

import java.util.List;

import javax.annotation.Nullable;

@TargetApi(16)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CustomPreviewOutputController extends BaseComponent
    implements CustomPreviewOutputConfiguration, PrimaryOutputComponent {
  /**
   * Both values come from startup configuration in the constructor, default to 0, and are copied
   * onto every SurfaceNode this class creates.
   */
  final int configuredMode;
  private final int configuredFlags;
  /**
   * The same listener and callback instances are kept so that detachPreviewView can unregister
   * exactly what setView registered.
   */
  private final TextureView.SurfaceTextureListener textureListener =
      new PreviewSurfaceTextureListener(this);

  private final SurfaceHolder.Callback holderCallback = new PreviewSurfaceHolderCallback(this);

  /**
   * Written by the view callbacks and by setSurface, and read without the lock in addListener and
   * setSurfaceVisible; null means no surface is currently available.
   */
  @Nullable
  volatile SurfaceNode surfaceNode;
  /**
   * Last reported size; reset to 0 when the current surface is destroyed.
   */
  volatile int width;
  volatile int height;
  @Nullable
  private volatile View previewView;
  private final CopyOnWriteSet<OnPrimaryOutputListener> listeners = new CopyOnWriteSet<>();

  public CustomPreviewOutputController(ComponentHost host) {
    super(host);
    this.configuredFlags = (Integer)this.getConfigurationOrDefault(previewWidthKey, 0);
    this.configuredMode = (Integer)this.getConfigurationOrDefault(previewHeightKey, 0);
    // The fallback key is consulted only when the primary key yields null. If both are null,
    // setView(null) does nothing because previewView is already null, and isReady stays false.
    View previewView = this.findConfiguration(CameraStartupConfiguration.previewViewKey);
    if (previewView == null) {
      previewView = this.findConfiguration(CameraStartupConfiguration.fallbackPreviewViewKey);
    }

    this.setView(previewView);
  }

  @Override
  public final void onResume() {
    this.setSurfaceVisible(true);
  }

  @Override
  public final void onPause() {
    this.setSurfaceVisible(false);
  }

  @Override
  public final void onStop() {
    this.setSurfaceVisible(false);
  }

  @Override
  public final void onDestroy() {
    this.detachPreviewView();
  }

  @Override
  public final void addListener(OnPrimaryOutputListener listener) {
    // Replay runs only when add reports true. The node is sent before the size, and the size is
    // sent only when a node exists and both dimensions are positive.
    if (this.listeners.add(listener)) {
      if (this.previewView != null) {
        listener.onViewChanged(this.previewView);
      }

      SurfaceNode output = this.surfaceNode;
      if (output == null) {
        return;
      }

      listener.onSurfaceNodeChanged(output);
      int width = this.width;
      int height = this.height;
      if (width > 0 && height > 0) {
        listener.onSizeChanged(width, height);
      }
    }
  }

  @Override
  public final void removeListener(OnPrimaryOutputListener listener) {
    this.listeners.remove(listener);
  }

  @Override
  public final View getPrimaryView() {
    return this.getPreviewView();
  }

  @Override
  public final synchronized View getPreviewView() {
    if (this.previewView == null) {
      throw new IllegalStateException("Preview view is null when invoking getPreviewView()");
    } else {
      return this.previewView;
    }
  }

  @Override
  public final boolean isReady() {
    return this.previewView != null;
  }

  @Override
  public final synchronized void setView(@Nullable View view) {
    if (this.previewView != view) {
      this.detachPreviewView();
      this.previewView = view;

      for (OnPrimaryOutputListener listener : this.listeners.items) {
        listener.onViewChanged(this.previewView);
      }

      if (view instanceof SurfaceView) {
        SurfaceView surfaceView = (SurfaceView)view;
        surfaceView.getHolder().addCallback(this.holderCallback);
        SurfaceHolder holder = surfaceView.getHolder();
        // A callback added after the surface already exists is not told about it, so its state is
        // replayed by hand below. Without a valid surface, the holder callback fires later on its
        // own.
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
          return;
        }

        this.holderCallback.surfaceCreated(holder);
        Rect surfaceFrame = Preconditions.checkNotNull(holder.getSurfaceFrame());
        // For example, a frame of (0, 0, 1080, 1920) gives 1080x1920, which is passed with format
        // -1 through surfaceChanged into setSurface.
        int width = surfaceFrame.right - surfaceFrame.left;
        int height = surfaceFrame.bottom - surfaceFrame.top;
        if (width > 0 && height > 0) {
          this.holderCallback.surfaceChanged(holder, -1, width, height);
        }
      } else if (view instanceof TextureView) {
        TextureView textureView = (TextureView)view;
        textureView.setSurfaceTextureListener(this.textureListener);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        int width = textureView.getWidth();
        int height = textureView.getHeight();
        // An already available texture is replayed the same way; otherwise
        // onSurfaceTextureAvailable arrives later from the view.
        if (surfaceTexture != null && width > 0 && height > 0) {
          this.textureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
      }
    }

  }

  /**
   * Keeps the existing node when it wraps the same Surface object. A different Surface releases
   * the old node and builds a new one carrying the configured flags and mode, announced before the
   * size. The size is stored and broadcast on every call, even when unchanged.
   */
  public final synchronized void setSurface(Surface newSurface, int width, int height) {
    SurfaceNode surfaceNode = this.surfaceNode;
    if (surfaceNode != null && surfaceNode.getSurface() != newSurface) {
      surfaceNode.release();
      surfaceNode = null;
    }

    if (surfaceNode == null) {
      SurfaceNode output = new SurfaceNode(Preconditions.checkNotNull(newSurface));
      output.outputFlags = this.configuredFlags;
      output.mode = this.configuredMode;
      this.surfaceNode = output;
      this.notifySurfaceAvailable(output);
    }

    this.width = width;
    this.height = height;
    this.notifySurfaceSizeChanged(width, height);
  }

  private synchronized void detachPreviewView() {
    View existingView = this.previewView;
    this.previewView = null;
    // Unregisters only from the view type it was registered on; other view types had nothing
    // registered.
    if (existingView instanceof TextureView) {
      ((TextureView)existingView).setSurfaceTextureListener(null);
    } else if (existingView instanceof SurfaceView) {
      ((SurfaceView)existingView).getHolder().removeCallback(this.holderCallback);
    }

    // The field is cleared before listeners are called, so any listener reading the controller
    // sees no node, and listeners are notified before the node is released. width and height are
    // left as they were.
    SurfaceNode surfaceNode = this.surfaceNode;
    this.surfaceNode = null;
    if (surfaceNode != null) {
      this.notifySurfaceDestroyed();
      surfaceNode.release();
    }
  }

  final void notifySurfaceAvailable(SurfaceNode output) {
    // Iterates the set's items list by index, calling each registered listener once per change.
    List<OnPrimaryOutputListener> listenerList = this.listeners.items;

    for (int i = 0; i < listenerList.size(); i++) {
      OnPrimaryOutputListener l = listenerList.get(i);
      l.onSurfaceNodeChanged(output);
    }
  }

  final void notifySurfaceSizeChanged(int width, int height) {
    List<OnPrimaryOutputListener> listenerList = this.listeners.items;

    for (int i = 0; i < listenerList.size(); i++) {
      OnPrimaryOutputListener l = listenerList.get(i);
      l.onSizeChanged(width, height);
    }
  }

  /**
   * Calls onPrimaryOutputReady on each listener. It is invoked by detachPreviewView and by both
   * destruction callbacks, but not when setSurface or onSurfaceTextureAvailable replace a node.
   */
  final void notifySurfaceDestroyed() {
    List<OnPrimaryOutputListener> listenerList = this.listeners.items;

    for(int i = 0; i < listenerList.size(); ++i) {
      listenerList.get(i).onPrimaryOutputReady();
    }
  }

  /**
   * Has no effect when no node exists, and the flag is not remembered for a node created later.
   */
  private void setSurfaceVisible(boolean visible) {
    SurfaceNode surfaceNode = this.surfaceNode;
    if (surfaceNode != null) {
      surfaceNode.enabled = visible;
    }
  }

  static class PreviewSurfaceTextureListener
      implements TextureView.SurfaceTextureListener {

    final CustomPreviewOutputController outer;

    PreviewSurfaceTextureListener(CustomPreviewOutputController outer) {
      this.outer = outer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                          int height) {
      // Any previous node is dropped and released without the destroy notification. The fields are
      // set before listeners are called, so they see the new node and size.
      SurfaceNode oldNode = outer.surfaceNode;
      outer.surfaceNode = null;
      if (oldNode != null) {
        oldNode.release();
      }
      SurfaceNode surfaceNode = new SurfaceNode(surface);
      surfaceNode.outputFlags = outer.configuredFlags;
      surfaceNode.mode = outer.configuredMode;
      outer.surfaceNode = surfaceNode;
      outer.width = width;
      outer.height = height;
      outer.notifySurfaceAvailable(surfaceNode);
      outer.notifySurfaceSizeChanged(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
                                            int height) {
      SurfaceNode surfaceNode = outer.surfaceNode;
      // Only a size change of the texture behind the current node counts; events from a stale
      // texture are ignored.
      if ((surfaceNode != null) && (surfaceNode.surfaceTexture == surface)) {
        outer.width = width;
        outer.height = height;
        outer.notifySurfaceSizeChanged(width, height);
      }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      SurfaceNode surfaceNode = outer.surfaceNode;
      if ((surfaceNode != null) && (surfaceNode.surfaceTexture == surface)) {
        outer.surfaceNode = null;
        outer.width = 0;
        outer.height = 0;
        outer.notifySurfaceDestroyed();
        surfaceNode.release();
      }
      // Returning true lets the TextureView release the SurfaceTexture itself, including textures
      // that no longer match the current node.
      return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
  }

  static class PreviewSurfaceHolderCallback implements SurfaceHolder.Callback {
    final CustomPreviewOutputController outer;

    PreviewSurfaceHolderCallback(CustomPreviewOutputController outer) {
      this.outer = outer;
    }

    /**
     * Nothing happens on creation; the surface is picked up in surfaceChanged, which follows with
     * its size.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // checkNotNull throws if the holder has no Surface.
      outer.setSurface(Preconditions.checkNotNull(holder.getSurface()), width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      SurfaceNode surfaceNode = outer.surfaceNode;
      // Compares Surface identity so that a destroy for an older surface does not tear down the
      // current node.
      if (surfaceNode != null && surfaceNode.getSurface() == holder.getSurface()) {
        outer.surfaceNode = null;
        outer.width = 0;
        outer.height = 0;
        outer.notifySurfaceDestroyed();
        surfaceNode.release();
      }

    }
  }
}
