/*
 * Implements the staged query builder by writing each setter's value into one GraphQLQueryParams
 * under its wire name. It also records whether the two required strings were given non-null
 * values. build checks both flags, then wraps the params in a MinimalGraphQLRequest named
 * OCOnDemandQuickPromotion whose replies are read as OCOnDemandQuickPromotionResponseImpl.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.QPTriggerContextInput;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
public final class OCOnDemandQuickPromotionQueryImpl  {

  @GeneratedGraphQL
  public static final class Builder implements OCOnDemandQuickPromotionQuery.Builder {

    @Override
    public final OCOnDemandQuickPromotionQuery.Builder setTriggerContext(@Nullable QPTriggerContextInput trigger_context) {
      // The input goes under the key trigger_context_v2, and no flag is kept for it, so build
      // accepts a request that never had it set.
      this.queryParams.putInput("trigger_context_v2", trigger_context);
      return this;
    }
    @Override
    public final OCOnDemandQuickPromotionQuery.Builder setQpTrigger(String qp_trigger) {
      this.queryParams.putString("qp_trigger", qp_trigger);
      // A null trigger clears the flag even if an earlier call set it, so the last call decides
      // whether build passes; the same holds for the NUX id.
      this.hasQpTrigger = qp_trigger != null;
      return this;
    }
    @Override
    public final OCOnDemandQuickPromotionQuery.BuilderForQpTrigger setNuxId(String nux_id) {
      this.queryParams.putString("nux_id", nux_id);
      this.hasNuxId = nux_id != null;
      return this;
    }
    @Override
    public final IGraphQLRequest build() {
      // checkArgument throws IllegalArgumentException if either setter was never called or was
      // last given null.
      Preconditions.checkArgument(this.hasNuxId);
      Preconditions.checkArgument(this.hasQpTrigger);
      return new MinimalGraphQLRequest<OCOnDemandQuickPromotionResponse>("OCOnDemandQuickPromotion", queryParams, OCOnDemandQuickPromotionResponseImpl.class, null, false);
    }
    public Builder() {
    }
    private GraphQLQueryParams queryParams = new GraphQLQueryParams();
    private boolean hasNuxId = false;
    private boolean hasQpTrigger = false;
  }
}
