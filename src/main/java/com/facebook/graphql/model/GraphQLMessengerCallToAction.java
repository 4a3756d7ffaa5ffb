/*
 * Defines the model for the GraphQL type "MessengerCallToAction". Its two copy methods share one
 * path: they create a MessengerCallToActionTreeBuilder from this instance, call fillTree, and pass
 * the builder to GraphQLModelHelper with this class, the type name and the tag. The only
 * difference is whether a mutable or an immutable copy results.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerCallToActionTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag -322765143 is repeated in both copy calls and must be kept equal to this one.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -322765143)
public final class GraphQLMessengerCallToAction extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerCallToAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerCallToAction";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is given null rather than this whenever isValidGraphServicesJNIModel() is
        // false.
        GraphQLModelHelper graphQLModelHelper = new MessengerCallToActionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // fillTree comes first, so the helper builds the copy from a filled tree.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessengerCallToAction.class, "MessengerCallToAction", -322765143);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Repeats toMutableCopy's builder steps, but returns the result of createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = new MessengerCallToActionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessengerCallToAction.class, "MessengerCallToAction", -322765143);
    }
}
