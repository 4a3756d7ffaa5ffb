/*
 * Models a GraphQL SuggestedLiveVideoConnection and produces immutable or mutable copies of it.
 * Each copy method creates a SuggestedLiveVideoConnectionCopier and copies one list field of
 * GraphQLStoryAttachment elements into it through GraphQLModelHelper.copyModelListField. It then
 * builds the new model from the copier with this class, the type name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedLiveVideoConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 515580482)
public final class GraphQLSuggestedLiveVideoConnection extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedLiveVideoConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // Passing null when isValidGraphServicesJNIModel() is false means the copier never
        // receives a model that fails that check. copyModelListField on the next line still gets
        // this.
        SuggestedLiveVideoConnectionCopier copier = new SuggestedLiveVideoConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedLiveVideoConnection.class, "SuggestedLiveVideoConnection", 515580482);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedLiveVideoConnectionCopier copier = new SuggestedLiveVideoConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedLiveVideoConnection.class, "SuggestedLiveVideoConnection", 515580482);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedLiveVideoConnection";
    }
}
