package X;

import com.facebook.graphql.model.GraphQLGroupMallAdsEducationInfo;

import javax.annotation.Nullable;

public final class GroupMallAdsEducationInfoBuilder extends GraphQLModelHelper {
  public GroupMallAdsEducationInfoBuilder(@Nullable GraphQLGroupMallAdsEducationInfo model) {
    super(model, GraphQLGroupMallAdsEducationInfo.class);
  }
}
