/*
 * Turns an InspirationsCategoriesConnection model into an immutable or mutable copy by way of an
 * InspirationsCategoriesConnectionTree. Each builder constructs a new tree, calls populateFields
 * on it, then passes it to GraphQLModelHelper with this class, the type name and the
 * @ModelIdentity tag. The two builders differ only in createImmutable versus createMutable.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsCategoriesConnectionTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 727017810)
public final class GraphQLInspirationsCategoriesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsCategoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsCategoriesConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsCategoriesConnection graphQLInspirationsCategoriesConnection = this;
        // When isValidGraphServicesJNIModel() returns false, the tree is constructed from null
        // instead of this, so it gets no reference to this instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsCategoriesConnection = null;
        }
        InspirationsCategoriesConnectionTree inspirationsCategoriesConnectionTree = new InspirationsCategoriesConnectionTree(graphQLInspirationsCategoriesConnection);
        // populateFields runs before the helper call, so the helper receives the tree after that
        // call and not as the constructor left it.
        inspirationsCategoriesConnectionTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsCategoriesConnectionTree, GraphQLInspirationsCategoriesConnection.class, "InspirationsCategoriesConnection", 727017810);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsCategoriesConnection graphQLInspirationsCategoriesConnection = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsCategoriesConnection = null;
        }
        InspirationsCategoriesConnectionTree inspirationsCategoriesConnectionTree = new InspirationsCategoriesConnectionTree(graphQLInspirationsCategoriesConnection);
        inspirationsCategoriesConnectionTree.populateFields();
        // The string and the tag here must match getTypeName() and @ModelIdentity, exactly as in
        // buildImmutableModel.
        return GraphQLModelHelper.createMutable(inspirationsCategoriesConnectionTree, GraphQLInspirationsCategoriesConnection.class, "InspirationsCategoriesConnection", 727017810);
    }
}
