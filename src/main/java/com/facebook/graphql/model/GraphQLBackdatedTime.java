/*
 * Builds an immutable BackdatedTime model that holds one int field. Each build path creates a
 * helper for this instance, or for null when isValidGraphServicesJNIModel() is false. It adds the
 * int under key 3560141 with this as the source, calls finish, and hands the helper to
 * GraphQLModelHelper. The field is always added before finish, and build or buildCopy is the last
 * step.
 */
package com.facebook.graphql.model;

import common.BackdatedTimeHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -1760022620 is repeated in both build calls and must stay equal to them.
 */
@ModelIdentity(typeTag = -1760022620)
@GeneratedGraphQL
public final class GraphQLBackdatedTime extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBackdatedTime(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLBackdatedTime graphQLBackdatedTime;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBackdatedTime = null;
        } else {
            graphQLBackdatedTime = this;
        }
        BackdatedTimeHelper backdatedTimeHelper = new BackdatedTimeHelper(graphQLBackdatedTime);
        // The int field is read through this, not through the possibly null helper argument.
        GraphQLModelHelper.addIntField(backdatedTimeHelper, this, 3560141);
        backdatedTimeHelper.finish();
        return GraphQLModelHelper.build(backdatedTimeHelper, GraphQLBackdatedTime.class, "BackdatedTime", -1760022620);
    }

    /**
     * Same steps as buildModel ending in buildCopy, so key 3560141 must appear in both methods.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLBackdatedTime graphQLBackdatedTime;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBackdatedTime = null;
        } else {
            graphQLBackdatedTime = this;
        }
        BackdatedTimeHelper backdatedTimeHelper = new BackdatedTimeHelper(graphQLBackdatedTime);
        GraphQLModelHelper.addIntField(backdatedTimeHelper, this, 3560141);
        backdatedTimeHelper.finish();
        return GraphQLModelHelper.buildCopy(backdatedTimeHelper, GraphQLBackdatedTime.class, "BackdatedTime", -1760022620);
    }

    /**
     * Must match the "BackdatedTime" literal that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "BackdatedTime";
    }
}
