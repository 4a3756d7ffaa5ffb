/*
 * Converts this model to a tree-backed or flat model by copying one list of
 * GraphQLNativeTemplateRootAction models, under key -344003329, into a
 * GroupNativeTemplatesActionsBuilder. The builder is then built with the name
 * "GroupNativeTemplatesActions" and tag -1489492388, which match getTypeName and the ModelIdentity
 * annotation. The two conversions differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupNativeTemplatesActionsBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1489492388)
public final class GraphQLGroupNativeTemplatesActions extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only if isValidGraphServicesJNIModel() is true; otherwise it
        // gets null.
        final GroupNativeTemplatesActionsBuilder builder = new GroupNativeTemplatesActionsBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The element class and tag 1206575380 are passed as a pair and must change together.
        GraphQLModelHelper.addModelListField(builder, this, GraphQLNativeTemplateRootAction.class, -344003329, 1206575380);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupNativeTemplatesActions.class, "GroupNativeTemplatesActions", -1489492388);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same list copy as toTreeModel, ending in buildFlatModel.
        final GroupNativeTemplatesActionsBuilder builder = new GroupNativeTemplatesActionsBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addModelListField(builder, this, GraphQLNativeTemplateRootAction.class, -344003329, 1206575380);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupNativeTemplatesActions.class, "GroupNativeTemplatesActions", -1489492388);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the name passed to both build calls.
        return "GroupNativeTemplatesActions";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupNativeTemplatesActions(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
