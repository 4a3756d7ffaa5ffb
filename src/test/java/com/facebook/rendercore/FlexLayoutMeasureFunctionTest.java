package com.facebook.rendercore;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.facebook.flexlayout.layoutoutput.MeasureOutput;
import com.facebook.flexlayout.styles.FlexBoxStyle;
import com.facebook.flexlayout.styles.FlexItemCallback;
import com.facebook.flexlayout.styles.FlexItemStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlexLayoutMeasureFunctionTest {

  private static final class SpecNode implements Node<Object> {
    final List<Integer> widthSpecs = new ArrayList<>();

    @Override
    public LayoutResult calculateLayout(LayoutContext<Object> context, int widthSpec, int heightSpec) {
      widthSpecs.add(widthSpec);
      return new MountableLayoutResult(null, View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getSize(heightSpec));
    }
  }

  private static FlexLayoutDataProvider<Object> provider(final float[] padding) {
    return new FlexLayoutDataProvider<Object>() {
      @Override
      public FlexBoxStyle.Builder getBoxStyle(Node<Object> node, boolean rtl) {
        return new FlexBoxStyle.Builder();
      }

      @Override
      public float[] getMeasuredSize(Node<Object> node, float minWidth, float maxWidth) {
        return null;
      }

      @Override
      public float[] getPadding(Node<Object> node) {
        return padding;
      }

      @Override
      public FlexItemStyle.Builder getItemStyle(Node<Object> node, boolean rtl) {
        return new FlexItemStyle.Builder();
      }

      @Override
      public boolean isLeaf(Node<Object> node) {
        return true;
      }

      @Override
      public List<? extends Node<Object>> getChildren(Node<Object> node) {
        return Collections.emptyList();
      }
    };
  }

  @Test
  public void startPaddingReplacesLeftInLtrAndRightInRtl() {
    LayoutContext<Object> context = new LayoutContext<>(RuntimeEnvironment.getApplication(), null);
    float[] padding = {2, 4, 6, 3, 0, 8};
    SpecNode node = new SpecNode();

    MeasureOutput<LayoutResult> ltr =
        new FlexItemCallback<>(new FlexLayoutLayoutFunction.MeasureFunction<>(node, context, provider(padding), false))
            .measure(100, 100, 50, 50, Float.NaN);
    // LTR: start 8 + right 6 = 14, so the child gets EXACTLY 86.
    assertEquals(View.MeasureSpec.makeMeasureSpec(86, View.MeasureSpec.EXACTLY), (int) node.widthSpecs.get(0));
    assertEquals(100f, ltr.width, 0f);
    assertEquals(50f, ltr.height, 0f);

    new FlexLayoutLayoutFunction.MeasureFunction<>(node, context, provider(padding), true)
        .measure(100, 100, 50, 50, Float.NaN);
    // RTL: left 4 + start 8 = 12, so the child gets EXACTLY 88.
    assertEquals(View.MeasureSpec.makeMeasureSpec(88, View.MeasureSpec.EXACTLY), (int) node.widthSpecs.get(1));

    // Without padding the child is measured with the bounds as they are; NaN max means UNSPECIFIED.
    MeasureOutput<LayoutResult> unpadded =
        new FlexLayoutLayoutFunction.MeasureFunction<>(node, context, provider(null), false)
            .measure(0, Float.NaN, 0, 40, Float.NaN);
    assertEquals(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.getMode(node.widthSpecs.get(2)));
    assertEquals(40f, unpadded.height, 0f);
  }
}
