// Stands in for RenderCore's root host view: the view a mounted component tree is drawn into.
package com.facebook.rendercore;

import android.content.Context;
import android.widget.FrameLayout;
import javax.annotation.Nullable;

public class RootHostView extends FrameLayout {
    @Nullable private Object renderState;

    public RootHostView(Context context) {
        super(context);
    }

    public void setRenderState(@Nullable Object renderState) {
        this.renderState = renderState;
        requestLayout();
    }

    @Nullable
    public Object getRenderState() {
        return renderState;
    }
}
