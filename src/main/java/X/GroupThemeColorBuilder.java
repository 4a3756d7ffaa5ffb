package X;

import com.facebook.graphql.model.GraphQLGroupThemeColor;

import javax.annotation.Nullable;

public final class GroupThemeColorBuilder extends GraphQLModelHelper {
  public GroupThemeColorBuilder(@Nullable GraphQLGroupThemeColor model) {
    super(model, GraphQLGroupThemeColor.class);
  }
}
