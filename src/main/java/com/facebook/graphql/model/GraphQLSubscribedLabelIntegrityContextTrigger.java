/*
 * Rebuilds a SubscribedLabelIntegrityContextTrigger model as a tree. Each build method creates the
 * helper, which holds this model only when isValidGraphServicesJNIModel() is true, and calls
 * resolveFields on it. It then passes the helper to createTree or createFlatTree with the name and
 * tag 1635361038 from the class annotation. No field is added explicitly; resolveFields is the
 * only step between creating the helper and building the tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubscribedLabelIntegrityContextTriggerHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1635361038)
@GeneratedGraphQL
public final class GraphQLSubscribedLabelIntegrityContextTrigger extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubscribedLabelIntegrityContextTrigger(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        GraphQLModelHelper subscribedLabelIntegrityContextTriggerHelper = new SubscribedLabelIntegrityContextTriggerHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Called before createTree, so the helper is resolved before the tree builder receives it.
        subscribedLabelIntegrityContextTriggerHelper.resolveFields();
        return GraphQLModelHelper.createTree(subscribedLabelIntegrityContextTriggerHelper, GraphQLSubscribedLabelIntegrityContextTrigger.class, "SubscribedLabelIntegrityContextTrigger", 1635361038);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper subscribedLabelIntegrityContextTriggerHelper = new SubscribedLabelIntegrityContextTriggerHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Same order as in buildModelTree: resolve first, then build the flat tree.
        subscribedLabelIntegrityContextTriggerHelper.resolveFields();
        return GraphQLModelHelper.createFlatTree(subscribedLabelIntegrityContextTriggerHelper, GraphQLSubscribedLabelIntegrityContextTrigger.class, "SubscribedLabelIntegrityContextTrigger", 1635361038);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubscribedLabelIntegrityContextTrigger";
    }
}
