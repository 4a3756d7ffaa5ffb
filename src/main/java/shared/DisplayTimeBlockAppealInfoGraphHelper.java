package shared;

import com.facebook.graphql.model.GraphQLDisplayTimeBlockAppealInfo;

import javax.annotation.Nullable;

public final class DisplayTimeBlockAppealInfoGraphHelper extends GraphQLModelHelper {
  public DisplayTimeBlockAppealInfoGraphHelper(@Nullable GraphQLDisplayTimeBlockAppealInfo model) {
    super(model, GraphQLDisplayTimeBlockAppealInfo.class);
  }

  public static DisplayTimeBlockAppealInfoGraphHelper of(@Nullable GraphQLDisplayTimeBlockAppealInfo model) {
    return new DisplayTimeBlockAppealInfoGraphHelper(model);
  }
}
