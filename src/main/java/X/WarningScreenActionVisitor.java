package X;

import com.facebook.graphql.model.GraphQLWarningScreenAction;

import javax.annotation.Nullable;

public final class WarningScreenActionVisitor extends GraphQLModelHelper {
  public WarningScreenActionVisitor(@Nullable GraphQLWarningScreenAction model) {
    super(model, GraphQLWarningScreenAction.class);
  }
}
