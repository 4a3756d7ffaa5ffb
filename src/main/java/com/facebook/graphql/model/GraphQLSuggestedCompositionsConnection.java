/*
 * Rebuilds a SuggestedCompositionsConnection model as a tree. Each build method creates the
 * helper, calls resolveFields on it, and passes it to createTree or createFlatTree with the name
 * and tag 1158250671 from the class annotation. Unlike the other connection classes here, it adds
 * no list or base fields explicitly before resolving.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedCompositionsConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1158250671)
@GeneratedGraphQL
public final class GraphQLSuggestedCompositionsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSuggestedCompositionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // The helper holds this model only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        GraphQLModelHelper suggestedCompositionsConnectionHelper = new SuggestedCompositionsConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Must stay before createTree so the helper is resolved before the tree is built.
        suggestedCompositionsConnectionHelper.resolveFields();
        return GraphQLModelHelper.createTree(suggestedCompositionsConnectionHelper, GraphQLSuggestedCompositionsConnection.class, "SuggestedCompositionsConnection", 1158250671);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper suggestedCompositionsConnectionHelper = new SuggestedCompositionsConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        suggestedCompositionsConnectionHelper.resolveFields();
        return GraphQLModelHelper.createFlatTree(suggestedCompositionsConnectionHelper, GraphQLSuggestedCompositionsConnection.class, "SuggestedCompositionsConnection", 1158250671);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Keep equal to the name passed in both build methods.
        return "SuggestedCompositionsConnection";
    }
}
