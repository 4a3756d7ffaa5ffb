package com.dalnera.common.garvoria.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Path;
import android.util.SparseArray;
import android.view.View;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaConfig;
import com.dalnera.common.garvoria.Host;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController;
import com.facebook.primitive.canvas.CanvasView;
import com.facebook.primitive.canvas.model.CanvasFill;
import com.facebook.primitive.canvas.model.CanvasModel;
import com.facebook.primitive.canvas.model.CanvasShapeModel;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;
import com.facebook.rendercore.simplelist.ListLayoutData;
import com.facebook.rendercore.simplelist.ListRenderUnit;
import com.garvoria.foa.cds.components.CDSGlimmerRenderUnit;
import com.facebook.ultralight.ULStatics;
import com.garvoria.foa.cds.R;
import com.garvoria.stdlib.components.bkcomponentscanvas.GarvoriaCanvasState;
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentMapperTest {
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

    private static LayoutResult layOut(GarvoriaModel model, int widthSpec, int heightSpec) {
        return layOut(new GarvoriaContext(RuntimeEnvironment.getApplication()), model, widthSpec, heightSpec);
    }

    private static LayoutResult layOut(GarvoriaContext context, GarvoriaModel model, int widthSpec, int heightSpec) {
        Application app = RuntimeEnvironment.getApplication();
        Garvoria.setInstance(new Garvoria(null, new ComponentMapper(), null, null, null, null, null, null,
                Garvoria.NoOpEmojiParser.INSTANCE, null, app, null, null, null, null, null, null));
        return model.calculateLayout(new LayoutContext<>(app, context), widthSpec, heightSpec);
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void theRuntimeBindsTheGlimmerByItsStyleId() {
        LayoutResult result = layOut(new GarvoriaModel(15778),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(result.getRenderUnit() instanceof CDSGlimmerRenderUnit);
        assertEquals(200, result.getWidth());
        assertEquals(0, result.getHeight());
    }

    @Test
    public void anUnknownStyleIdIsLaidOutOnlyOnExactSpecs() {
        LayoutResult result = layOut(new GarvoriaModel(1),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.AT_MOST));
        assertEquals(null, result.getRenderUnit());
        assertEquals(120, result.getWidth());
        assertEquals(0, result.getHeight());
    }

    private static GarvoriaModel itemOfHeight(String height) {
        return new GarvoriaModel(15778).set(0, new GarvoriaModel(13366).set(35, height));
    }

    @Test
    public void aCollectionStacksItsChildrenInAList() {
        GarvoriaModel collection = new GarvoriaModel(13317)
                .set(32, Arrays.asList(itemOfHeight("40px"), itemOfHeight("25px")));
        LayoutResult result = layOut(collection, exactly(300),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(result.getRenderUnit() instanceof ListRenderUnit);
        assertEquals(300, result.getWidth());
        assertEquals(65, result.getHeight());
        assertEquals(2, ((ListLayoutData) result.getContent()).items.size());
    }

    @Test
    public void aCanvasMountsAViewThatDrawsItsStateModel() {
        GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
        GarvoriaModel canvas = new GarvoriaModel(16586);
        GarvoriaCanvasState state = new GarvoriaCanvasState();
        Path square = new Path();
        square.addRect(0f, 0f, 10f, 10f, Path.Direction.CW);
        state.setModel(new CanvasModel(Collections.singletonList(
                new CanvasShapeModel(canvasState -> square, new CanvasFill(Color.RED), null, null)), null));
        GarvoriaContextUtils.setControllerForModel(context, canvas, state);

        LayoutResult result = layOut(context, canvas, exactly(100), exactly(50));
        assertEquals(100, result.getWidth());
        assertEquals(50, result.getHeight());
        assertSame(state.getModel(), result.getContent());

        RenderTreeHostView host = new RenderTreeHostView(RuntimeEnvironment.getApplication());
        host.setRenderTree(RenderResult.create(new LayoutContext<>(RuntimeEnvironment.getApplication(), context),
                canvas, result, exactly(100), exactly(50), null).renderTree);
        assertSame(state.getModel(), ((CanvasView) host.getChildAt(0)).getCanvasModel());
    }

    @Test
    public void aCanvasLaidOutByTheRuntimeGetsItsStateController() {
        GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
        GarvoriaModel canvas = new GarvoriaModel(16586);

        LayoutResult result = layOut(context, canvas, exactly(40), exactly(30));

        GarvoriaCanvasState state = (GarvoriaCanvasState) GarvoriaContextUtils.getControllerForModel(context, canvas);
        assertEquals(40, result.getWidth());
        assertSame(state.getModel(), result.getContent());
    }

    @Test
    public void everyKnownStyleIdBindsItsRenderUnit() {
        Application app = RuntimeEnvironment.getApplication();
        SparseArray<Object> data = new SparseArray<>();
        GarvoriaContext context = new GarvoriaContext(app, new Host() {
            @Override
            public GarvoriaConfig getGarvoriaConfig() {
                return null;
            }

            @Override
            public SparseArray getContextData() {
                return data;
            }
        });
        data.put(R.id.cds_bottom_sheet_screen_data, new CDSBottomSheetScreenViewsHolder("s1", context, null, new View(app)));
        int bound = 0;
        for (int id = 13000; id < 17000; id++) {
            if (ULStatics.isKnownKey(id)) {
                GarvoriaModel model = new GarvoriaModel(id).set(41, "res:///1");
                if (id == 16584 || id == 16586) {
                    GarvoriaContextUtils.setControllerForModel(context, model,
                            id == 16584 ? new KeyframesGarvoriaController() : new GarvoriaCanvasState());
                }
                assertNotNull(String.valueOf(id), ComponentMapper.createRenderUnitForComponent(context, model));
                bound++;
            }
        }
        assertEquals(27, bound);
    }
}
