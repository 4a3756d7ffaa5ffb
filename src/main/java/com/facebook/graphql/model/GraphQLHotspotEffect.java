/*
 * Wraps int-array model data and converts it into tree or flat form. Each conversion seeds a
 * builder with this object only when it is a valid JNI model. It copies the base fields and then
 * copies a nested GraphQLNativeMask model using two fixed integer keys. The builder then goes to
 * the GraphQLModelBuilder factory with the literal name and tag. Unlike the simpler models, there
 * is no prepareBuild call; the two copy steps run before the build.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.HotspotEffectBuilder;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 876287505)
public final class GraphQLHotspotEffect extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLHotspotEffect(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        HotspotEffectBuilder builder = new HotspotEffectBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Base fields are copied first, before the nested model.
        GraphQLModelBuilder.copyBaseFields(builder, this);
        // The nested model is copied with the same class and the same two integer arguments in
        // both conversions; keep them in step if one changes.
        GraphQLModelBuilder.copyNestedModel(builder, this, GraphQLNativeMask.class, 3344108, -493292361);
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLHotspotEffect.class, "HotspotEffect", 876287505);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        HotspotEffectBuilder builder = new HotspotEffectBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelBuilder.copyBaseFields(builder, this);
        GraphQLModelBuilder.copyNestedModel(builder, this, GraphQLNativeMask.class, 3344108, -493292361);
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLHotspotEffect.class, "HotspotEffect", 876287505);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the literal given to both build calls.
        return "HotspotEffect";
    }
}
