/*
 * Defines a staged builder for the on-demand quick promotion request. setNuxId returns
 * BuilderForQpTrigger, and its setQpTrigger returns the full Builder, so the NUX id and then the
 * trigger are set before setTriggerContext or build can be reached. Builder extends both stage
 * interfaces, so one object serves every stage.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.QPTriggerContextInput;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
public final class OCOnDemandQuickPromotionQuery  {

  @GeneratedGraphQL
  public interface BuilderForNuxId {

    BuilderForQpTrigger setNuxId(String nux_id);

  }
  @GeneratedGraphQL
  public interface BuilderForQpTrigger {

    Builder setQpTrigger(String qp_trigger);

  }
  @GeneratedGraphQL
  public interface Builder extends IGraphQLRequestBuilder<IGraphQLRequest<OCOnDemandQuickPromotionResponse>, OCOnDemandQuickPromotionResponse>,  BuilderForNuxId,BuilderForQpTrigger {

    Builder setTriggerContext(@Nullable QPTriggerContextInput trigger_context);

  }
}
