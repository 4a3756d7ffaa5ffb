/*
 * Makes tree and flat copies of a reminder-ad set-reminder option. Each copy passes a
 * ReminderAdSetReminderOptionBuilder made by from(this) to ModelBuilder with the fixed name and
 * the tag 790161448, which matches @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderAdSetReminderOptionBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 790161448)
@GeneratedGraphQL
public final class GraphQLReminderAdSetReminderOption extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderAdSetReminderOption(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // No fields are copied explicitly; the builder returned by from() goes straight to
        // toTreeModel.
        return ModelBuilder.toTreeModel(ReminderAdSetReminderOptionBuilder.from(this), GraphQLReminderAdSetReminderOption.class, "ReminderAdSetReminderOption", 790161448);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        return ModelBuilder.toFlatModel(ReminderAdSetReminderOptionBuilder.from(this), GraphQLReminderAdSetReminderOption.class, "ReminderAdSetReminderOption", 790161448);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Matches the name string passed in both copy methods.
        return "ReminderAdSetReminderOption";
    }
}
