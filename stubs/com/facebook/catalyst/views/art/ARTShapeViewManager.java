// Stand-in for the manager of "ARTShape": a vector path, given as ART's command array, filled and stroked.
package com.facebook.catalyst.views.art;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ARTShapeViewManager extends SimpleViewManager<ARTShapeViewManager.ShapeView> {
  public static final String REACT_CLASS = "ARTShape";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected ShapeView createViewInstance(ThemedReactContext reactContext) {
    return new ShapeView(reactContext);
  }

  /** Commands: 0 move to x,y; 1 close; 2 line to x,y; 3 cubic to x1,y1,x2,y2,x,y; 4 arc x,y,r,start,end,counter-clockwise. */
  @ReactProp(name = "d")
  public void setShapePath(ShapeView view, @Nullable ReadableArray data) {
    Path path = new Path();
    int i = 0;
    while (data != null && i < data.size()) {
      int command = data.getInt(i++);
      switch (command) {
        case 0:
          path.moveTo((float) data.getDouble(i++), (float) data.getDouble(i++));
          break;
        case 1:
          path.close();
          break;
        case 2:
          path.lineTo((float) data.getDouble(i++), (float) data.getDouble(i++));
          break;
        case 3:
          path.cubicTo(
              (float) data.getDouble(i++), (float) data.getDouble(i++),
              (float) data.getDouble(i++), (float) data.getDouble(i++),
              (float) data.getDouble(i++), (float) data.getDouble(i++));
          break;
        case 4: {
          float x = (float) data.getDouble(i++);
          float y = (float) data.getDouble(i++);
          float r = (float) data.getDouble(i++);
          float start = (float) Math.toDegrees(data.getDouble(i++));
          float end = (float) Math.toDegrees(data.getDouble(i++));
          boolean counterClockwise = data.getInt(i++) == 1;
          float sweep = end - start;
          if (counterClockwise && sweep > 0) {
            sweep -= 360;
          } else if (!counterClockwise && sweep < 0) {
            sweep += 360;
          }
          path.arcTo(new RectF(x - r, y - r, x + r, y + r), start, sweep);
          break;
        }
        default:
          throw new IllegalArgumentException("Unknown ART path command " + command);
      }
    }
    view.path = path;
    view.invalidate();
  }

  /** [0, r, g, b, a] with components from 0 to 1: a solid colour. */
  @ReactProp(name = "fill")
  public void setFill(ShapeView view, @Nullable ReadableArray fill) {
    view.fill = toColor(fill);
    view.invalidate();
  }

  /** [r, g, b, a] with components from 0 to 1. */
  @ReactProp(name = "stroke")
  public void setStroke(ShapeView view, @Nullable ReadableArray stroke) {
    view.stroke = stroke == null ? null : toColor(stroke, 0);
    view.invalidate();
  }

  @ReactProp(name = "strokeWidth", defaultDouble = 1d)
  public void setStrokeWidth(ShapeView view, double width) {
    view.strokeWidth = (float) width;
    view.invalidate();
  }

  @Nullable
  private static Integer toColor(@Nullable ReadableArray fill) {
    return fill == null || fill.size() < 5 || fill.getInt(0) != 0 ? null : toColor(fill, 1);
  }

  private static int toColor(ReadableArray rgba, int offset) {
    int r = (int) (rgba.getDouble(offset) * 255);
    int g = (int) (rgba.getDouble(offset + 1) * 255);
    int b = (int) (rgba.getDouble(offset + 2) * 255);
    int a = rgba.size() > offset + 3 ? (int) (rgba.getDouble(offset + 3) * 255) : 255;
    return (a << 24) | (r << 16) | (g << 8) | b;
  }

  public static class ShapeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable Path path;
    @Nullable Integer fill;
    @Nullable Integer stroke;
    float strokeWidth = 1f;

    ShapeView(Context context) {
      super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (path == null) {
        return;
      }
      if (fill != null) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawPath(path, paint);
      }
      if (stroke != null) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(stroke);
        canvas.drawPath(path, paint);
      }
    }
  }
}
