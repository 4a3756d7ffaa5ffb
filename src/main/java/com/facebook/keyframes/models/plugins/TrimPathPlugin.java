/*
 * Draws a stroked, trimmed portion of an animated path. d() reads trim start, end and offset
 * animations plus a path animation; when the buffer has no path animation and this.c is set, the
 * path and stroke settings come from this.c, otherwise the stroke settings come from slots 4 to 8.
 * Each a(frame, alpha) call rebuilds the full path, cuts the trimmed section with a PathMeasure
 * and updates the Paint, and a(Canvas) draws that section.
 */
package com.facebook.keyframes.models.plugins;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;

import androidx.annotation.Nullable;

import com.facebook.keyframes.interpolators.ObjectAnimationInterpolator;
import com.facebook.keyframes.interpolators.ScalarAnimationInterpolator;
import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Color;
import com.facebook.keyframes.models.ColorAnimation;
import com.facebook.keyframes.models.PathAnimation;
import com.facebook.keyframes.models.Plugin;
import com.facebook.keyframes.models.ScalarAnimation;
import com.facebook.keyframes.utils.KeyframesUtils;

import java.nio.ByteBuffer;

public class TrimPathPlugin extends Plugin {

  // Full path
  @Nullable public Path d;

  // Trimmed path
  @Nullable private Path o;

  @Nullable private PathAnimation i;

  // Trim start
  @Nullable private ScalarAnimation f;

  // Trim end
  @Nullable private ScalarAnimation g;

  // Trim offset
  @Nullable private ScalarAnimation h;

  @Nullable private PathMeasure r;

  // Segments used when the trimmed range wraps around
  @Nullable private Path p;

  @Nullable private Path q;

  // Animation duration
  private float t;

  // Scale
  private float u = 1f;

  private float v = 1f;

  // Stroke properties: color, width, cap, join, miter and paint
  @Nullable private ColorAnimation j;

  @Nullable private ScalarAnimation k;

  /**
   * Cap and join are indices into the Paint.Cap and Paint.Join values, read only when the Paint is
   * first built; the default 0 picks BUTT and MITER.
   */
  private byte m;

  private byte n;

  @Nullable private ScalarAnimation l;

  @Nullable private Paint s;

  // Stroke width
  public float e = 0f;

  public TrimPathPlugin(float duration) {
    this.t = duration;
  }

  @Override
  protected final void d() throws IllegalAccessException, InstantiationException {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    this.f = BufferDeserializer.a(buffer, count, 0, ScalarAnimation.class);
    this.g = BufferDeserializer.a(buffer, count, 1, ScalarAnimation.class);
    this.h = BufferDeserializer.a(buffer, count, 2, ScalarAnimation.class);
    this.i = BufferDeserializer.a(buffer, count, 3, PathAnimation.class);
    if (this.i == null && this.c != null) {
      this.i = this.c.j;
      this.j = this.c.m;
      this.k = this.c.n;
      this.m = this.c.o;
      this.n = this.c.q;
      this.l = this.c.r;
    } else {
      this.j = BufferDeserializer.a(buffer, count, 4, ColorAnimation.class);
      this.k = BufferDeserializer.a(buffer, count, 5, ScalarAnimation.class);
      this.m = BufferDeserializer.a(buffer, count, 6, (byte) 0);
      this.n = BufferDeserializer.a(buffer, count, 7, (byte) 0);
      this.l = BufferDeserializer.a(buffer, count, 8, ScalarAnimation.class);
    }
  }

  @Override
  public final void a(float sx, float sy) {
    this.u = sx;
    this.v = sy;
    // Rewinding leaves o empty, which forces the trim to be rebuilt at the new scale on the next
    // frame update.
    if (this.d != null) {
      this.d.rewind();
    }
    if (this.o != null) {
      this.o.rewind();
    }
  }

