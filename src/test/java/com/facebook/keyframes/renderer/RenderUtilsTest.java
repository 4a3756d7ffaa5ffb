package com.facebook.keyframes.renderer;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Path;
import com.facebook.keyframes.model.Tween;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderUtilsTest {

  // A line from (0, 0) to (x, 0).
  private static Path line(final float x) {
    return new Path() {{
      commands = new byte[] {0, 1};
      commandCount = 2;
      points = new float[] {0, 0, x, 0};
      pointCount = 4;
    }};
  }

  @Test
  public void animatedPathIsRebuiltOnTheNextFrame() {
    final Path first = line(10);
    final Path last = line(50);
    final Tween linear = new Tween() {{ type = 1; }};
    final ObjectAnimation<Path> animation = new ObjectAnimation<Path>() {{
      keyValues = new float[] {0f, 1f};
      objects = new Path[] {first, last};
      tweens = new Tween[] {linear};
    }};
    Path temp = new Path(2, 4);

    android.graphics.Path path =
        RenderUtils.resolvePath(first, animation, temp, null, 0f, 1f, 1f, 1f);
    path = RenderUtils.resolvePath(first, animation, temp, path, 1f, 1f, 2f, 2f);

    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    assertEquals(100f, bounds.right, 0f);
  }
}
