package com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.facebook.cameracore.litecamera.LiteCameraController;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.ULStatics;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutogenCameraViewTest {

    @Test
    public void theCaptureAndPauseActionsReachTheBoundCameraView() {
        Application app = RuntimeEnvironment.getApplication();
        FbInjector.getOrCreate(app);
        GarvoriaContext context = new GarvoriaContext(app);
        List<Object> errors = new ArrayList<>();
        GarvoriaModel model = new GarvoriaModel(16534)
                .set(36, (Expression) (arguments, environment) -> errors.add(arguments.get(0)));
        List<String> calls = new ArrayList<>();
        TextureView preview = new TextureView(app);
        LiteCameraController controller = (LiteCameraController) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LiteCameraController.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("getView") ? preview : null;
                });
        GarvoriaComponentFoaAvatarAutogenCameraViewRenderUnit unit =
                new GarvoriaComponentFoaAvatarAutogenCameraViewRenderUnit(model, context,
                        new BKGarvoriaComponentsFoaAvatarAutogenCameraViewListener(context, model), c -> controller);
        FrameLayout view = (FrameLayout) unit.createView(app);
        unit.mount(app, view, null);
        assertSame(preview, view.getChildAt(0));

        GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(context);
        // The preview has no surface under test, so there is no frame: the error expression runs.
        ULStatics.invokeAction("bk.action.avatar.CaptureAutogenCamera", Arguments.EMPTY, env);
        assertEquals(1, errors.size());

        ULStatics.invokeAction("bk.action.avatar.PauseAutogenCamera", Arguments.EMPTY, env);
        assertEquals("close", calls.get(calls.size() - 1));

        unit.unmount(app, view, null);
        ULStatics.invokeAction("bk.action.avatar.CaptureAutogenCamera", Arguments.EMPTY, env);
        assertEquals(1, errors.size());
    }
}
