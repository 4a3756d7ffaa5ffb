/*
 * Defines the model for the GraphQL type "MessengerAdsPrivacyNuxWrapper". Both copy methods build
 * a MessengerAdsPrivacyNuxWrapperTreeBuilder from this instance, fill it with fillTree, and have
 * GraphQLModelHelper create a mutable or an immutable copy of this class under its type name and
 * tag. The constructor does nothing beyond calling BaseModelWithTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerAdsPrivacyNuxWrapperTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag -1297021759 is repeated in both copy methods. All three must match.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1297021759)
public final class GraphQLMessengerAdsPrivacyNuxWrapper extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerAdsPrivacyNuxWrapper(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerAdsPrivacyNuxWrapper";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // Passes this to the builder only when isValidGraphServicesJNIModel() is true. Otherwise
        // it passes null.
        GraphQLModelHelper graphQLModelHelper = new MessengerAdsPrivacyNuxWrapperTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // fillTree must run before createMutableCopy, which reads the filled builder.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessengerAdsPrivacyNuxWrapper.class, "MessengerAdsPrivacyNuxWrapper", -1297021759);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Differs from toMutableCopy only in calling createImmutableCopy at the end.
        GraphQLModelHelper graphQLModelHelper = new MessengerAdsPrivacyNuxWrapperTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessengerAdsPrivacyNuxWrapper.class, "MessengerAdsPrivacyNuxWrapper", -1297021759);
    }
}
