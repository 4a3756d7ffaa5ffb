/*
 * Makes tree and flat copies of reminder ad info. It creates the builder with
 * ReminderAdInfoBuilder.from(this) and hands it to ModelBuilder with the name "ReminderAdInfo" and
 * the tag -1479722979 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderAdInfoBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1479722979)
@GeneratedGraphQL
public final class GraphQLReminderAdInfo extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderAdInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // Nothing is copied explicitly here; the builder returned by from() is built as it is.
        return ModelBuilder.toTreeModel(ReminderAdInfoBuilder.from(this), GraphQLReminderAdInfo.class, "ReminderAdInfo", -1479722979);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        // Same builder creation as toTreeCopy, built in flat form.
        return ModelBuilder.toFlatModel(ReminderAdInfoBuilder.from(this), GraphQLReminderAdInfo.class, "ReminderAdInfo", -1479722979);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReminderAdInfo";
    }
}
