/*
 * Rebuilds an InspirationsResponse model as an immutable or mutable copy through an
 * InspirationsResponseTree. Each builder constructs the tree from this, or from null when
 * isValidGraphServicesJNIModel() is false. It then calls populateFields and passes the tree to
 * GraphQLModelHelper with this class, the name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsResponseTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 697665424)
public final class GraphQLInspirationsResponse extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsResponse(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsResponse";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsResponse graphQLInspirationsResponse = this;
        // A false check makes the tree's constructor receive null rather than this.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsResponse = null;
        }
        InspirationsResponseTree inspirationsResponseTree = new InspirationsResponseTree(graphQLInspirationsResponse);
        // The order is populateFields first, then the helper call. This is the same order as in
        // buildMutableModel.
        inspirationsResponseTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsResponseTree, GraphQLInspirationsResponse.class, "InspirationsResponse", 697665424);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsResponse graphQLInspirationsResponse = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsResponse = null;
        }
        InspirationsResponseTree inspirationsResponseTree = new InspirationsResponseTree(graphQLInspirationsResponse);
        inspirationsResponseTree.populateFields();
        // This differs from buildImmutableModel only in createMutable. Its name and tag must match
        // getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(inspirationsResponseTree, GraphQLInspirationsResponse.class, "InspirationsResponse", 697665424);
    }
}
