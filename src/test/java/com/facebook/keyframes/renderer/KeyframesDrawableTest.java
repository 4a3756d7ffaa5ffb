package com.facebook.keyframes.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.fresco.imageformat.keyframes.AnimatableKeyframesDrawable;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController;
import com.facebook.keyframes.model.Document;
import com.facebook.keyframes.model.Layer;
import com.facebook.keyframes.model.Path;
import com.facebook.keyframes.model.ScalarAnimation;
import com.facebook.keyframes.model.Scene;
import com.facebook.keyframes.model.Size;
import com.facebook.keyframes.model.Tween;
import com.facebook.keyframes.renderer.animator.ChoreographerProgressValueAnimator;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyframesDrawableTest {

  // A 100x100 scene of 1 s: a red 10x10 square whose x moves linearly from 0 to 50.
  private static Document movingSquare(final byte[] capabilities) {
    final Tween linear = new Tween() {{ type = 1; }};
    final ScalarAnimation moveX = new ScalarAnimation() {{
      keyValues = new float[] {0f, 1f};
      scalars = new float[] {0f, 50f};
      tweens = new Tween[] {linear};
    }};
    final Path square = new Path() {{
      commands = new byte[] {0, 1, 1, 1, 4};
      commandCount = 5;
      points = new float[] {0, 0, 10, 0, 10, 10, 0, 10};
      pointCount = 8;
    }};
    final com.facebook.keyframes.model.Color red =
        new com.facebook.keyframes.model.Color() {{ red = 255; }};
    final Layer shape = new Layer() {{
      id = 2;
      path = square;
      fillColor = red;
      positionXAnimation = moveX;
    }};
    final Layer root = new Layer() {{
      id = 1;
      children = new Layer[] {shape};
    }};
    final Scene scene = new Scene() {{
      size = new Size() {{ width = 100; height = 100; }};
      duration = 1f;
      layer = root;
    }};
    return new Document() {{
      data = capabilities;
      scenes = new Scene[] {scene};
    }};
  }

  private static Bitmap draw(AnimatableKeyframesDrawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    drawable.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void seekActionMovesTheDrawableAndTheSquareIsDrawnWhereTheProgressPutsIt()
      throws Exception {
    AnimatableKeyframesDrawable drawable =
        new AnimatableKeyframesDrawable(new KeyframesDrawable(movingSquare(new byte[] {1})));
    assertEquals(100, drawable.getIntrinsicWidth());
    // 200x200 bounds over the 100x100 scene: everything is drawn at twice its size.
    drawable.setBounds(0, 0, 200, 200);
    KeyframesGarvoriaController controller = new KeyframesGarvoriaController();
    controller.setAnimatable(drawable.getKeyframesAnimatable());
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaModel model = new GarvoriaModel(16584);
    GarvoriaContextUtils.setControllerForModel(context, model, controller);

    ULStatics.invokeAction("bk.action.keyframes.SeekToProgress",
        new Arguments(Arrays.asList(model, 0.5)), new GarvoriaInterpreterEnvironment(context));

    assertEquals(0.5f, drawable.getKeyframesAnimatable().getProgress(), 0f);
    // x = 25 scene units, so the square covers 50..70 px.
    Bitmap half = draw(drawable);
    assertEquals(Color.RED, half.getPixel(60, 10));
    assertEquals(Color.TRANSPARENT, half.getPixel(10, 10));
    assertEquals(Color.TRANSPARENT, half.getPixel(60, 30));

    drawable.getKeyframesAnimatable().seek(1f);
    Bitmap end = draw(drawable);
    assertEquals(Color.RED, end.getPixel(110, 10));
    assertEquals(Color.TRANSPARENT, end.getPixel(60, 10));
  }

  @Test
  public void endCalledFromARepeatListenerStopsTheUpdates() throws Exception {
    final ChoreographerProgressValueAnimator animator = new ChoreographerProgressValueAnimator(
        new KeyframesContext(movingSquare(new byte[] {1})));
    final int[] updates = {0};
    animator.setRepeatCount(3);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationRepeat(Animator animation) {
        animator.end();
      }
    });
    animator.addUpdateListener(animation -> updates[0]++);
    animator.start();
    animator.doFrame(1_000_000_000L);
    // 1.1 s later the 1 s scene repeats, and the listener ends it within that frame.
    animator.doFrame(2_100_000_000L);
    assertEquals(1, updates[0]);
  }

  @Test
  public void unsupportedCapabilityVersionIsRefused() {
    try {
      // capability 0 accepts only version 1
      new KeyframesDrawable(movingSquare(new byte[] {2}));
      fail("expected KeyframesException");
    } catch (KeyframesException e) {
      assertTrue(e.getMessage().contains("capability 0 version 2"));
    }
  }
}
