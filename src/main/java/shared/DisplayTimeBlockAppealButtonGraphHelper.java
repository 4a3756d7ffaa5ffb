package shared;

import com.facebook.graphql.model.GraphQLDisplayTimeBlockAppealButton;

import javax.annotation.Nullable;

public final class DisplayTimeBlockAppealButtonGraphHelper extends GraphQLModelHelper {
  public DisplayTimeBlockAppealButtonGraphHelper(@Nullable GraphQLDisplayTimeBlockAppealButton model) {
    super(model, GraphQLDisplayTimeBlockAppealButton.class);
  }

  public static DisplayTimeBlockAppealButtonGraphHelper of(@Nullable GraphQLDisplayTimeBlockAppealButton model) {
    return new DisplayTimeBlockAppealButtonGraphHelper(model);
  }
}
