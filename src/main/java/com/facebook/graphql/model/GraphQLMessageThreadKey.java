/*
 * Defines the model for the GraphQL type "MessageThreadKey". Each of its copy methods creates a
 * MessageThreadKeyTreeBuilder from this instance, calls fillTree, and lets GraphQLModelHelper
 * produce either a mutable or an immutable copy. It passes this class, the type name and the tag,
 * so the copy has the same type as the source.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessageThreadKeyTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag value is repeated in the two copy calls and has to stay identical there.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1050663975)
public final class GraphQLMessageThreadKey extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessageThreadKey(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessageThreadKey";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is given this only when isValidGraphServicesJNIModel() holds. Otherwise it
        // is given null.
        GraphQLModelHelper graphQLModelHelper = new MessageThreadKeyTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The tree is filled before createMutableCopy is called.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessageThreadKey.class, "MessageThreadKey", -1050663975);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same builder setup and fill as toMutableCopy, finishing with createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = new MessageThreadKeyTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessageThreadKey.class, "MessageThreadKey", -1050663975);
    }
}
