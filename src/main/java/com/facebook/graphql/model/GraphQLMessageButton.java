/*
 * Defines the model for the GraphQL type "MessageButton". Both copy methods build a
 * MessageButtonTreeBuilder from this instance, call fillTree, and pass the builder to
 * GraphQLModelHelper along with this class, the type name and the tag. The only difference between
 * them is whether a mutable or an immutable copy is requested.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessageButtonTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The value here matches the literal 488373989 passed by both copy methods.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 488373989)
public final class GraphQLMessageButton extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessageButton(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessageButton";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The constructor argument is this when isValidGraphServicesJNIModel() is true and null
        // otherwise.
        GraphQLModelHelper graphQLModelHelper = new MessageButtonTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The builder is filled first, so createMutableCopy sees the completed tree.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessageButton.class, "MessageButton", 488373989);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same as toMutableCopy apart from the final helper method.
        GraphQLModelHelper graphQLModelHelper = new MessageButtonTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessageButton.class, "MessageButton", 488373989);
    }
}
