package com.dalnera.common.garvoria.renderunits;

import android.content.Context;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.facebook.rendercore.ContentAllocator;
import com.facebook.rendercore.HostView;
import com.facebook.rendercore.RenderUnit;

/**
 * A render unit whose content is a HostView for the children of one component. With the host
 * decorator enabled the host draws its own children over its background (setWillNotDraw false).
 */
public class HostWithDecoratorRenderUnit extends RenderUnit<Object> implements ContentAllocator<Object> {

    public final GarvoriaContext garvoriaContext;
    private final long id;
    public final boolean decoratorEnabled;

    public HostWithDecoratorRenderUnit(GarvoriaContext garvoriaContext, long id, boolean decoratorEnabled) {
        super(RenderType.VIEW);
        this.garvoriaContext = garvoriaContext;
        this.id = id;
        this.decoratorEnabled = decoratorEnabled;
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public ContentAllocator<Object> n() {
        return this;
    }

    @Override
    public Object createContent(Context context) {
        HostView hostView = new HostView(context);
        hostView.setWillNotDraw(!decoratorEnabled);
        return hostView;
    }
}
