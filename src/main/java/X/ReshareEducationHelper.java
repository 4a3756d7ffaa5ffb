package X;

import com.facebook.graphql.model.GraphQLReshareEducationInfo;

import javax.annotation.Nullable;

public final class ReshareEducationHelper extends GraphQLModelHelper {
  public ReshareEducationHelper(@Nullable GraphQLReshareEducationInfo model) {
    super(model, GraphQLReshareEducationInfo.class);
  }
}
