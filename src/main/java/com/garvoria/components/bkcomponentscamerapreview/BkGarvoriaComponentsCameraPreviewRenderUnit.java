/*
 * Shows a camera preview inside a FrameLayout. The controller is made lazily through a factory on
 * the first bind or unbind and is reused afterwards. Binding sets the camera facing from a model
 * string, adds the controller's view to the layout and opens the camera. Unbinding removes the
 * layout's children and closes the controller.
 */
package com.garvoria.components.bkcomponentscamerapreview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.cameracore.litecamera.LiteCameraController;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BkGarvoriaComponentsCameraPreviewRenderUnit
        extends GarvoriaUntypedRenderUnit {
    private final LiteCameraControllerFactory controllerFactory;
    @Nullable
    private LiteCameraController controller;

    public BkGarvoriaComponentsCameraPreviewRenderUnit(GarvoriaContext garvoriaContext, GarvoriaModel model) {
        // Uses the default factory; the private constructor accepts any factory.
        this(garvoriaContext, model, new DefaultLiteCameraControllerFactory());
    }

    private BkGarvoriaComponentsCameraPreviewRenderUnit(
            GarvoriaContext garvoriaContext,
            GarvoriaModel model,
            LiteCameraControllerFactory controllerFactory) {
        // The superclass takes the model before the context.
        super(model, garvoriaContext);
        this.controllerFactory = controllerFactory;
    }

    private static FrameLayout createLayout(Context context) {
        return new FrameLayout(context);
    }

    /**
     * Initializes the internal camera controller if not already done and returns it.
     */
    private LiteCameraController getController(GarvoriaContext context) {
        if (this.controller != null) {
            return this.controller;
        }
        // Assigning inside the return caches the controller, so it is built with the Android
        // context of the first caller.
        return this.controller = controllerFactory.createController(context.androidContext);
    }

    @Override
    public final View createView(Context context) {
        // createView and createContent each return a new, empty FrameLayout.
        return createLayout(context);
    }

    @Override
    public final Object createContent(Context context) {
        return createLayout(context);
    }

    @Override
    public final void unbind(View viewObj, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel) {
        FrameLayout view = (FrameLayout) viewObj;
        // Clears the preview view that bind added, before the controller is closed.
        view.removeAllViews();

        LiteCameraController controller = getController(garvoriaContext);
        controller.close();
    }

    @Nullable
    @Override
    public final Object bind(View viewObj, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel, @Nullable Object noIdea) {
        FrameLayout view = (FrameLayout) viewObj;

        LiteCameraController controller = getController(garvoriaContext);

        // 1 for the front camera, 0 for any other direction
        int cameraIndex = 1;

        String cameraDirection = garvoriaModel.getString(35);
        // A missing string also keeps index 1, while "back" or any other value gives 0.
        if (cameraDirection != null && !cameraDirection.equals("front")) {
            cameraIndex = 0;
        }

        controller.setCameraFacing(cameraIndex);
        view.addView(controller.getView());

        controller.open();

        return null;
    }
}
