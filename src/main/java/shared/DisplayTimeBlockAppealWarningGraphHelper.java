package shared;

import com.facebook.graphql.model.GraphQLDisplayTimeBlockAppealWarning;

import javax.annotation.Nullable;

public final class DisplayTimeBlockAppealWarningGraphHelper extends GraphQLModelHelper {
  public DisplayTimeBlockAppealWarningGraphHelper(@Nullable GraphQLDisplayTimeBlockAppealWarning model) {
    super(model, GraphQLDisplayTimeBlockAppealWarning.class);
  }
}
