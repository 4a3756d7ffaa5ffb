/*
 * Names the EventAdminSetting model type and builds immutable or mutable copies of it from an
 * EventAdminSettingTreeNode. Both build methods wrap this model in the node, call initialize() on
 * it and pass it, with the class, name and tag, to GraphQLModelHelper. They differ only in whether
 * buildImmutableModel or buildMutableModel runs.
 */
package com.facebook.graphql.model;

import modelsupport.EventAdminSettingTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventAdminSetting */ -2037441975)
public final class GraphQLEventAdminSetting extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands the type tag and the nullable field-key array straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLEventAdminSetting(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventAdminSetting";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventAdminSetting graphQLEventAdminSetting;
        // Only a model passing isValidGraphServicesJNIModel() becomes the node's source; any other
        // reaches the node constructor as null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventAdminSetting = this;
        } else {
            graphQLEventAdminSetting = null;
        }
        EventAdminSettingTreeNode eventAdminSettingTreeNode = new EventAdminSettingTreeNode(graphQLEventAdminSetting);
        // initialize() runs on the node before either GraphQLModelHelper builder sees it.
        eventAdminSettingTreeNode.initialize();
        // Name and tag match getTypeName and the ModelIdentity tag.
        return GraphQLModelHelper.buildImmutableModel(eventAdminSettingTreeNode, GraphQLEventAdminSetting.class, "EventAdminSetting", -2037441975);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventAdminSetting graphQLEventAdminSetting;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventAdminSetting = this;
        } else {
            graphQLEventAdminSetting = null;
        }
        EventAdminSettingTreeNode eventAdminSettingTreeNode = new EventAdminSettingTreeNode(graphQLEventAdminSetting);
        eventAdminSettingTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventAdminSettingTreeNode, GraphQLEventAdminSetting.class, "EventAdminSetting", -2037441975);
    }
}
