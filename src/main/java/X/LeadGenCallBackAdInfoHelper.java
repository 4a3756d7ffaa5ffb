package X;

import com.facebook.graphql.model.GraphQLLeadGenCallBackAdInfo;

import javax.annotation.Nullable;

public final class LeadGenCallBackAdInfoHelper extends GraphQLModelHelper {
  public LeadGenCallBackAdInfoHelper(@Nullable GraphQLLeadGenCallBackAdInfo model) {
    super(model, GraphQLLeadGenCallBackAdInfo.class);
  }
}
