/*
 * Makes tree and flat copies of a reminder time given as a relative day plus a static time. Both
 * copy methods fill a ReminderRelativeDayAndStaticTimeBuilder with one int field and one long
 * field, in that order. They then build with the name "ReminderRelativeDayAndStaticTime" and the
 * tag -1672172819, which matches @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReminderRelativeDayAndStaticTimeBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1672172819)
@GeneratedGraphQL
public final class GraphQLReminderRelativeDayAndStaticTime extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReminderRelativeDayAndStaticTime(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // Seeded with this instance only for a valid JNI model, and with null otherwise.
        ModelBuilder builder = new ReminderRelativeDayAndStaticTimeBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyIntField(builder, this, 599203791);
        // The second field goes through the long helper, so a value wider than an int is kept
        // whole.
        ModelBuilder.copyLongField(builder, this, 1395580945);
        return ModelBuilder.toTreeModel(builder, GraphQLReminderRelativeDayAndStaticTime.class, "ReminderRelativeDayAndStaticTime", -1672172819);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        ModelBuilder builder = new ReminderRelativeDayAndStaticTimeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same int-then-long copies as toTreeCopy; both methods must use identical keys.
        ModelBuilder.copyIntField(builder, this, 599203791);
        ModelBuilder.copyLongField(builder, this, 1395580945);
        return ModelBuilder.toFlatModel(builder, GraphQLReminderRelativeDayAndStaticTime.class, "ReminderRelativeDayAndStaticTime", -1672172819);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReminderRelativeDayAndStaticTime";
    }
}
