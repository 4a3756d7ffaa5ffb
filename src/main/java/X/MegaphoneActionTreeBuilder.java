package X;

import com.facebook.graphql.model.GraphQLMegaphoneAction;

import javax.annotation.Nullable;

public final class MegaphoneActionTreeBuilder extends GraphQLModelHelper {
  public MegaphoneActionTreeBuilder(@Nullable GraphQLMegaphoneAction model) {
    super(model, GraphQLMegaphoneAction.class);
  }
}
