/*
 * Builds nested and flat trees for a generated overlay-mask model that copies no fields
 * explicitly. Each method hands the builder this instance only when isValidGraphServicesJNIModel()
 * is true, and null otherwise. It calls applyDefaults on the builder and passes the result, with
 * the fixed name and ModelIdentity tag, to the helper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProfileMediaOverlayMaskTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -872121174)
public final class GraphQLProfileMediaOverlayMask extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProfileMediaOverlayMask(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // This starts as null and becomes this only for a valid JNI-backed model. It is the same
        // choice that other classes here make with a conditional expression.
        GraphQLProfileMediaOverlayMask graphQLProfileMediaOverlayMask = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileMediaOverlayMask = this;
        }
        GraphQLModelHelper builder = new ProfileMediaOverlayMaskTreeBuilder(graphQLProfileMediaOverlayMask);
        // applyDefaults is the only step between creating the builder and building the tree.
        builder.applyDefaults();
        return GraphQLModelHelper.buildTree(builder, GraphQLProfileMediaOverlayMask.class, "ProfileMediaOverlayMask", -872121174);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLProfileMediaOverlayMask graphQLProfileMediaOverlayMask = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileMediaOverlayMask = this;
        }
        GraphQLModelHelper builder = new ProfileMediaOverlayMaskTreeBuilder(graphQLProfileMediaOverlayMask);
        builder.applyDefaults();
        // Only this call separates the flat build from buildModelTree.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProfileMediaOverlayMask.class, "ProfileMediaOverlayMask", -872121174);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This string must match the name given to both build methods.
        return "ProfileMediaOverlayMask";
    }
}
