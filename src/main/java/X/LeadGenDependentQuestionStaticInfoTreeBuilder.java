package X;

import com.facebook.graphql.model.GraphQLLeadGenDependentQuestionStaticInfo;

import javax.annotation.Nullable;

public final class LeadGenDependentQuestionStaticInfoTreeBuilder extends GraphQLModelHelper {
  public LeadGenDependentQuestionStaticInfoTreeBuilder(@Nullable GraphQLLeadGenDependentQuestionStaticInfo model) {
    super(model, GraphQLLeadGenDependentQuestionStaticInfo.class);
  }
}
