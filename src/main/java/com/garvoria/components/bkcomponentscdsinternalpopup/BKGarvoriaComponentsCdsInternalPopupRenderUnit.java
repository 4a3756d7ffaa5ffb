package com.garvoria.components.bkcomponentscdsinternalpopup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;

/**
 * A 1x1 anchor; bound, it lays the popup's child out with the specs the popup was measured with
 * (the layout data) and shows it in a PopupWindow under the anchor, which unbinding dismisses.
 */
public class BKGarvoriaComponentsCdsInternalPopupRenderUnit extends GarvoriaUntypedRenderUnit {

    public BKGarvoriaComponentsCdsInternalPopupRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(model, garvoriaContext);
    }

    @Override
    public View a(Context context) {
        return new View(context);
    }

    @Override
    @Nullable
    public Object a(View anchor, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController controller =
                (BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController)
                        GarvoriaContextUtils.requireControllerForModel(garvoriaContext, model);
        int[] specs = (int[]) layoutData;
        GarvoriaModel child = BKGarvoriaComponentsCdsInternalPopupBinderUtil.preparePopup(model);
        LayoutContext<GarvoriaContext> layoutContext = new LayoutContext<>(anchor.getContext(), garvoriaContext);
        LayoutResult childLayout = child.calculateLayout(layoutContext, specs[0], specs[1]);
        RenderTreeHostView content = new RenderTreeHostView(anchor.getContext());
        content.setRenderTree(RenderResult.create(layoutContext, child, childLayout, specs[0], specs[1], null).renderTree);
        controller.dismiss();
        PopupWindow popupWindow = new PopupWindow(content, childLayout.getWidth(), childLayout.getHeight());
        controller.popupWindow = popupWindow;
        anchor.post(() -> {
            if (controller.popupWindow == popupWindow && anchor.isAttachedToWindow()) {
                popupWindow.showAsDropDown(anchor);
            }
        });
        return null;
    }

    @Override
    public void a(View anchor, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        Object controller = GarvoriaContextUtils.getControllerForModel(garvoriaContext, model);
        if (controller instanceof BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController) {
            ((BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController) controller).dismiss();
        }
    }
}
