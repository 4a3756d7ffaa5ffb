/*
 * Model class for the UnifiedProductInterface type. getTypeName always returns a fixed name. Both
 * copy methods build a wrapper from this model with ProductModelWrapper.fromModel. They then pass
 * it to GraphQLModelHelper together with this class, that same name and the type tag declared in
 * the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductModelWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1114084497)
public final class GraphQLUnifiedProductInterface extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnifiedProductInterface";
    }

    @DoNotStrip
    public GraphQLUnifiedProductInterface(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // The name and tag given here match getTypeName and the annotation, and toMutable repeats
        // both, so a change to either has to be made in every place it appears.
        return GraphQLModelHelper.createImmutableCopy(ProductModelWrapper.fromModel(this), GraphQLUnifiedProductInterface.class, "UnifiedProductInterface", -1114084497);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.createMutableCopy(ProductModelWrapper.fromModel(this), GraphQLUnifiedProductInterface.class, "UnifiedProductInterface", -1114084497);
    }
}
