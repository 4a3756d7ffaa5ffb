/*
 * Exposes a PreclickInfoExtensionEntry GraphQL object, held as a handle and an int array, as
 * mutable or frozen copies. Each conversion passes
 * PreclickInfoExtensionEntryHelper.fromModel(this) to GraphQLModelHelper with the class, the fixed
 * name and the tag 429620754.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PreclickInfoExtensionEntryHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * GraphQLPreclickInfoExtension refers to this tag when copying its nested entry field, so changing
 * the tag here requires the same change there.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 429620754)
public final class GraphQLPreclickInfoExtensionEntry extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPreclickInfoExtensionEntry(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PreclickInfoExtensionEntryHelper.fromModel(this), GraphQLPreclickInfoExtensionEntry.class, "PreclickInfoExtensionEntry", 429620754);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PreclickInfoExtensionEntryHelper.fromModel(this), GraphQLPreclickInfoExtensionEntry.class, "PreclickInfoExtensionEntry", 429620754);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PreclickInfoExtensionEntry";
    }
}
