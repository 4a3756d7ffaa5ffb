/*
 * Copies an IAWExtensionInfoEntry model. Both copy methods wrap this model with
 * GraphQLSourceWrapper.fromModel and pass it to GraphQLModelHelper's tree or flat build, using the
 * same name and tag that getTypeName and @ModelIdentity use. There is no validity check or
 * per-field copy here.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLSourceWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1321534887)
public final class GraphQLIAWExtensionInfoEntry extends BaseModelWithTree implements GraphQLModel {
    /**
     * fieldKeys may be null. Both arguments go unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLIAWExtensionInfoEntry(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        return GraphQLModelHelper.buildWithTree(GraphQLSourceWrapper.fromModel(this), GraphQLIAWExtensionInfoEntry.class, "IAWExtensionInfoEntry", -1321534887);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        return GraphQLModelHelper.buildWithoutTree(GraphQLSourceWrapper.fromModel(this), GraphQLIAWExtensionInfoEntry.class, "IAWExtensionInfoEntry", -1321534887);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "IAWExtensionInfoEntry";
    }
}
