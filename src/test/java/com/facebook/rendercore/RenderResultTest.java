package com.facebook.rendercore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.dalnera.common.garvoria.component.WrapperComponentLayoutResult;
import com.dalnera.common.garvoria.view.GarvoriaMeasureHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenderResultTest {

  private static final class ProgressUnit extends RenderUnit<ProgressBar>
      implements ContentAllocator<ProgressBar> {
    ProgressUnit() {
      super(RenderType.VIEW);
    }

    @Override
    public long a() {
      return 7;
    }

    @Override
    public ContentAllocator<ProgressBar> n() {
      return this;
    }

    @Override
    public ProgressBar createContent(Context context) {
      return new ProgressBar(context);
    }
  }

  @Test
  public void wrapperOffsetsPlaceTheChildAndBindersRunInOrder() {
    Context context = RuntimeEnvironment.getApplication();
    ProgressUnit child = new ProgressUnit();
    ProgressUnit host = new ProgressUnit();
    MountableLayoutResult childLayout = new MountableLayoutResult(child, 200, 100, "data");
    // The six-argument wrapper offsets on the y axis only.
    LayoutResult wrapper = new WrapperComponentLayoutResult(host, childLayout, 300, 220, 120, null);

    RenderResult<Object, Object> result =
        RenderResult.create(new LayoutContext<Object>(context, null), "node", wrapper, 0, 0, null);
    assertEquals(300, result.renderTree.getWidth());
    assertEquals(220, result.renderTree.getHeight());
    List<RenderTree.Node> nodes = result.renderTree.getNodes();
    assertEquals(2, nodes.size());
    assertSame(child, nodes.get(1).renderUnit);
    assertEquals(0, nodes.get(1).x);
    assertEquals(120, nodes.get(1).y);
    assertEquals("data", nodes.get(1).layoutData);
    assertSame(result, RenderResult.create(new LayoutContext<Object>(context, null), "node", wrapper, 0, 0, result));

    List<String> calls = new ArrayList<>();
    child.addMountBinder(RenderUnit.DelegateBinder.create("m1", new RecordingBinder("mount", calls)));
    child.addAttachBinder(RenderUnit.DelegateBinder.create("m2", new RecordingBinder("attach", calls)));
    Object view = child.n().b(context);
    child.mount(context, view, "data");
    child.unmount(context, view, "data");
    assertEquals("[bind mount m1, bind attach m2, unbind attach m2, unbind mount m1]", calls.toString());

    int unspecified = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.UNSPECIFIED);
    int atMost = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST);
    assertEquals(50, GarvoriaMeasureHelper.resolveSizeWithDefault(unspecified, 50));
    assertEquals(400, GarvoriaMeasureHelper.resolveSizeWithDefault(atMost, 50));
    assertEquals(0, GarvoriaMeasureHelper.resolveSize(unspecified));
  }

  private static final class RecordingBinder implements RenderUnit.Binder {
    private final String name;
    private final List<String> calls;

    RecordingBinder(String name, List<String> calls) {
      this.name = name;
      this.calls = calls;
    }

    @Override
    public boolean a(Object currentModel, Object nextModel, Object currentLayoutData, Object nextLayoutData) {
      return true;
    }

    @Override
    public Object b(Context context, Object content, Object model, Object layoutData) {
      calls.add("bind " + name + " " + model);
      return null;
    }

    @Override
    public void a(Context context, Object content, Object model, Object layoutData) {
      calls.add("unbind " + name + " " + model);
    }
  }
}
