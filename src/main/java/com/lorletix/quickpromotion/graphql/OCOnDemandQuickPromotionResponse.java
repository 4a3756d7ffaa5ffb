/*
 * Describes the reply shape: a nullable viewer, its nullable eligible promotions, and a list of
 * edges, each of which exposes one OCGraphQLQuickPromotionEdge. To read a promotion, callers
 * null-check the viewer and the eligible promotions, then walk getEdges and call getEdge on each
 * element.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCOnDemandQuickPromotionResponse extends GraphQLModel {
	@Nullable
	public OCOnDemandQuickPromotionResponse.Viewer getViewer();
	@GeneratedGraphQL
	@ThreadSafe
	public interface Viewer extends GraphQLModel {
		@Nullable
		public OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions getEligiblePromotions();
		@GeneratedGraphQL
		@ThreadSafe
		public interface EligiblePromotions extends GraphQLModel {
			/**
			 * The list itself is not marked nullable, unlike the two levels above it.
			 */
			public ImmutableList<? extends OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions.Edges> getEdges();
			@GeneratedGraphQL
			@ThreadSafe
			public interface Edges extends GraphQLModel {
				public OCGraphQLQuickPromotionEdge getEdge();
			}
		}
	}
}
