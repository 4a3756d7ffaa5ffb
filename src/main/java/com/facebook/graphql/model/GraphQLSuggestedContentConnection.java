/*
 * Models a GraphQL SuggestedContentConnection and copies it into immutable or mutable form. Each
 * copy method builds a SuggestedContentConnectionCopier from this, or from null when
 * isValidGraphServicesJNIModel() is false. GraphQLModelHelper then copies one list field of
 * GraphQLStoryAttachment items into the copier, and the result is built with the class, the type
 * name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedContentConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -713697733)
public final class GraphQLSuggestedContentConnection extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedContentConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        SuggestedContentConnectionCopier copier = new SuggestedContentConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        // The list field goes into the copier before buildImmutable reads the copier.
        // copyAsMutable passes the same two keys, so both kinds of copy take the same field.
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedContentConnection.class, "SuggestedContentConnection", -713697733);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedContentConnectionCopier copier = new SuggestedContentConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedContentConnection.class, "SuggestedContentConnection", -713697733);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedContentConnection";
    }
}
