package X;

import com.facebook.graphql.model.GraphQLDesiredUIPosition;

import javax.annotation.Nullable;

public final class DesiredUIPositionAdapter extends GraphQLModelHelper {
  public DesiredUIPositionAdapter(@Nullable GraphQLDesiredUIPosition model) {
    super(model, GraphQLDesiredUIPosition.class);
  }

  public static DesiredUIPositionAdapter from(@Nullable GraphQLDesiredUIPosition model) {
    return new DesiredUIPositionAdapter(model);
  }
}
