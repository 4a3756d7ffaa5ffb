package com.garvoria.components.bkcomponentscdsinternalpopup;

import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.inject.statics.AddToBoundSetStatic;

import java.util.List;

@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
public class BKGarvoriaComponentsCdsInternalPopupBinderUtil {

    /** The popup's one child: the content at key 32. More than one child throws. */
    public static GarvoriaModel preparePopup(GarvoriaModel popup) {
        List children = popup.getList(32);
        if (children.size() != 1) {
            throw new IllegalStateException("Popup must have exactly 1 child element");
        }
        return (GarvoriaModel) children.get(0);
    }

    /** Holds the window the popup's content is shown in while the popup is mounted. */
    public static class PopupController {
        @Nullable public PopupWindow popupWindow;

        public boolean isShowing() {
            return popupWindow != null && popupWindow.isShowing();
        }

        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }
}
