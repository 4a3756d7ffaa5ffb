/*
 * Defines the model for the GraphQL type "MessageThread". It converts itself to a mutable or an
 * immutable copy by building a MessageThreadTreeBuilder from this instance, filling it with
 * fillTree, and asking GraphQLModelHelper to create the copy. The class, type name and tag it
 * passes identify the result type.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessageThreadTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag -1227942610 also appears literally in both copy calls, so a change here must be repeated
 * there.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1227942610)
public final class GraphQLMessageThread extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessageThread(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessageThread";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // A null argument is passed instead of this whenever isValidGraphServicesJNIModel()
        // returns false.
        GraphQLModelHelper graphQLModelHelper = new MessageThreadTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // fillTree precedes the helper call, which builds from the filled builder.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessageThread.class, "MessageThread", -1227942610);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Repeats the builder steps of toMutableCopy and ends with createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = new MessageThreadTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessageThread.class, "MessageThread", -1227942610);
    }
}
