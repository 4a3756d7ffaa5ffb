/*
 * Copies an instream video ad-break model by letting InstreamVideoAdBreakBuilder.from(this) fill a
 * builder in one call. Both copy methods then pass it to ModelBuilder, strict or non-strict,
 * together with the fixed name and the tag 162951166. getTypeName returns that same fixed name.
 */
package com.facebook.graphql.model;

import shared.InstreamVideoAdBreakBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 162951166)
@GeneratedGraphQL
public final class GraphQLInstreamVideoAdBreak extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLInstreamVideoAdBreak(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // Unlike the other models, the builder here is produced by the static from(this) factory,
        // with no JNI-validity check visible at this call site.
        return ModelBuilder.build(InstreamVideoAdBreakBuilder.from(this), GraphQLInstreamVideoAdBreak.class, "InstreamVideoAdBreak", 162951166);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        return ModelBuilder.buildNonStrict(InstreamVideoAdBreakBuilder.from(this), GraphQLInstreamVideoAdBreak.class, "InstreamVideoAdBreak", 162951166);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "InstreamVideoAdBreak";
    }
}
