/*
 * Rebuilds a missed-stories feed unit as a flattened or tree-backed copy through a
 * MissedUnitBuilder, carrying along an ActiveNowStatusDetails held in cachedTree. Each conversion
 * copies one scalar field, passes the status details from getTree through copyStatusDetails into
 * the builder, calls finishFields and builds. It then stores the builder's status details on the
 * new instance. Because getTree creates and caches an object when none exists, converting a unit
 * also fills this instance's cachedTree as a side effect.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MissedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 361615077)
public final class GraphQLStoriesYouMayHaveMissedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

    /**
     * Public and nullable: null means no details yet, and getTree fills it on first call, while
     * the conversion methods write it directly on the instance they build.
     */
    @Nullable
    public ActiveNowStatusDetails cachedTree = null;

    @DoNotStrip
    public GraphQLStoriesYouMayHaveMissedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        GraphQLStoriesYouMayHaveMissedUnit generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        MissedUnitBuilder missedUnitBuilder = new MissedUnitBuilder(generatedGraphQLObject);
        GraphQLModelHelper.copyScalarField(missedUnitBuilder, this, -198570591);
        // Reads through getTree rather than cachedTree, so an instance that has never had details
        // gets a fresh object created and cached before the copy.
        missedUnitBuilder.statusDetails = GraphQLModelHelper.copyStatusDetails(getTree());
        // Runs after both field copies and before the build, the same order withTree uses.
        missedUnitBuilder.finishFields();
        GraphQLStoriesYouMayHaveMissedUnit graphQLStoriesYouMayHaveMissedUnit = (GraphQLStoriesYouMayHaveMissedUnit) missedUnitBuilder.buildFlattened(GraphQLStoriesYouMayHaveMissedUnit.class, "StoriesYouMayHaveMissedUnit", 361615077);
        // Gives the built instance the builder's statusDetails, so its getTree returns that object
        // instead of creating another; the cast matches the class literal passed to
        // buildFlattened.
        graphQLStoriesYouMayHaveMissedUnit.cachedTree = missedUnitBuilder.statusDetails;
        return graphQLStoriesYouMayHaveMissedUnit;
    }

    @Override
    public final BaseModelWithTree withTree() {
        GraphQLStoriesYouMayHaveMissedUnit generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        MissedUnitBuilder missedUnitBuilder = new MissedUnitBuilder(generatedGraphQLObject);
        GraphQLModelHelper.copyScalarField(missedUnitBuilder, this, -198570591);
        missedUnitBuilder.statusDetails = GraphQLModelHelper.copyStatusDetails(getTree());
        missedUnitBuilder.finishFields();
        // Identical to withFlattenedTree up to here; only the build call differs.
        GraphQLStoriesYouMayHaveMissedUnit graphQLStoriesYouMayHaveMissedUnit = (GraphQLStoriesYouMayHaveMissedUnit) missedUnitBuilder.buildTree(GraphQLStoriesYouMayHaveMissedUnit.class, "StoriesYouMayHaveMissedUnit", 361615077);
        graphQLStoriesYouMayHaveMissedUnit.cachedTree = missedUnitBuilder.statusDetails;
        return graphQLStoriesYouMayHaveMissedUnit;
    }

    /**
     * Later calls return the same cached object until a conversion method or caller overwrites
     * cachedTree.
     */
    @Override
    public final ActiveNowStatusDetails getTree() {
        // Created lazily on first access.
        ActiveNowStatusDetails activeNowStatusDetails = this.cachedTree;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cachedTree = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoriesYouMayHaveMissedUnit";
    }
}
