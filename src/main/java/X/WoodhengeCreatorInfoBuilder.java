package X;

import com.facebook.graphql.model.GraphQLWoodhengeCreatorInfo;

import javax.annotation.Nullable;

public final class WoodhengeCreatorInfoBuilder extends GraphQLModelHelper {
  public WoodhengeCreatorInfoBuilder(@Nullable GraphQLWoodhengeCreatorInfo model) {
    super(model, GraphQLWoodhengeCreatorInfo.class);
  }
}
