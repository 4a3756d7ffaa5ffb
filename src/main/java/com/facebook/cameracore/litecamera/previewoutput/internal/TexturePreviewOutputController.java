/*
 * Lazily creates a TextureView as the primary preview output and turns its SurfaceTexture
 * lifecycle into listener events. When the texture becomes available, a new SurfaceNode wraps it,
 * and listeners get the node and then its size. Size changes and destruction are forwarded only
 * when they concern the texture that the current node wraps. A listener added later is replayed
 * the current view, node and positive size. Resume enables the current node and pause or stop
 * disables it, while onDestroy detaches the view, tells listeners it is gone and releases the
 * node.
 */
package com.facebook.cameracore.litecamera.previewoutput.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.surfacemanager.SurfaceNode;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Uses TextureView to play preview
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TexturePreviewOutputController extends BaseComponent
    implements PrimaryOutputComponent {

  @Nullable
  private volatile TextureView previewView;
  /**
   * Wraps the texture last reported available; null before that, after that texture is destroyed
   * and after onDestroy. The fields are volatile, and each method copies them into a local so that
   * a check and its use see the same value.
   */
  @Nullable volatile SurfaceNode surfaceNode;
  /**
   * Last reported size in pixels; reset to 0 when the texture is destroyed, which addListener
   * treats as no size to replay.
   */
  volatile int surfaceWidth;
  volatile int surfaceHeight;
  private final Context context;
  private final boolean flipped;
  final CopyOnWriteSet<OnPrimaryOutputListener> listeners = new CopyOnWriteSet<>();

  private final TextureView.SurfaceTextureListener surfaceTextureListener =
      new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
          // The field is cleared before the old node is released, so a released node is never read
          // back from surfaceNode.
          SurfaceNode oldSurfaceNode = surfaceNode;
          surfaceNode = null;
          if (oldSurfaceNode != null) {
            oldSurfaceNode.release();
          }
          // Each available texture gets a fresh node, and each listener receives the node before
          // the size.
          SurfaceNode newSurfaceNode = (surfaceNode = new SurfaceNode(texture));
          surfaceWidth = width;
          surfaceHeight = height;
          List<OnPrimaryOutputListener> iter = listeners.items;
          for (int i = 0, s = iter.size(); i < s; i++) {
            OnPrimaryOutputListener output = iter.get(i);
            output.onSurfaceNodeChanged(newSurfaceNode);
            output.onSizeChanged(width, height);
          }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
          SurfaceNode surfaceNode = TexturePreviewOutputController.this.surfaceNode;
          // Skips callbacks for any texture other than the one the current node wraps, including
          // when no node exists yet.
          if (surfaceNode == null || surfaceNode.surfaceObject != texture) {
            return;
          }
          surfaceWidth = width;
          surfaceHeight = height;
          List<OnPrimaryOutputListener> iter = listeners.items;
          for (int i = 0, s = iter.size(); i < s; i++) {
            iter.get(i).onSizeChanged(width, height);
          }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
          SurfaceNode surfaceNode = TexturePreviewOutputController.this.surfaceNode;
          if (surfaceNode == null || surfaceNode.surfaceObject != texture) {
            return true;
          }
          // The field is cleared and the size zeroed before listeners are told, so anything they
          // read back reports no surface.
          TexturePreviewOutputController.this.surfaceNode = null;
          surfaceWidth = 0;
          surfaceHeight = 0;
          List<OnPrimaryOutputListener> iter = listeners.items;
          for (int i = 0, s = iter.size(); i < s; i++) {
            iter.get(i).onPrimaryOutputReady();
          }
          // the surface node is released only after all listeners have been notified
          surfaceNode.release();
          // Returning true lets the TextureView release the SurfaceTexture itself.
          return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
          // ignored
        }
      };

  public TexturePreviewOutputController(ComponentHost host) {
    this(host, false);
  }

  private TexturePreviewOutputController(ComponentHost host, boolean flipped) {
    super(host);
    // The context is captured once and is used only to build the TextureView in getPrimaryView.
    this.context = getContext();
    this.flipped = flipped;
  }

  @Override
  public final void onResume() {
    // Does nothing when the texture is not available yet, because there is then no node to enable.
    setSurfaceActive(true);
  }

  @Override
  public final void onPause() {
    setSurfaceActive(false);
  }

  @Override
  public final void onStop() {
    setSurfaceActive(false);
  }

  @Override
  public final synchronized void onDestroy() {
    // Synchronized with getPrimaryView, so a view cannot be created while this one is being torn
    // down.
    TextureView textureView = previewView;
    previewView = null;
    // notify listeners that the view is gone before detaching it
    notifyPreviewViewChanged();
    if (textureView != null) {
      // Detaching the listener stops late callbacks from the old view from replacing or clearing
      // surfaceNode after teardown.
      textureView.setSurfaceTextureListener(null);
    }
    SurfaceNode localSurfaceNode = surfaceNode;
    surfaceNode = null;
    if (localSurfaceNode != null) {
      localSurfaceNode.release();
    }
  }

  @Override
  public final void addListener(OnPrimaryOutputListener listener) {
    // A listener that is already registered gets no replay.
    if (!listeners.add(listener)) {
      return;
    }
    // Replays state to this listener only, in the same order as the live events: view, then node,
    // then size if both dimensions are positive.
    if (previewView != null) {
      listener.onViewChanged(previewView);
    }
    SurfaceNode localSurfaceNode = surfaceNode;
    if (localSurfaceNode == null) {
      return;
    }
    listener.onSurfaceNodeChanged(localSurfaceNode);
    int width = surfaceWidth;
    int height = surfaceHeight;
    if (width > 0 && height > 0) {
      listener.onSizeChanged(width, height);
    }
  }

  @Override
  public final void removeListener(OnPrimaryOutputListener listener) {
    listeners.remove(listener);
  }

  @Override
  public final View getPreviewView() {
    return getPrimaryView();
  }

  @Override
  public final synchronized View getPrimaryView() {
    // The view is created on the first call, and later calls return the same view until onDestroy
    // clears it.
    if (previewView == null) {
      TextureView textureView = new TextureView(context);
      textureView.setSurfaceTextureListener(surfaceTextureListener);

      previewView = textureView;
      notifyPreviewViewChanged();
    }
    return previewView;
  }

  @Override
  public final boolean isReady() {
    // Ready means the view exists, not that its texture is available.
    TextureView textureView = previewView;
    return textureView != null;
  }

  /**
   * Notify all listeners that the primary output changed. This is currently only called for
   * transitions between null and non-null.
   */
  private void notifyPreviewViewChanged() {
    List<OnPrimaryOutputListener> iter = listeners.items;
    for (int i = 0, s = iter.size(); i < s; i++) {
      iter.get(i).onViewChanged(previewView);
    }
  }

  @Override
  public final void setView(@Nullable View customPreviewView) {
    throw new UnsupportedOperationException("setPreviewView() is not supported");
  }

  private void setSurfaceActive(boolean active) {
    // Sets the enabled flag on the node current at the time of the call.
    SurfaceNode localSurfaceNode = surfaceNode;
    if (localSurfaceNode != null) {
      localSurfaceNode.enabled = active;
    }
  }
}
