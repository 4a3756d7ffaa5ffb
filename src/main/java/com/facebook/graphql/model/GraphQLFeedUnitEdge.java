/*
 * Generated model for the FeedUnitEdge GraphQL type that also carries a lazily created
 * ActiveNowStatusDetails property bag. equals and hashCode both rest on getStableId. getStableId
 * reads a string field and, when that is null, may inspect the cached node object and touch the
 * property bag inside a Tracer section. Copies are made through
 * FeedUnitEdgeBuilder.createBuilder(this). The builder's propertyBag is then assigned to the new
 * instance, so each copy carries the builder's bag.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.AnalyticsEventFactory;
import X.FeedUnitEdgeBuilder;
import X.FeedUnitInflationStats;
import X.GraphQLModel;
import X.MainHandlerProvider;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1618873356)
public final class GraphQLFeedUnitEdge extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Starts null. getPropertyBag() fills it on first call, and both copy methods overwrite it
     * with the builder's value.
     */
    @Nullable
    public ActiveNowStatusDetails propertyBag = null;

    @DoNotStrip
    public GraphQLFeedUnitEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Result decides equality and hashing for edges, so a change here changes which edges equals()
     * treats as the same and what hashCode() returns. Returns null when no branch yields a string.
     */
    public static String getStableId(GraphQLFeedUnitEdge edge) {
        String id = edge.getStringField(-1384375507);
        if (id == null) {
            String fallbackId = edge.getStringField(-1384375507);
            if (fallbackId == null) {
                Object node = edge.getCachedObject(3386882);
                // The node has not been inflated yet; check the property bags under a trace section.
                if (node == null) {
                    // The matching endSection sits in the finally block, so the trace section
                    // closes even if ensureProperties throws.
                    Tracer.beginSection("inflateFeedUnit");
                    try {
                        // edge is a GraphQLFeedUnitEdge, which implements ActiveNowDetailsHolder,
                        // so the type check in ensureProperties passes and each call only runs
                        // getPropertyBag() on it.
                        ensureProperties(edge);
                        ensureProperties(edge);
                        node = null;
                        ensureProperties(edge);
                        ensureProperties(edge);
                        ensureProperties(edge);
                        // propertyCheckCount rises once per completed pass through the try block.
                        // inflateEndCount rises once per null node, after the trace section has
                        // closed.
                        FeedUnitInflationStats.propertyCheckCount.incrementAndGet();
                    } finally {
                        Tracer.endSection();
                    }
                    edge.setCachedObject(3386882, null);
                    FeedUnitInflationStats.inflateEndCount.incrementAndGet();
                }
                // A GraphQLStory node switches the fallback to a different string field.
                if (node instanceof GraphQLStory) {
                    fallbackId = edge.getStringField(1662174270);
                }
            }
            return fallbackId;
        }
        return id;
    }

    /**
     * Any object that implements ActiveNowDetailsHolder has getPropertyBag() called and the result
     * discarded. Anything else, null included, fails the instanceof test and causes an exception
     * built from the object's class name.
     */
    public static void ensureProperties(Object obj) {
        if (obj instanceof ActiveNowDetailsHolder) {
            ((ActiveNowDetailsHolder) obj).getPropertyBag();
            return;
        }
        throw AnalyticsEventFactory.newIllegalArgument("class doesn't implement PropertyBag.HasProperty:", MainHandlerProvider.classNameOf(obj));
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        FeedUnitEdgeBuilder createBuilder = FeedUnitEdgeBuilder.createBuilder(this);
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) createBuilder.buildWithTree(GraphQLFeedUnitEdge.class, "FeedUnitEdge", -1618873356);
        // Sets the copy's bag to the builder's value regardless of what building left in the
        // field.
        graphQLFeedUnitEdge.propertyBag = createBuilder.propertyBag;
        return graphQLFeedUnitEdge;
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        FeedUnitEdgeBuilder createBuilder = FeedUnitEdgeBuilder.createBuilder(this);
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) createBuilder.buildFlat(GraphQLFeedUnitEdge.class, "FeedUnitEdge", -1618873356);
        // Same bag hand-over as in copyWithTree, so flat copies carry it too.
        graphQLFeedUnitEdge.propertyBag = createBuilder.propertyBag;
        return graphQLFeedUnitEdge;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedUnitEdge";
    }

    /**
     * Creates the bag on first call and returns that same instance on later calls until a copy
     * method replaces it.
     */
    @Override
    public final ActiveNowStatusDetails getPropertyBag() {
        if (this.propertyBag == null) {
            this.propertyBag = ActiveNowStatusDetails.create();
        }
        return this.propertyBag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only stable ids; other fields and the property bag are ignored. Guava's
        // Objects.equal treats two nulls as equal, so two edges whose ids are both null compare
        // equal.
        if (!(obj instanceof GraphQLFeedUnitEdge)) {
            return false;
        }
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        return Objects.equal(getStableId(this), getStableId(graphQLFeedUnitEdge));
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both derive from getStableId(this).
        return AnalyticsEventFactory.hashOf(getStableId(this));
    }
}
