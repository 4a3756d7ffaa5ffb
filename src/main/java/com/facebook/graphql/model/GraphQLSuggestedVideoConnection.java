/*
 * Models a GraphQL SuggestedVideoConnection and produces immutable and mutable copies. Each copy
 * method builds a SuggestedVideoConnectionCopier and copies the GraphQLStoryAttachment list field
 * into it with GraphQLModelHelper.copyModelListField. It finishes with buildImmutable or
 * buildMutable, passing this class, the type name and the tag from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedVideoConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1669144161)
public final class GraphQLSuggestedVideoConnection extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedVideoConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // A model that fails isValidGraphServicesJNIModel() is replaced by null as the copier's
        // source, while copyModelListField still receives this directly.
        SuggestedVideoConnectionCopier copier = new SuggestedVideoConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedVideoConnection.class, "SuggestedVideoConnection", 1669144161);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedVideoConnectionCopier copier = new SuggestedVideoConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        // The keys and element class match copyAsImmutable, so the mutable and immutable copies
        // take the same list field.
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedVideoConnection.class, "SuggestedVideoConnection", 1669144161);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedVideoConnection";
    }
}
