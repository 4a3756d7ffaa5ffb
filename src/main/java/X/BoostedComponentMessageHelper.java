package X;

import com.facebook.graphql.model.GraphQLBoostedComponentMessage;

import javax.annotation.Nullable;

public final class BoostedComponentMessageHelper extends GraphQLModelHelper {
  public BoostedComponentMessageHelper(@Nullable GraphQLBoostedComponentMessage model) {
    super(model, GraphQLBoostedComponentMessage.class);
  }

  public static BoostedComponentMessageHelper fromModel(@Nullable GraphQLBoostedComponentMessage model) {
    return new BoostedComponentMessageHelper(model);
  }
}
