/*
 * Generated model for the FanSubmissionRequest GraphQL type. Both copy methods choose this, or
 * null if isValidGraphServicesJNIModel() is false, as the source of a FanSubmissionRequestBuilder.
 * They call prepare() on the builder before handing it to GraphQLModelHelper. The two methods
 * share every step except the final call, buildWithTree or buildFlat.
 */
package com.facebook.graphql.model;

import X.FanSubmissionRequestBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 715037798)
public final class GraphQLFanSubmissionRequest extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFanSubmissionRequest(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The builder gets null instead of this whenever the validity check fails.
        GraphQLFanSubmissionRequest source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FanSubmissionRequestBuilder(source);
        createBuilder.prepare();
        // Class, name and tag must agree with getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFanSubmissionRequest.class, "FanSubmissionRequest", 715037798);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFanSubmissionRequest source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FanSubmissionRequestBuilder(source);
        createBuilder.prepare();
        // Identical to copyWithTree apart from using buildFlat.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFanSubmissionRequest.class, "FanSubmissionRequest", 715037798);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FanSubmissionRequest";
    }
}
