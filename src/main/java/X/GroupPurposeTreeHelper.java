package X;

import com.facebook.graphql.model.GraphQLGroupPurpose;

import javax.annotation.Nullable;

public final class GroupPurposeTreeHelper extends GraphQLModelHelper {
  public GroupPurposeTreeHelper(@Nullable GraphQLGroupPurpose model) {
    super(model, GraphQLGroupPurpose.class);
  }
}
