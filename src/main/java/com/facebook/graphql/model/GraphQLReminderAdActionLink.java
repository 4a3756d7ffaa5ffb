/*
 * Makes tree and flat copies of a reminder ad action link. Each copy builds a
 * ReminderAdActionLinkBuilder, calls copyFields on it, and builds with the name
 * "ReminderAdActionLink" and the tag 1548104452, which matches @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderAdActionLinkBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1548104452)
@GeneratedGraphQL
public final class GraphQLReminderAdActionLink extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderAdActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // The negated test gives the same result as in the sibling classes: this instance for a
        // valid JNI model, and null otherwise.
        ModelBuilder builder = new ReminderAdActionLinkBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Fills the builder before toTreeModel reads from it.
        builder.copyFields();
        return ModelBuilder.toTreeModel(builder, GraphQLReminderAdActionLink.class, "ReminderAdActionLink", 1548104452);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        ModelBuilder builder = new ReminderAdActionLinkBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Same copyFields-then-build order as toTreeCopy.
        builder.copyFields();
        return ModelBuilder.toFlatModel(builder, GraphQLReminderAdActionLink.class, "ReminderAdActionLink", 1548104452);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReminderAdActionLink";
    }
}
