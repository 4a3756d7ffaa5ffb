/*
 * Converts a VideoHomePivotTriggerInfo model into a tree or flat model. Both converters pass
 * PivotTriggerInfoBuilder.fromModel(this) to GraphQLModelHelper with the tag -958840806. There is
 * no isValidGraphServicesJNIModel() check here, so this is passed on directly.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.PivotTriggerInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -958840806)
public final class GraphQLVideoHomePivotTriggerInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoHomePivotTriggerInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // fromModel receives this unconditionally, unlike the siblings that pass null when the
        // validity check fails.
        return GraphQLModelHelper.buildTree(PivotTriggerInfoBuilder.fromModel(this), GraphQLVideoHomePivotTriggerInfo.class, "VideoHomePivotTriggerInfo", -958840806);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Same builder call as toTreeModel, ending in buildFlat.
        return GraphQLModelHelper.buildFlat(PivotTriggerInfoBuilder.fromModel(this), GraphQLVideoHomePivotTriggerInfo.class, "VideoHomePivotTriggerInfo", -958840806);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as in both build calls.
        return "VideoHomePivotTriggerInfo";
    }
}
