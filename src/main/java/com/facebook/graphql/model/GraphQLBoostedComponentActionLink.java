/*
 * Builds an immutable model for a BoostedComponentActionLink object that adds no fields of its
 * own. Each build method creates a helper for this instance, or for null when
 * isValidGraphServicesJNIModel() is false. It calls finish on the helper and passes it to
 * GraphQLModelHelper together with the class, the type name and the type tag. buildModel and
 * buildModelCopy differ only in calling build or buildCopy.
 */
package com.facebook.graphql.model;

import common.BoostedComponentActionLinkHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -349775677 is repeated in both build calls and must stay equal to them.
 */
@ModelIdentity(typeTag = -349775677)
@GeneratedGraphQL
public final class GraphQLBoostedComponentActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBoostedComponentActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLBoostedComponentActionLink graphQLBoostedComponentActionLink;
        // A model that fails the JNI validity check gives the helper null rather than itself.
        if (!isValidGraphServicesJNIModel()) {
            graphQLBoostedComponentActionLink = null;
        } else {
            graphQLBoostedComponentActionLink = this;
        }
        BoostedComponentActionLinkHelper boostedComponentActionLinkHelper = new BoostedComponentActionLinkHelper(graphQLBoostedComponentActionLink);
        boostedComponentActionLinkHelper.finish();
        return GraphQLModelHelper.build(boostedComponentActionLinkHelper, GraphQLBoostedComponentActionLink.class, "BoostedComponentActionLink", -349775677);
    }

    /**
     * Mirrors buildModel and ends in buildCopy, so any added step must go into both methods.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLBoostedComponentActionLink graphQLBoostedComponentActionLink;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBoostedComponentActionLink = null;
        } else {
            graphQLBoostedComponentActionLink = this;
        }
        BoostedComponentActionLinkHelper boostedComponentActionLinkHelper = new BoostedComponentActionLinkHelper(graphQLBoostedComponentActionLink);
        boostedComponentActionLinkHelper.finish();
        return GraphQLModelHelper.buildCopy(boostedComponentActionLinkHelper, GraphQLBoostedComponentActionLink.class, "BoostedComponentActionLink", -349775677);
    }

    /**
     * Must match the type name string passed to both build calls.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "BoostedComponentActionLink";
    }
}
