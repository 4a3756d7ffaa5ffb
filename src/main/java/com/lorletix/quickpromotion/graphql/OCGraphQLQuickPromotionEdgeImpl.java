package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public final class OCGraphQLQuickPromotionEdgeImpl extends MinimalFragmentModel implements OCGraphQLQuickPromotionEdge {
	@DoNotStrip
	public OCGraphQLQuickPromotionEdgeImpl (JSONObject _json) {
		super(_json);
	}
	@Override
	@Nullable
	public final OCGraphQLQuickPromotionEdge.Node getNode () {
		return getObject("node", OCGraphQLQuickPromotionEdgeImpl.Node.class);
	}
	@Override
	public final int getPosition () {
		return json.optInt("position");
	}
	@Override
	@Nullable
	public final OCGraphQLQuickPromotionEdge.TimeRange getTimeRange () {
		return getObject("time_range", OCGraphQLQuickPromotionEdgeImpl.TimeRange.class);
	}
	@Override
	public final int getIndex () {
		return json.optInt("index");
	}
	@Override
	public final boolean isEnabled () {
		return json.optBoolean("is_enabled");
	}
	@Override
	public final long getPriority () {
		return json.optLong("priority");
	}
	@Override
	public final boolean isSticky () {
		return json.optBoolean("is_sticky");
	}
	@Override
	public final long getRankingWeight () {
		return json.optLong("ranking_weight");
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class Node extends MinimalFragmentModel implements OCGraphQLQuickPromotionEdge.Node {
		@DoNotStrip
		public Node (JSONObject _json) {
			super(_json);
		}
		@Override
		public final OCQuickPromotion getQuickPromotion () {
			return new OCQuickPromotionImpl(this.json);
		}
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class TimeRange extends MinimalFragmentModel implements OCGraphQLQuickPromotionEdge.TimeRange {
		@DoNotStrip
		public TimeRange (JSONObject _json) {
			super(_json);
		}
		@Override
		public final long getEndTime () {
			return json.optLong("end_time");
		}
		@Override
		public final long getStartTime () {
			return json.optLong("start_time");
		}
	}
}
