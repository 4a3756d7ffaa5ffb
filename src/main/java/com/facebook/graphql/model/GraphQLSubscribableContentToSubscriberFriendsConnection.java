/*
 * Rebuilds a SubscribableContentToSubscriberFriendsConnection model as a tree. Each build method
 * creates a helper, which gets this model only when isValidGraphServicesJNIModel() is true and
 * null otherwise. It adds one list field whose elements are GraphQLProfile, then passes the helper
 * to createTree or createFlatTree with the name and tag 1669864853 from the annotation. The two
 * methods repeat the same steps apart from that final call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubscribableContentToSubscriberFriendsConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1669864853)
@GeneratedGraphQL
public final class GraphQLSubscribableContentToSubscriberFriendsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubscribableContentToSubscriberFriendsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        SubscribableContentToSubscriberFriendsConnectionHelper subscribableContentToSubscriberFriendsConnectionHelper = new SubscribableContentToSubscriberFriendsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // The field key 104993457 is the one the survey questions connection also uses for its
        // list. The element class here is GraphQLProfile, with tag -857105319.
        GraphQLModelHelper.addModelListField(subscribableContentToSubscriberFriendsConnectionHelper, this, GraphQLProfile.class, 104993457, -857105319);
        return GraphQLModelHelper.createTree(subscribableContentToSubscriberFriendsConnectionHelper, GraphQLSubscribableContentToSubscriberFriendsConnection.class, "SubscribableContentToSubscriberFriendsConnection", 1669864853);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        SubscribableContentToSubscriberFriendsConnectionHelper subscribableContentToSubscriberFriendsConnectionHelper = new SubscribableContentToSubscriberFriendsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // Same list step as in buildModelTree. Change both together.
        GraphQLModelHelper.addModelListField(subscribableContentToSubscriberFriendsConnectionHelper, this, GraphQLProfile.class, 104993457, -857105319);
        return GraphQLModelHelper.createFlatTree(subscribableContentToSubscriberFriendsConnectionHelper, GraphQLSubscribableContentToSubscriberFriendsConnection.class, "SubscribableContentToSubscriberFriendsConnection", 1669864853);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubscribableContentToSubscriberFriendsConnection";
    }
}
