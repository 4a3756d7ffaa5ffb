/*
 * Turns an InstantApplicationContextToken model into an immutable or mutable copy via an
 * InstantApplicationContextTokenTree. Each builder constructs a new tree, whose source is this or
 * null depending on isValidGraphServicesJNIModel(). It calls populateFields and gives the tree to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag. The two builders
 * differ only in the final helper method.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstantApplicationContextTokenTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1356613800)
public final class GraphQLInstantApplicationContextToken extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstantApplicationContextToken(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstantApplicationContextToken";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInstantApplicationContextToken graphQLInstantApplicationContextToken = this;
        // On a failed check, the tree is created from null and so has no reference to this
        // instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstantApplicationContextToken = null;
        }
        InstantApplicationContextTokenTree instantApplicationContextTokenTree = new InstantApplicationContextTokenTree(graphQLInstantApplicationContextToken);
        // The helper receives the tree only after populateFields, so it never sees the tree as the
        // constructor left it.
        instantApplicationContextTokenTree.populateFields();
        return GraphQLModelHelper.createImmutable(instantApplicationContextTokenTree, GraphQLInstantApplicationContextToken.class, "InstantApplicationContextToken", 1356613800);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInstantApplicationContextToken graphQLInstantApplicationContextToken = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstantApplicationContextToken = null;
        }
        InstantApplicationContextTokenTree instantApplicationContextTokenTree = new InstantApplicationContextTokenTree(graphQLInstantApplicationContextToken);
        instantApplicationContextTokenTree.populateFields();
        // This mirrors buildImmutableModel with createMutable. The name and tag must stay equal to
        // getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(instantApplicationContextTokenTree, GraphQLInstantApplicationContextToken.class, "InstantApplicationContextToken", 1356613800);
    }
}
