/*
 * Defines the model for the GraphQL type "MessengerAdsOnFeedMessagesWrapper". Copies are produced
 * by asking MessengerAdsOnFeedMessagesWrapperTreeBuilder.fromModel for a builder and passing it
 * straight to GraphQLModelHelper. There is no separate fill step and no
 * isValidGraphServicesJNIModel() check, unlike most neighbouring models.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerAdsOnFeedMessagesWrapperTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag equals the literal 1929650300 passed to both copy calls.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 1929650300)
public final class GraphQLMessengerAdsOnFeedMessagesWrapper extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerAdsOnFeedMessagesWrapper(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerAdsOnFeedMessagesWrapper";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The static factory receives this directly. The returned builder goes to the helper
        // without fillTree being called here.
        GraphQLModelHelper graphQLModelHelper = MessengerAdsOnFeedMessagesWrapperTreeBuilder.fromModel(this);
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessengerAdsOnFeedMessagesWrapper.class, "MessengerAdsOnFeedMessagesWrapper", 1929650300);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same factory call as toMutableCopy. The result comes from createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = MessengerAdsOnFeedMessagesWrapperTreeBuilder.fromModel(this);
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessengerAdsOnFeedMessagesWrapper.class, "MessengerAdsOnFeedMessagesWrapper", 1929650300);
    }
}
