/*
 * Makes tree and flat copies of a reminder-ad time range. Each copy gets a builder from
 * ReminderAdReminderSetableTimeRangeBuilder.from(this) and hands it to ModelBuilder with the fixed
 * name and the tag 1445187695, which @ModelIdentity also declares.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderAdReminderSetableTimeRangeBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1445187695)
@GeneratedGraphQL
public final class GraphQLReminderAdReminderSetableTimeRange extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderAdReminderSetableTimeRange(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // Any field transfer is left to from(); this method only picks the tree form.
        return ModelBuilder.toTreeModel(ReminderAdReminderSetableTimeRangeBuilder.from(this), GraphQLReminderAdReminderSetableTimeRange.class, "ReminderAdReminderSetableTimeRange", 1445187695);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        return ModelBuilder.toFlatModel(ReminderAdReminderSetableTimeRangeBuilder.from(this), GraphQLReminderAdReminderSetableTimeRange.class, "ReminderAdReminderSetableTimeRange", 1445187695);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Matches the string passed in both copy methods.
        return "ReminderAdReminderSetableTimeRange";
    }
}