  @Override
  public final void a(float frame, int alpha) {
    if (this.i == null) {
      // We can't do anything, nothing to trim
      return;
    }

    // The full path is the result of KeyframesUtils.a for this frame and scale, with the previous
    // d passed in; a null result skips both the trim and the stroke update.
    this.d = KeyframesUtils.a(frame, this.i, this.d, this.t,
        this.u, this.v);
    if (this.d == null) {
      return;
    }

    // Generating trim path
    Path localTrimmedPath = this.o;
    if (this.i != null && this.f != null
        && this.g != null && this.h != null) {
      if (this.i.c() != null || this.f.d != null
          || this.g.d != null || this.h.d != null
          || localTrimmedPath == null || localTrimmedPath.isEmpty()) {
        // We should regenerate the shape

        // Genrating the path and its measure objects
        if (this.r == null) {
          this.r = new PathMeasure(this.d, false);
        } else {
          this.r.setPath(this.d, false);
        }
        final float pathLength = this.r.getLength();

        // Below one unit of length the trimmed path becomes null, so a(Canvas) draws nothing this
        // frame.
        if (pathLength < 1f) {
          // It's probably a single point path, too short to trim
          localTrimmedPath = null;
        } else {
          localTrimmedPath = KeyframesUtils.a(localTrimmedPath);
          // Start and end are percentages mapped to 0..1, and the offset is in degrees mapped to a
          // fraction of the length, so 90 shifts the range by a quarter of the path.
          float start = ScalarAnimationInterpolator.a(this.f, frame,
              t) / 100.0f;
          float end = ScalarAnimationInterpolator.a(this.g, frame,
              t) / 100.0f;
          float offset = ScalarAnimationInterpolator.a(this.h, frame,
              t) / 360.0f;

          // Nearly equal start and end add no segment; exactly 0 and 1 in either order copy the
          // whole path and ignore the offset.
          if (Math.abs(end - start) < 0.005) {
            // They are probably pointing at the same location
          } else if (start == 0f && end == 1f || start == 1f && end == 0f) {
            // We are pointing at the entire path
            localTrimmedPath.set(this.d);
          } else {
            // they are not the same number and not covering the entire path
            if (!(start > end)) {
              // swap
              float temp = start;
              start = end;
              end = temp;
            }
            // After the swap start is the larger bound; e.g. length 100, start 0.2, end 0.6 and
            // offset 0.5 give start 110 and end 70, which the modulo below turns into 10 and 70.
            start *= pathLength;
            end *= pathLength;

            // offset
            offset *= pathLength;
            end += offset;
            start += offset;
            // A negative offset wraps back into 0..length, e.g. -30 on length 100 becomes 70.
            if (end < 0) {
              end = end % pathLength + pathLength;
            }
            if (start < 0) {
              start = start % pathLength + pathLength;
            }
            if (end > pathLength || start > pathLength) {
              end = end % pathLength;
              start = start % pathLength;
            }

            // when the range wraps around, take it as one segment from 0 and one up to pathLength
            if (end > start) {
              // end above start means the range crosses the path's start point, so it is drawn as
              // 0..start plus end..length; in the example that is 0..10 and 70..100.
              this.p = KeyframesUtils.a(this.p);
              this.q = KeyframesUtils.a(this.q);

              this.r.getSegment(0f, start, this.p, true);
              this.r.getSegment(end, pathLength, this.q, true);

              localTrimmedPath.addPath(this.p);
              localTrimmedPath.addPath(this.q);
            } else {
              // we are safe
              this.r.getSegment(end, start, localTrimmedPath, true);
            }

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
              // Extra zero-length segment on API 19 and below
              localTrimmedPath.rLineTo(0f, 0f);
            }
          }
        }
      }
    } else {
      // Without all three trim animations there is no trimmed path and nothing is drawn.
      localTrimmedPath = null;
    }
    this.o = localTrimmedPath;

    // Stroke section
    if (this.j != null || this.k != null) {
      if (this.s == null) {
        this.s = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Cap style
        final Paint.Cap cap = Paint.Cap.values()[this.m];
        this.s.setStrokeCap(cap);

        // Join style
        final Paint.Join join = Paint.Join.values()[this.n];
        this.s.setStrokeJoin(join);
      }

      if (this.j != null) {
        final Color color = ObjectAnimationInterpolator.a(
            this.j, frame, this.t);
        if (color != null) {
          this.s.setARGB(color.d, color.a, color.b, color.c);
          this.s.setStyle(Paint.Style.STROKE);
        }
      }

      if (this.k != null) {
        // Width and miter are scaled by the x scale u only, and the scaled width is kept in public
        // e.
        this.e =
            ScalarAnimationInterpolator.a(this.k, frame,
                this.t) * this.u;
        this.s.setStrokeWidth(e);
      }

      if (this.l != null) {
        float miter = ScalarAnimationInterpolator.a(this.l, frame,
          this.t);
        miter *= this.u;
        this.s.setStrokeMiter(miter);
      }
      // Applied last, this alpha overrides the alpha set by setARGB above.
      this.s.setAlpha(alpha);
    }
  }

  @Override
  public final void a(Canvas canvas) {
    // Draws only after a frame update has produced both a trimmed path and a Paint, which needs a
    // color or width animation.
    if (this.s != null && this.o != null) {
      canvas.drawPath(this.o, this.s);
    }
  }
}
