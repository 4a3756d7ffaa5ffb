/*
 * Model class for the StorySaveInfo GraphQL type. Both copy methods delegate to
 * StorySaveInfoBuilder.from(this) and then to the helper's immutable or mutable build step. Each
 * passes a type name and tag that repeat getTypeName() and the ModelIdentity annotation, so these
 * literals must change together.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StorySaveInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -538392495)
@GeneratedGraphQL
public final class GraphQLStorySaveInfo extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StorySaveInfo";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // All field copying happens inside from(this), so no JNI validity check appears in this
        // class.
        return GraphQLModelHelper.buildImmutable(StorySaveInfoBuilder.from(this), GraphQLStorySaveInfo.class, "StorySaveInfo", -538392495);
    }

    @DoNotStrip
    public GraphQLStorySaveInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutable(StorySaveInfoBuilder.from(this), GraphQLStorySaveInfo.class, "StorySaveInfo", -538392495);
    }
}
