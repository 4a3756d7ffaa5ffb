/*
 * Turns a DelightsAnimation model into an immutable or a mutable tree. It hands
 * DelightsAnimationAdapter.from(this) to the immutable or mutable create helper with the fixed
 * name DelightsAnimation and tag 2111995455. There are no field copies.
 */
package com.facebook.graphql.model;

import X.DelightsAnimationAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2111995455)
public final class GraphQLDelightsAnimation extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDelightsAnimation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // Both conversions pass the same adapter factory, name and tag; only the create helper
        // differs.
        return GraphQLModelHelper.createImmutable(DelightsAnimationAdapter.from(this), GraphQLDelightsAnimation.class, "DelightsAnimation", 2111995455);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(DelightsAnimationAdapter.from(this), GraphQLDelightsAnimation.class, "DelightsAnimation", 2111995455);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DelightsAnimation";
    }
}
