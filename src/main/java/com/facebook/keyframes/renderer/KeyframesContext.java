package com.facebook.keyframes.renderer;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.PerformanceMonitor;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.model.Assets;
import com.facebook.keyframes.model.Bitmap;
import com.facebook.keyframes.model.Document;
import com.facebook.keyframes.model.Layer;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Path;
import com.facebook.keyframes.model.Scene;
import com.facebook.keyframes.renderer.layers.AbstractLayer;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The state one drawable's layers share: scene, scale, playback state and scratch objects. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesContext {

  public static final class Config {
    public float speed = 1f;
  }

  public final Document document;
  public final Scene scene;
  public final Config config = new Config();
  public final InterpolationCache interpolationCache = new InterpolationCache();
  public final PerformanceMonitor performanceMonitor = new PerformanceMonitor();
  public final Rect bounds = new Rect();
  public final RectF[] tempRects = {new RectF()};
  public final Matrix tempMatrix = new Matrix();
  public final Map<String, List<AbstractLayer>> layersByMarker = new HashMap<>();
  public float scale = 1f;
  public boolean skipCulling = false;
  // 0 stopped, 1 playing, 2 paused
  public int state = 0;

  private final SparseArray<AbstractLayer> layersById = new SparseArray<>();
  private final Map<PorterDuff.Mode, Paint> modePaints = new EnumMap<>(PorterDuff.Mode.class);
  private final Paint plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public KeyframesContext(Document document) throws KeyframesException {
    this.document = document;
    if (document.getScenes() == null || document.getScenes().length == 0) {
      throw new KeyframesException("document has no scene");
    }
    scene = document.getScenes()[0];
    reservePaths(scene.getLayer());
  }

  // The shared interpolation path must hold the largest animated path before its first use.
  private void reservePaths(@Nullable Layer layer) {
    if (layer == null) {
      return;
    }
    reserve(layer.getPathAnimation());
    reserve(layer.getMaskAnimation());
    reserve(layer.getPositionPathAnimation());
    reservePaths(layer.getChild());
    if (layer.getChildren() != null) {
      for (Layer child : layer.getChildren()) {
        reservePaths(child);
      }
    }
  }

  private void reserve(@Nullable ObjectAnimation<Path> animation) {
    if (animation == null) {
      return;
    }
    for (Path path : animation.getObjects()) {
      interpolationCache.reservePathCommands(path.getCommands().length);
      interpolationCache.reservePathPoints(path.getPoints().length);
    }
  }

  public float getWidth() {
    return scene.getSize().getWidth();
  }

  public float getHeight() {
    return scene.getSize().getHeight();
  }

  /** The scene's play time in seconds. */
  public float getDuration() {
    return scene.getDuration();
  }

  public void setState(int state) {
    this.state = state;
  }

  public void putLayer(int id, @Nullable AbstractLayer layer) {
    layersById.put(id, layer);
  }

  @Nullable
  public AbstractLayer getLayer(int id) {
    return layersById.get(id);
  }

  public Bitmap getBitmap(int index) throws KeyframesException {
    Assets assets = document.getAssets();
    Bitmap[] bitmaps = assets == null ? null : assets.getBitmaps();
    if (bitmaps == null || index < 0 || index >= bitmaps.length) {
      throw new KeyframesException("no bitmap at index " + index);
    }
    return bitmaps[index];
  }

  /** A shared paint that composites with the given mode, or a plain one for null. */
  public Paint paintFor(@Nullable PorterDuff.Mode mode) {
    if (mode == null) {
      return plainPaint;
    }
    Paint paint = modePaints.get(mode);
    if (paint == null) {
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setXfermode(new PorterDuffXfermode(mode));
      modePaints.put(mode, paint);
    }
    return paint;
  }
}
