/*
 * Makes tree and flat copies of a viewer's scheduled reminder for a reminder ad. Each copy gets a
 * builder from ReminderAdViewerScheduledReminderBuilder.from(this) and builds it with the fixed
 * name and the tag -1585519984 that @ModelIdentity declares.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderAdViewerScheduledReminderBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1585519984)
@GeneratedGraphQL
public final class GraphQLReminderAdViewerScheduledReminder extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderAdViewerScheduledReminder(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // All field copying, if any, happens inside from(); this call only selects the tree form.
        return ModelBuilder.toTreeModel(ReminderAdViewerScheduledReminderBuilder.from(this), GraphQLReminderAdViewerScheduledReminder.class, "ReminderAdViewerScheduledReminder", -1585519984);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        return ModelBuilder.toFlatModel(ReminderAdViewerScheduledReminderBuilder.from(this), GraphQLReminderAdViewerScheduledReminder.class, "ReminderAdViewerScheduledReminder", -1585519984);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Matches the string passed in both copy methods.
        return "ReminderAdViewerScheduledReminder";
    }
}
