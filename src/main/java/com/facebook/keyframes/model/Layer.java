package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One node of a scene's layer tree. Times are fractions of the scene and lengths are in scene
 * units; the renderer scales them to the drawable's bounds.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Layer {
  protected int id = 0;
  @Nullable protected String name;
  @Nullable protected String[] markerNames;
  protected boolean referenced;
  @Nullable protected Layer child;
  @Nullable protected Layer[] children;
  protected int baseMatteIndex = -1;
  protected int matteType = 0;
  protected int matteTargetId = -1;
  protected float startTime = 0f;
  protected float endTime = 1f;
  protected float positionX;
  @Nullable protected ScalarAnimation positionXAnimation;
  protected float positionY;
  @Nullable protected ScalarAnimation positionYAnimation;
  @Nullable protected ObjectAnimation<Path> positionPathAnimation;
  protected float rotation;
  @Nullable protected ScalarAnimation rotationAnimation;
  @Nullable protected Point scale;
  @Nullable protected ObjectAnimation<Point> scaleAnimation;
  @Nullable protected Point anchorPoint;
  @Nullable protected ObjectAnimation<Point> anchorPointAnimation;
  protected float opacity = 1f;
  @Nullable protected ScalarAnimation opacityAnimation;
  @Nullable protected Path mask;
  @Nullable protected ObjectAnimation<Path> maskAnimation;
  @Nullable protected Path path;
  @Nullable protected ObjectAnimation<Path> pathAnimation;
  protected float trimStart;
  @Nullable protected ScalarAnimation trimStartAnimation;
  protected float trimEnd;
  @Nullable protected ScalarAnimation trimEndAnimation;
  protected float trimOffset;
  @Nullable protected ScalarAnimation trimOffsetAnimation;
  @Nullable protected Color fillColor;
  @Nullable protected ObjectAnimation<Color> fillColorAnimation;
  @Nullable protected Color strokeColor;
  @Nullable protected ObjectAnimation<Color> strokeColorAnimation;
  protected float strokeWidth;
  @Nullable protected ScalarAnimation strokeWidthAnimation;
  protected int bitmapId = -1;
  @Nullable protected String text;
  @Nullable protected Color textColor;
  protected float fontSize;
  protected int audioId = -1;
  @Nullable protected BitmapAnimation bitmapAnimation;

  public final int getId() {
    return id;
  }

  @Nullable
  public final String getName() {
    return name;
  }

  @Nullable
  public final String[] getMarkerNames() {
    return markerNames;
  }

  public final boolean isReferenced() {
    return referenced;
  }

  @Nullable
  public final Layer getChild() {
    return child;
  }

  @Nullable
  public final Layer[] getChildren() {
    return children;
  }

  public final int getBaseMatteIndex() {
    return baseMatteIndex;
  }

  public final int getMatteType() {
    return matteType;
  }

  public final int getMatteTargetId() {
    return matteTargetId;
  }

  public final float getStartTime() {
    return startTime;
  }

  public final float getEndTime() {
    return endTime;
  }

  public final float getPositionX() {
    return positionX;
  }

  @Nullable
  public final ScalarAnimation getPositionXAnimation() {
    return positionXAnimation;
  }

  public final float getPositionY() {
    return positionY;
  }

  @Nullable
  public final ScalarAnimation getPositionYAnimation() {
    return positionYAnimation;
  }

  @Nullable
  public final ObjectAnimation<Path> getPositionPathAnimation() {
    return positionPathAnimation;
  }

  public final float getRotation() {
    return rotation;
  }

  @Nullable
  public final ScalarAnimation getRotationAnimation() {
    return rotationAnimation;
  }

  @Nullable
  public final Point getScale() {
    return scale;
  }

  @Nullable
  public final ObjectAnimation<Point> getScaleAnimation() {
    return scaleAnimation;
  }

  @Nullable
  public final Point getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public final ObjectAnimation<Point> getAnchorPointAnimation() {
    return anchorPointAnimation;
  }

  public final float getOpacity() {
    return opacity;
  }

  @Nullable
  public final ScalarAnimation getOpacityAnimation() {
    return opacityAnimation;
  }

  @Nullable
  public final Path getMask() {
    return mask;
  }

  @Nullable
  public final ObjectAnimation<Path> getMaskAnimation() {
    return maskAnimation;
  }

  @Nullable
  public final Path getPath() {
    return path;
  }

  @Nullable
  public final ObjectAnimation<Path> getPathAnimation() {
    return pathAnimation;
  }

  public final float getTrimStart() {
    return trimStart;
  }

  @Nullable
  public final ScalarAnimation getTrimStartAnimation() {
    return trimStartAnimation;
  }

  public final float getTrimEnd() {
    return trimEnd;
  }

  @Nullable
  public final ScalarAnimation getTrimEndAnimation() {
    return trimEndAnimation;
  }

  public final float getTrimOffset() {
    return trimOffset;
  }

  @Nullable
  public final ScalarAnimation getTrimOffsetAnimation() {
    return trimOffsetAnimation;
  }

  @Nullable
  public final Color getFillColor() {
    return fillColor;
  }

  @Nullable
  public final ObjectAnimation<Color> getFillColorAnimation() {
    return fillColorAnimation;
  }

  @Nullable
  public final Color getStrokeColor() {
    return strokeColor;
  }

  @Nullable
  public final ObjectAnimation<Color> getStrokeColorAnimation() {
    return strokeColorAnimation;
  }

  public final float getStrokeWidth() {
    return strokeWidth;
  }

  @Nullable
  public final ScalarAnimation getStrokeWidthAnimation() {
    return strokeWidthAnimation;
  }

  public final int getBitmapId() {
    return bitmapId;
  }

  @Nullable
  public final String getText() {
    return text;
  }

  @Nullable
  public final Color getTextColor() {
    return textColor;
  }

  public final float getFontSize() {
    return fontSize;
  }

  public final int getAudioId() {
    return audioId;
  }

  @Nullable
  public final BitmapAnimation getBitmapAnimation() {
    return bitmapAnimation;
  }

  /**
   * Adds this layer and its descendants under each of their marker names; descendants come before
   * their ancestor in each list.
   */
  public final void addLayers(Map<String, List<Layer>> map, @Nullable Variable[] variables) {
    if (child != null) {
      child.addLayers(map, variables);
    }
    if (children != null) {
      for (Layer item : children) {
        item.addLayers(map, variables);
      }
    }
    if (markerNames == null) {
      return;
    }
    for (String markerName : markerNames) {
      List<Layer> layers = map.get(markerName);
      if (layers == null) {
        layers = new ArrayList<>();
        map.put(markerName, layers);
      }
      layers.add(this);
    }
  }
}
