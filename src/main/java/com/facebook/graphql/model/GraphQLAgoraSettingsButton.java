/*
 * Models a GraphQL type with a constant type name that can produce a fresh tree-backed or flat
 * copy of itself. Rebuilding goes through a per-type helper that is constructed, prepared and then
 * passed to GraphQLModelHelper with the class, name and tag.
 */
package com.facebook.graphql.model;

import X.AgoraSettingsButtonHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1709324326)
public final class GraphQLAgoraSettingsButton extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAgoraSettingsButton(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns a literal, so the name does not depend on whatever data backs the instance.
        return "AgoraSettingsButton";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        AgoraSettingsButtonHelper agoraSettingsButtonHelper = new AgoraSettingsButtonHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Both rebuild methods call prepare before the helper reaches the builder, and the builder
        // call follows it directly.
        agoraSettingsButtonHelper.prepare();
        return GraphQLModelHelper.buildModel(agoraSettingsButtonHelper, GraphQLAgoraSettingsButton.class, "AgoraSettingsButton", -1709324326);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AgoraSettingsButtonHelper agoraSettingsButtonHelper = new AgoraSettingsButtonHelper(!isValidGraphServicesJNIModel() ? null : this);
        agoraSettingsButtonHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(agoraSettingsButtonHelper, GraphQLAgoraSettingsButton.class, "AgoraSettingsButton", -1709324326);
    }
}
