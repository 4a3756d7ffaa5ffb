/*
 * Defines a GraphQL model type with a constant name and two rebuild methods, one for a tree-backed
 * model and one for a flat model. Both wrap this instance with the helper's static wrap and
 * delegate to GraphQLModelHelper with the class, name and matching tag.
 */
package com.facebook.graphql.model;

import X.AlbumsConnectionHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 146748266)
public final class GraphQLAlbumsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAlbumsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AlbumsConnection";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // The tag equals the @ModelIdentity typeTag declared on the class; the two literals are
        // kept in step only by hand.
        return GraphQLModelHelper.buildModel(AlbumsConnectionHelper.wrap(this), GraphQLAlbumsConnection.class, "AlbumsConnection", 146748266);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        return GraphQLModelHelper.buildFlatModel(AlbumsConnectionHelper.wrap(this), GraphQLAlbumsConnection.class, "AlbumsConnection", 146748266);
    }
}
