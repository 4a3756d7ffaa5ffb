package X;

import com.facebook.graphql.model.GraphQLFullIndexEducationInfo;

import javax.annotation.Nullable;

public final class FullIndexEducationInfoHelper extends GraphQLModelHelper {
  public FullIndexEducationInfoHelper(@Nullable GraphQLFullIndexEducationInfo model) {
    super(model, GraphQLFullIndexEducationInfo.class);
  }

  public static FullIndexEducationInfoHelper create(@Nullable GraphQLFullIndexEducationInfo model) {
    return new FullIndexEducationInfoHelper(model);
  }
}
