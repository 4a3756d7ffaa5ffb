/*
 * Turns a PlatformInstantExperienceFeatureEnabledList GraphQL object, held as a handle and an int
 * array, into a mutable or frozen model. No field is copied by key here. Each conversion creates
 * the builder, calls completeFields() on it, and passes it to GraphQLModelHelper with the class,
 * the fixed type name and the @ModelIdentity tag. The two methods differ only in whether
 * buildMutableModel or buildFrozenModel ends them.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlatformInstantExperienceFeatureEnabledListBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 308975583)
public final class GraphQLPlatformInstantExperienceFeatureEnabledList extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlatformInstantExperienceFeatureEnabledList(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * The validity check runs in two stages, first into valid and then into the source reference.
     * The outcome is this when isValidGraphServicesJNIModel() is true and null when it is false,
     * the same as the single-branch form used by other model classes.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        boolean valid;
        GraphQLPlatformInstantExperienceFeatureEnabledList graphQLPlatformInstantExperienceFeatureEnabledList;
        if (!isValidGraphServicesJNIModel()) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            graphQLPlatformInstantExperienceFeatureEnabledList = null;
        } else {
            graphQLPlatformInstantExperienceFeatureEnabledList = this;
        }
        GraphQLModelHelper platformInstantExperienceFeatureEnabledListBuilder = new PlatformInstantExperienceFeatureEnabledListBuilder(graphQLPlatformInstantExperienceFeatureEnabledList);
        // completeFields() runs after the builder is created and before the build call. With no
        // per-field copies in this class, it is the only step between the two, and it has to stay
        // before the build.
        platformInstantExperienceFeatureEnabledListBuilder.completeFields();
        return GraphQLModelHelper.buildMutableModel(platformInstantExperienceFeatureEnabledListBuilder, GraphQLPlatformInstantExperienceFeatureEnabledList.class, "PlatformInstantExperienceFeatureEnabledList", 308975583);
    }

    /**
     * Mirrors getMutableModel step for step and ends in buildFrozenModel, so any change to the
     * builder steps must be made in both methods.
     */
    @Override
    public final BaseModelWithTree getFrozenModel() {
        boolean valid;
        GraphQLPlatformInstantExperienceFeatureEnabledList graphQLPlatformInstantExperienceFeatureEnabledList;
        if (!isValidGraphServicesJNIModel()) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            graphQLPlatformInstantExperienceFeatureEnabledList = null;
        } else {
            graphQLPlatformInstantExperienceFeatureEnabledList = this;
        }
        GraphQLModelHelper platformInstantExperienceFeatureEnabledListBuilder = new PlatformInstantExperienceFeatureEnabledListBuilder(graphQLPlatformInstantExperienceFeatureEnabledList);
        platformInstantExperienceFeatureEnabledListBuilder.completeFields();
        return GraphQLModelHelper.buildFrozenModel(platformInstantExperienceFeatureEnabledListBuilder, GraphQLPlatformInstantExperienceFeatureEnabledList.class, "PlatformInstantExperienceFeatureEnabledList", 308975583);
    }

    /**
     * Returns the fixed name whether or not the object is backed by a valid native model.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PlatformInstantExperienceFeatureEnabledList";
    }
}
