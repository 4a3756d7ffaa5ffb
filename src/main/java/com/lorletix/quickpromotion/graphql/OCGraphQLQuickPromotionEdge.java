/*
 * Declares a read-only model of one promotion edge: a nullable node wrapping an OCQuickPromotion,
 * a nullable time range with start and end longs, and scalar position, index, priority,
 * ranking-weight, enabled and sticky values. Callers must null-check getNode and getTimeRange
 * before they reach the nested values.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCGraphQLQuickPromotionEdge extends GraphQLModel {
	@Nullable
	public OCGraphQLQuickPromotionEdge.Node getNode();
	public int getPosition();
	@Nullable
	public OCGraphQLQuickPromotionEdge.TimeRange getTimeRange();
	public int getIndex();
	public boolean isEnabled();
	public long getPriority();
	public boolean isSticky();
	public long getRankingWeight();
	@GeneratedGraphQL
	@ThreadSafe
	public interface Node extends GraphQLModel {
		public OCQuickPromotion getQuickPromotion();
	}
	@GeneratedGraphQL
	@ThreadSafe
	public interface TimeRange extends GraphQLModel {
		public long getEndTime();
		public long getStartTime();
	}
}
