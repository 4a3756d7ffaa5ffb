// Stands in for the garvoria runtime's parsed component node: a style id and its fields by numeric id.
package com.dalnera.common.garvoria.component.base;

import android.view.View;
import com.dalnera.common.garvoria.BKSharedModel;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.lispy.lang.Expression;
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.Node;
import com.facebook.rendercore.RenderUnit;
import com.garvoria.components.bkcomponentscdsinternalpopup.BKGarvoriaComponentsCdsInternalPopupBinderUtil;
import com.garvoria.stdlib.components.bkcomponentscanvas.GarvoriaCanvasState;
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController;
import com.garvoria.stdlib.components.bkcomponentstooltipcontainer.BKGarvoriaComponentsTooltipContainerController;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class GarvoriaModel implements BKSharedModel, Node<GarvoriaContext> {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public final int styleId;
    public final int type;
    public final int id;
    public final Object scope;
    private final Map<Integer, Object> props = new HashMap<>();
    private String serverId;

    public GarvoriaModel(int styleId) {
        this(styleId, null);
    }

    public GarvoriaModel(int styleId, Object scope) {
        this(styleId, scope, nextId.getAndIncrement());
    }

    private GarvoriaModel(int styleId, Object scope, int id) {
        this.styleId = styleId;
        this.type = styleId;
        this.id = id;
        this.scope = scope;
    }

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return type;
    }

    public long getUniqueId() {
        return id;
    }

    public int getClientId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public Object getStateKey() {
        return this;
    }

    public GarvoriaModel set(int field, Object value) {
        if (value == null) {
            props.remove(field);
        } else {
            props.put(field, value);
        }
        return this;
    }

    public void setProp(int field, Object value) {
        set(field, value);
    }

    public Object getRaw(int field) {
        return props.get(field);
    }

    public Object getProp(int field) {
        return props.get(field);
    }

    public Object getValue(int field) {
        return props.get(field);
    }

    public Object getAttribute(int field) {
        return props.get(field);
    }

    public String getString(int field) {
        Object value = props.get(field);
        return value == null ? null : value.toString();
    }

    public String getString(int field, String fallback) {
        String value = getString(field);
        return value == null ? fallback : value;
    }

    public boolean getBoolean(int field, boolean fallback) {
        Object value = props.get(field);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return fallback;
    }

    public int getInt(int field, int fallback) {
        Object value = props.get(field);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    public float getFloat(int field, float fallback) {
        Object value = props.get(field);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    public Expression getExpression(int field) {
        Object value = props.get(field);
        return value instanceof Expression ? (Expression) value : null;
    }

    public GarvoriaModel getModel(int field) {
        Object value = props.get(field);
        return value instanceof GarvoriaModel ? (GarvoriaModel) value : null;
    }

    public GarvoriaModel getLayoutModel() {
        return getModel(0);
    }

    public List getList(int field) {
        Object value = props.get(field);
        return value instanceof List ? (List) value : Collections.emptyList();
    }

    public List<String> getStringList(int field) {
        List<String> strings = new ArrayList<>();
        for (Object item : getList(field)) {
            if (item instanceof String) {
                strings.add((String) item);
            }
        }
        return strings;
    }

    public List<GarvoriaModel> getChildren() {
        List<GarvoriaModel> children = new ArrayList<>();
        for (Object value : props.values()) {
            if (value instanceof GarvoriaModel) {
                children.add((GarvoriaModel) value);
            } else if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    if (item instanceof GarvoriaModel) {
                        children.add((GarvoriaModel) item);
                    }
                }
            }
        }
        return children;
    }

    public GarvoriaModel mutableCopy() {
        GarvoriaModel copy = new GarvoriaModel(styleId, scope, id);
        copy.props.putAll(props);
        copy.serverId = serverId;
        return copy;
    }

    public View findView(GarvoriaContext context) {
        return GarvoriaContextUtils.getViewForModel(context, this);
    }

    @Override
    public void accept(Visitor visitor) {
        for (Map.Entry<Integer, Object> entry : props.entrySet()) {
            if (visitor.visit(entry.getKey(), entry.getValue())) {
                return;
            }
        }
    }

    /**
     * Lays this model out as the runtime does: through the component mapper the app registered on
     * Garvoria, whose static createRenderUnitForComponent and calculateLayoutForComponent entry points
     * are looked up by name. A component that has a controller (tooltip, tooltip container, popup,
     * keyframes animation, canvas) gets it here the first time it is laid out.
     */
    @Override
    public LayoutResult calculateLayout(LayoutContext<GarvoriaContext> layoutContext, int widthSpec, int heightSpec) {
        Class<?> mapper = Garvoria.getInstance().componentMapper.getClass();
        Object controller = GarvoriaContextUtils.getControllerForModel(layoutContext.renderContext, this) == null
                ? newController(layoutContext.renderContext) : null;
        if (controller != null) {
            GarvoriaContextUtils.setControllerForModel(layoutContext.renderContext, this, controller);
        }
        try {
            Method createRenderUnit =
                    mapper.getMethod("createRenderUnitForComponent", GarvoriaContext.class, GarvoriaModel.class);
            Method calculateLayout =
                    mapper.getMethod(
                            "calculateLayoutForComponent",
                            LayoutContext.class, GarvoriaModel.class, RenderUnit.class, int.class, int.class);
            Object renderUnit = createRenderUnit.invoke(null, layoutContext.renderContext, this);
            return (LayoutResult) calculateLayout.invoke(null, layoutContext, this, renderUnit, widthSpec, heightSpec);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The component mapper " + mapper.getName() + " has no layout entry points", e);
        }
    }

    private Object newController(GarvoriaContext context) {
        switch (styleId) {
            case 13708:
                return new BKGarvoriaComponentsTooltipController(context);
            case 16111:
                return new BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController();
            case 16444:
                return new BKGarvoriaComponentsTooltipContainerController(context, this);
            case 16584:
                return new KeyframesGarvoriaController();
            case 16586:
                return new GarvoriaCanvasState();
            default:
                return null;
        }
    }
}
