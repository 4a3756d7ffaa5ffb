package X;

import com.facebook.graphql.model.GraphQLHuddleData;

import javax.annotation.Nullable;

public final class HuddleDataBuilder extends GraphQLModelBuilder {
  public HuddleDataBuilder(@Nullable GraphQLHuddleData model) {
    super(model, GraphQLHuddleData.class);
  }

  public static HuddleDataBuilder fromModel(@Nullable GraphQLHuddleData model) {
    return new HuddleDataBuilder(model);
  }
}
