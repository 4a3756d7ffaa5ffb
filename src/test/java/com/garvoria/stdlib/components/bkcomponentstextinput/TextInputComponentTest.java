package com.garvoria.stdlib.components.bkcomponentstextinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.ComponentMapper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;
import com.facebook.ultralight.ULStatics;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputComponentTest {
  private Garvoria appRuntime;

  @Before
  public void keepTheAppRuntime() {
    try {
      appRuntime = Garvoria.getInstance();
    } catch (IllegalStateException notInitialized) {
      appRuntime = null;
    }
  }

  @After
  public void restoreTheAppRuntime() {
    Garvoria.setInstance(appRuntime);
  }

  private GarvoriaEditText mount(GarvoriaContext context, GarvoriaModel input) {
    Application app = RuntimeEnvironment.getApplication();
    Garvoria.setInstance(new Garvoria(null, new ComponentMapper(), null, null, null, null, null, null,
        Garvoria.NoOpEmojiParser.INSTANCE, null, app, null, null, null, null, null, null));
    int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
    int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    LayoutContext<GarvoriaContext> layoutContext = new LayoutContext<>(app, context);
    LayoutResult result = input.calculateLayout(layoutContext, width, height);
    RenderTreeHostView host = new RenderTreeHostView(app);
    host.setRenderTree(RenderResult.create(layoutContext, input, result, width, height, null).renderTree);
    assertTrue(host.getChildAt(0) instanceof GarvoriaEditText);
    return (GarvoriaEditText) host.getChildAt(0);
  }

  @Test
  public void theMountedInputBindsToTheStateTheTextActionsRead() {
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(context);
    GarvoriaModel input = new GarvoriaModel(13336);
    GarvoriaEditText editText = mount(context, input);

    editText.setText("typed");
    assertEquals("typed", ULStatics.invokeAction(
        "bk.action.textinput.GetText", new Arguments(Arrays.asList(input, context)), env));

    ULStatics.invokeAction(
        "bk.action.textinput.SetText", new Arguments(Arrays.asList(input, "from script", context)), env);
    assertEquals("from script", editText.getText().toString());
  }

  @Test
  public void appendInsertAndClearEditTheMountedInputAndItsState() {
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(context);
    GarvoriaModel input = new GarvoriaModel(13336);
    GarvoriaEditText editText = mount(context, input);
    editText.setText("ab");

    ULStatics.invokeAction("bk.action.text_input.AppendText", new Arguments(Arrays.asList(input, "cd", context)), env);
    assertEquals("abcd", editText.getText().toString());
    editText.setSelection(1, 3);
    ULStatics.invokeAction("bk.action.text_input.InsertTextAtCursor", new Arguments(Arrays.asList(input, "XY")), env);
    assertEquals("aXYd", editText.getText().toString());
    assertEquals(3, editText.getSelectionStart());
    assertEquals("aXYd", ULStatics.invokeAction(
        "bk.action.textinput.GetText", new Arguments(Arrays.asList(input, context)), env));

    ULStatics.invokeAction("bk.action.text_input.ClearText", new Arguments(Arrays.asList(input, context)), env);
    assertEquals("", editText.getText().toString());
    assertEquals("", ULStatics.invokeAction(
        "bk.action.textinput.GetText", new Arguments(Arrays.asList(input, context)), env));
  }

  @Test
  public void insertReplacesASelectionMadeBackwards() {
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaModel input = new GarvoriaModel(13336);
    GarvoriaEditText editText = mount(context, input);
    editText.setText("abcd");
    editText.setSelection(3, 1);

    ULStatics.invokeAction("bk.action.text_input.InsertTextAtCursor", new Arguments(Arrays.asList(input, "XY")),
        new GarvoriaInterpreterEnvironment(context));
    assertEquals("aXYd", editText.getText().toString());
    assertEquals(3, editText.getSelectionStart());
  }

  @Test
  public void theMountedInputsSizeAndFocusAreReachedThroughItsModel() {
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(context);
    GarvoriaModel input = new GarvoriaModel(13336);
    GarvoriaEditText editText = mount(context, input);
    View host = (View) editText.getParent();
    host.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    host.layout(0, 0, 300, 400);
    assertTrue(editText.requestFocus());

    Arguments model = new Arguments(Arrays.asList(input));
    assertEquals(300, ULStatics.invokeAction("bk.action.component.GetWidth2", model, env));
    assertEquals(editText.getHeight(), ULStatics.invokeAction("bk.action.component.GetHeight2", model, env));
    ULStatics.invokeAction("bk.action.garvoria.ClearFocus", model, env);
    assertFalse(editText.hasFocus());
  }
}
