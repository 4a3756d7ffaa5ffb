package X;

import com.facebook.graphql.model.GraphQLLeadGenDependentQuestionDynamicInfo;

import javax.annotation.Nullable;

public final class LeadGenDependentQuestionDynamicInfoTreeSource extends GraphQLModelHelper {
  public LeadGenDependentQuestionDynamicInfoTreeSource(@Nullable GraphQLLeadGenDependentQuestionDynamicInfo model) {
    super(model, GraphQLLeadGenDependentQuestionDynamicInfo.class);
  }

  public static LeadGenDependentQuestionDynamicInfoTreeSource fromModel(@Nullable GraphQLLeadGenDependentQuestionDynamicInfo model) {
    return new LeadGenDependentQuestionDynamicInfoTreeSource(model);
  }
}
