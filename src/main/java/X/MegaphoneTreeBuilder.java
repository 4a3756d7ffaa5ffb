package X;

import com.facebook.graphql.model.GraphQLMegaphone;

import javax.annotation.Nullable;

public final class MegaphoneTreeBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extra;

  public MegaphoneTreeBuilder(@Nullable GraphQLMegaphone model) {
    super(model, GraphQLMegaphone.class);
  }

  public static MegaphoneTreeBuilder fromModel(@Nullable GraphQLMegaphone model) {
    return new MegaphoneTreeBuilder(model);
  }
}
