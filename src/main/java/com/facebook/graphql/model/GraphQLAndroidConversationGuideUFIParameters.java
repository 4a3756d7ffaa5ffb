/*
 * Represents a GraphQL model type with a fixed name that can be rebuilt as either a tree-backed
 * model or a flat model. Both rebuilds follow the same order: construct the type's helper from
 * this instance or null, call prepare, and pass the prepared helper to GraphQLModelHelper with the
 * class, name and tag.
 */
package com.facebook.graphql.model;

import X.AndroidConversationGuideUFIParametersHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2029588231)
public final class GraphQLAndroidConversationGuideUFIParameters extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAndroidConversationGuideUFIParameters(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AndroidConversationGuideUFIParameters";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // null is passed in place of this whenever isValidGraphServicesJNIModel returns false.
        AndroidConversationGuideUFIParametersHelper androidConversationGuideUFIParametersHelper = new AndroidConversationGuideUFIParametersHelper(!isValidGraphServicesJNIModel() ? null : this);
        androidConversationGuideUFIParametersHelper.prepare();
        // The name and tag given here repeat the literal in getTypeName and the @ModelIdentity
        // typeTag, and nothing ties them together except matching literals.
        return GraphQLModelHelper.buildModel(androidConversationGuideUFIParametersHelper, GraphQLAndroidConversationGuideUFIParameters.class, "AndroidConversationGuideUFIParameters", 2029588231);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        // Uses the same three steps as rebuildModel, ending in buildFlatModel.
        AndroidConversationGuideUFIParametersHelper androidConversationGuideUFIParametersHelper = new AndroidConversationGuideUFIParametersHelper(!isValidGraphServicesJNIModel() ? null : this);
        androidConversationGuideUFIParametersHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(androidConversationGuideUFIParametersHelper, GraphQLAndroidConversationGuideUFIParameters.class, "AndroidConversationGuideUFIParameters", 2029588231);
    }
}
