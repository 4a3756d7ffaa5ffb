/*
 * Holds a GraphQL SuggestedFeedback node and produces immutable and mutable copies. Both copy
 * methods get their copier from SuggestedFeedbackCopier.from(this) instead of a constructor
 * guarded by isValidGraphServicesJNIModel(). They copy no extra field first and hand the copier
 * straight to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedFeedbackCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1886568056)
public final class GraphQLSuggestedFeedback extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedFeedback(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // The tag here matches the ModelIdentity typeTag and the name matches getTypeName(), as in
        // each of these models.
        return GraphQLModelHelper.buildImmutable(SuggestedFeedbackCopier.from(this), GraphQLSuggestedFeedback.class, "SuggestedFeedback", -1886568056);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        return GraphQLModelHelper.buildMutable(SuggestedFeedbackCopier.from(this), GraphQLSuggestedFeedback.class, "SuggestedFeedback", -1886568056);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedFeedback";
    }
}
