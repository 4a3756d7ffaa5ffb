/*
 * Builds immutable and mutable copies of an InstagramUserV2 model without calling populateFields.
 * Instead, each builder constructs an InstagramUserV2Tree, copies scalar fields from this, and
 * adds a list typed as GraphQLImage. It then passes the tree to GraphQLModelHelper with this
 * class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstagramUserV2Tree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 264703363)
public final class GraphQLInstagramUserV2 extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstagramUserV2(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstagramUserV2";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInstagramUserV2 graphQLInstagramUserV2 = this;
        // When the check fails, only the tree's constructor argument becomes null. The helper
        // calls below still read from this.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstagramUserV2 = null;
        }
        InstagramUserV2Tree instagramUserV2Tree = new InstagramUserV2Tree(graphQLInstagramUserV2);
        // Scalar fields are copied before the typed list is added, in the same order in both
        // builders.
        GraphQLModelHelper.copyScalarFields(instagramUserV2Tree, this);
        // The list is typed by GraphQLImage.class. The two int arguments must stay the same as the
        // ones in buildMutableModel.
        GraphQLModelHelper.addTypedList(instagramUserV2Tree, this, GraphQLImage.class, 1782764648, -1101815724);
        return GraphQLModelHelper.createImmutable(instagramUserV2Tree, GraphQLInstagramUserV2.class, "InstagramUserV2", 264703363);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInstagramUserV2 graphQLInstagramUserV2 = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstagramUserV2 = null;
        }
        InstagramUserV2Tree instagramUserV2Tree = new InstagramUserV2Tree(graphQLInstagramUserV2);
        GraphQLModelHelper.copyScalarFields(instagramUserV2Tree, this);
        GraphQLModelHelper.addTypedList(instagramUserV2Tree, this, GraphQLImage.class, 1782764648, -1101815724);
        // This follows the same steps as buildImmutableModel, then calls createMutable with a name
        // and tag that match getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(instagramUserV2Tree, GraphQLInstagramUserV2.class, "InstagramUserV2", 264703363);
    }
}
