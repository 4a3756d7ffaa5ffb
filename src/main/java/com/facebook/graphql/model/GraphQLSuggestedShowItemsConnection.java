/*
 * Models a GraphQL SuggestedShowItemsConnection and copies it into an immutable or a mutable
 * model. Both copy methods share three steps in a fixed order. They construct a
 * SuggestedShowItemsConnectionCopier, copy one GraphQLStoryAttachment list field into it with
 * copyModelListField, then call buildImmutable or buildMutable with this class, the type name and
 * the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedShowItemsConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1023156191)
public final class GraphQLSuggestedShowItemsConnection extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedShowItemsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // The copier gets this only when isValidGraphServicesJNIModel() is true, and null
        // otherwise. The list copy on the next line is not guarded by that check and always passes
        // this.
        SuggestedShowItemsConnectionCopier copier = new SuggestedShowItemsConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedShowItemsConnection.class, "SuggestedShowItemsConnection", 1023156191);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedShowItemsConnectionCopier copier = new SuggestedShowItemsConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelListField(copier, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedShowItemsConnection.class, "SuggestedShowItemsConnection", 1023156191);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedShowItemsConnection";
    }
}
