package com.dalnera.common.garvoria.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.rendercore.ContentAllocator;
import com.facebook.rendercore.RenderUnit;

/**
 * A render unit whose content is a View built for one Garvoria model. Subclasses create the view
 * and bind and unbind the model onto it; each step may be overridden under any of its names, the
 * others forward to it.
 */
public abstract class GarvoriaUntypedRenderUnit extends RenderUnit<Object>
        implements ContentAllocator<Object> {

    public final GarvoriaModel model;
    public final GarvoriaContext garvoriaContext;

    public GarvoriaUntypedRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(RenderType.VIEW);
        this.model = model;
        this.garvoriaContext = garvoriaContext;
        addMountBinder(DelegateBinder.create(model, new Binder() {
            @Override
            public boolean a(Object currentModel, Object nextModel, @Nullable Object currentLayoutData, @Nullable Object nextLayoutData) {
                return currentModel != nextModel || currentLayoutData != nextLayoutData;
            }

            @Override
            @Nullable
            public Object b(Context context, Object content, Object boundModel, @Nullable Object layoutData) {
                GarvoriaContextUtils.setViewForModel(GarvoriaUntypedRenderUnit.this.garvoriaContext, boundModel, (View) content);
                return GarvoriaUntypedRenderUnit.this.bind((View) content, GarvoriaUntypedRenderUnit.this.garvoriaContext, (GarvoriaModel) boundModel, layoutData);
            }

            @Override
            public void a(Context context, Object content, Object boundModel, @Nullable Object layoutData) {
                GarvoriaUntypedRenderUnit.this.unbind((View) content, GarvoriaUntypedRenderUnit.this.garvoriaContext, (GarvoriaModel) boundModel);
                GarvoriaContextUtils.setViewForModel(GarvoriaUntypedRenderUnit.this.garvoriaContext, boundModel, null);
            }
        }));
    }

    @Override
    public long a() {
        return model.getUniqueId();
    }

    @Override
    public ContentAllocator<Object> n() {
        return this;
    }

    public View a(Context context) {
        return createView(context);
    }

    public View createView(Context context) {
        return createContentView(context);
    }

    public View createContentView(Context context) {
        return a(context);
    }

    @Nullable
    public Object b(Context context) {
        return createDetachedView(context);
    }

    public Object createDetachedView(Context context) {
        return createPlaceholderView(context);
    }

    @Nullable
    public Object createPlaceholderView(Context context) {
        return a(context);
    }

    @Override
    public Object createContent(Context context) {
        return a(context);
    }

    @Nullable
    public Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        return bind(view, garvoriaContext, model, layoutData);
    }

    @Nullable
    public Object bind(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        return bindView(view, garvoriaContext, model, layoutData);
    }

    @Nullable
    public Object bindView(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        return a(view, garvoriaContext, model, layoutData);
    }

    public void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        unbind(view, garvoriaContext, model);
    }

    public void unbind(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        unbindView(view, garvoriaContext, model);
    }

    public void unbindView(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        detach(view, garvoriaContext, model);
    }

    public void detach(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        a(view, garvoriaContext, model);
    }
}
