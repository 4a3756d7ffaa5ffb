package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.inject.FbInjector;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen scrolls its mounted list and reads which item is shown, by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActionsTest {
  private RenderTreeHostView host;
  private GarvoriaInterpreterEnvironment env;

  private Object run(String action, Object... args) {
    Object result = ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), env);
    host.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    host.layout(0, 0, 300, 100);
    return result;
  }

  @Test
  public void theListMovesToAnItemOrOffsetAndReportsTheFirstShown() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    TwilightGarvoriaInitializer.initialize(app);
    GarvoriaContext screen = new GarvoriaContext(app);
    env = new GarvoriaInterpreterEnvironment(screen);
    List<GarvoriaModel> items = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      GarvoriaModel item = new GarvoriaModel(15778).set(0, new GarvoriaModel(13366).set(35, "40px"));
      item.setServerId("item" + i);
      items.add(item);
    }
    GarvoriaModel list = new GarvoriaModel(13317).set(32, items);
    int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
    int height = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
    LayoutContext<GarvoriaContext> layoutContext = new LayoutContext<>(app, screen);
    LayoutResult result = list.calculateLayout(layoutContext, width, height);
    host = new RenderTreeHostView(app);
    host.setRenderTree(RenderResult.create(layoutContext, list, result, width, height, null).renderTree);

    run("bk.action.collection.SetIndexById", list, "item3");
    Map<?, ?> first = (Map<?, ?>) run("bk.action.collection.GetVisibleCollectionItemAt", list, null, "start");
    assertEquals(3, first.get("index"));
    assertEquals("item3", first.get("id"));
    assertEquals(120, run("bk.action.vcollection.GetOffset", list));

    run("bk.action.vcollection.SetOffset", list, 40);
    assertEquals(40, run("bk.action.vcollection.GetOffset", list));
    assertEquals("item1", ((Map<?, ?>) run("bk.action.collection.GetVisibleCollectionItemAt", list, null, "start")).get("id"));
  }
}
