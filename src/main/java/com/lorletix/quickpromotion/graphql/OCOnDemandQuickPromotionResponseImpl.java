/*
 * Backs the response interfaces with JSON. Each class wraps one JSONObject through
 * MinimalFragmentModel, and each getter reads one key of that object when it is called. Navigation
 * runs from viewer to eligible_promotions, then to the edges list, and each list element turns
 * into an edge model.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public final class OCOnDemandQuickPromotionResponseImpl extends MinimalFragmentModel implements OCOnDemandQuickPromotionResponse {
	/**
	 * DoNotStrip keeps this JSONObject constructor through ProGuard shrinking; the getObject and
	 * getList calls below name these classes only as Class values.
	 */
	@DoNotStrip
	public OCOnDemandQuickPromotionResponseImpl (JSONObject _json) {
		super(_json);
	}
	@Override
	@Nullable
	public final OCOnDemandQuickPromotionResponse.Viewer getViewer () {
		return getObject("viewer", OCOnDemandQuickPromotionResponseImpl.Viewer.class);
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class Viewer extends MinimalFragmentModel implements OCOnDemandQuickPromotionResponse.Viewer {
		@DoNotStrip
		public Viewer (JSONObject _json) {
			super(_json);
		}
		@Override
		@Nullable
		public final OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions getEligiblePromotions () {
			return getObject("eligible_promotions", OCOnDemandQuickPromotionResponseImpl.Viewer.EligiblePromotions.class);
		}
		@GeneratedGraphQL
		@ThreadSafe
		public final static class EligiblePromotions extends MinimalFragmentModel implements OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions {
			@DoNotStrip
			public EligiblePromotions (JSONObject _json) {
				super(_json);
			}
			@Override
			public final ImmutableList<? extends OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions.Edges> getEdges () {
				// Each element of the edges array is wrapped as an Edges model; getEdge then
				// reinterprets that same element.
				return getList("edges", OCOnDemandQuickPromotionResponseImpl.Viewer.EligiblePromotions.Edges.class);
			}
			@GeneratedGraphQL
			@ThreadSafe
			public final static class Edges extends MinimalFragmentModel implements OCOnDemandQuickPromotionResponse.Viewer.EligiblePromotions.Edges {
				@DoNotStrip
				public Edges (JSONObject _json) {
					super(_json);
				}
				@Override
				public final OCGraphQLQuickPromotionEdge getEdge () {
					// The edge is built over this element's own JSON, not over a nested key, so
					// the edge fields are read from the list element itself; each call makes a new
					// wrapper.
					return new OCGraphQLQuickPromotionEdgeImpl(this.json);
				}
			}
		}
	}
}
