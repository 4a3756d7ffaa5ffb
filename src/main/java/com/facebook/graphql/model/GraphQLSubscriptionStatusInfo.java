/*
 * Rebuilds a SubscriptionStatusInfo model as a tree. Each build method creates the helper, which
 * holds this model only when isValidGraphServicesJNIModel() is true. It copies one scalar field
 * and one GraphQLUserPayProduct enum field onto the helper, calls resolveFields, and then passes
 * the helper to createTree or createFlatTree. The two methods must list the same fields in the
 * same order, since they differ only in that final call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubscriptionStatusInfoHelper;

import com.facebook.graphql.enums.GraphQLUserPayProduct;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1045005758)
@GeneratedGraphQL
public final class GraphQLSubscriptionStatusInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubscriptionStatusInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        GraphQLModelHelper subscriptionStatusInfoHelper = new SubscriptionStatusInfoHelper(isValidGraphServicesJNIModel() ? this : null);
        // Adds the scalar stored under key -1606095170 from this model to the helper.
        GraphQLModelHelper.addScalarField(subscriptionStatusInfoHelper, this, -1606095170);
        // Reads the enum under key -447156764, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE alongside
        // the key, casts it to GraphQLUserPayProduct, and sets it on the helper under the same
        // key. Both uses of the key must change together.
        subscriptionStatusInfoHelper.setEnumField((GraphQLUserPayProduct) getEnumValue(GraphQLUserPayProduct.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -447156764), -447156764);
        // Runs after both fields are set and before createTree, so resolution sees the scalar and
        // the enum.
        subscriptionStatusInfoHelper.resolveFields();
        return GraphQLModelHelper.createTree(subscriptionStatusInfoHelper, GraphQLSubscriptionStatusInfo.class, "SubscriptionStatusInfo", 1045005758);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper subscriptionStatusInfoHelper = new SubscriptionStatusInfoHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addScalarField(subscriptionStatusInfoHelper, this, -1606095170);
        subscriptionStatusInfoHelper.setEnumField((GraphQLUserPayProduct) getEnumValue(GraphQLUserPayProduct.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -447156764), -447156764);
        subscriptionStatusInfoHelper.resolveFields();
        return GraphQLModelHelper.createFlatTree(subscriptionStatusInfoHelper, GraphQLSubscriptionStatusInfo.class, "SubscriptionStatusInfo", 1045005758);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubscriptionStatusInfo";
    }
}
