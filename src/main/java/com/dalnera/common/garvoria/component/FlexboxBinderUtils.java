package com.dalnera.common.garvoria.component;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.renderunits.HostWithDecoratorRenderUnit;
import com.facebook.flexlayout.styles.FlexBoxStyle;
import com.facebook.flexlayout.styles.FlexItemStyle;
import com.facebook.rendercore.FlexLayoutDataProvider;
import com.facebook.rendercore.Node;
import com.facebook.rendercore.RenderUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * The flexbox component (style id 13320): a host for its children (key 32), laid out by FlexLayout
 * from the box style model at key 38 and each child's item style model at key 132.
 */
public final class FlexboxBinderUtils {

    public static final GarvoriaFlexLayoutDataProvider DATA_PROVIDER = new GarvoriaFlexLayoutDataProvider();

    private FlexboxBinderUtils() {}

    public static RenderUnit<?> createRenderUnit(GarvoriaContext context, GarvoriaModel node) {
        return new HostWithDecoratorRenderUnit(context, node.getUniqueId(), GarvoriaContextUtils.isHostDecoratorEnabled(context));
    }

    /**
     * Packs the numeric fields of a style model as (field id, value) pairs, the style array the
     * layout reads; booleans count as 0 or 1, other values are left out.
     */
    static float[] packStyle(@Nullable GarvoriaModel styleModel) {
        final List<Float> packed = new ArrayList<>();
        if (styleModel != null) {
            styleModel.accept((fieldId, value) -> {
                if (value instanceof Number) {
                    packed.add((float) fieldId);
                    packed.add(((Number) value).floatValue());
                } else if (value instanceof Boolean) {
                    packed.add((float) fieldId);
                    packed.add(((Boolean) value) ? 1.0f : 0.0f);
                }
                return false;
            });
        }
        float[] style = new float[packed.size()];
        for (int i = 0; i < style.length; i++) {
            style[i] = packed.get(i);
        }
        return style;
    }

    public static final class GarvoriaFlexLayoutDataProvider implements FlexLayoutDataProvider<GarvoriaContext> {

        /** A node laid out to nothing: one that is not a component model. */
        public boolean isNotComponentModel(Node<GarvoriaContext> node) {
            return !(node instanceof GarvoriaModel);
        }

        /** The box style of a flexbox; null for a node that is no flexbox. */
        @Nullable
        public FlexBoxStyle.Builder getFlexBoxStyle(GarvoriaModel node, boolean isLtr) {
            if (node.styleId != 13320) {
                return null;
            }
            FlexBoxStyle.Builder builder = new FlexBoxStyle.Builder();
            builder.g = packStyle(node.getModel(38));
            builder.h = builder.g.length;
            return builder;
        }

        public List<GarvoriaModel> getChildModels(GarvoriaModel node) {
            List<GarvoriaModel> children = new ArrayList<>();
            for (Object child : node.getList(32)) {
                if (child instanceof GarvoriaModel) {
                    children.add((GarvoriaModel) child);
                }
            }
            return children;
        }

        public FlexItemStyle.Builder getFlexItemStyle(GarvoriaModel child, boolean isLtr) {
            FlexItemStyle.Builder builder = new FlexItemStyle.Builder();
            builder.c = packStyle(child.getModel(132));
            builder.d = builder.c.length;
            return builder;
        }

        /** No flexbox carries a preferred size of its own, so the specs alone bound it. */
        @Nullable
        public float[] getPreferredSize(GarvoriaModel node, float maxWidth, float maxHeight) {
            return null;
        }

        @Override
        @Nullable
        public FlexBoxStyle.Builder getBoxStyle(Node<GarvoriaContext> node, boolean rtl) {
            return getFlexBoxStyle((GarvoriaModel) node, !rtl);
        }

        @Override
        @Nullable
        public float[] getMeasuredSize(Node<GarvoriaContext> node, float minWidth, float maxWidth) {
            return null;
        }

        @Override
        @Nullable
        public float[] getPadding(Node<GarvoriaContext> node) {
            return null;
        }

        @Override
        public FlexItemStyle.Builder getItemStyle(Node<GarvoriaContext> node, boolean rtl) {
            return getFlexItemStyle((GarvoriaModel) node, !rtl);
        }

        @Override
        public boolean isLeaf(Node<GarvoriaContext> node) {
            return !(node instanceof GarvoriaModel) || getChildModels((GarvoriaModel) node).isEmpty();
        }

        @Override
        public List<? extends Node<GarvoriaContext>> getChildren(Node<GarvoriaContext> node) {
            return getChildModels((GarvoriaModel) node);
        }
    }
}
