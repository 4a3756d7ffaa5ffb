package X;

import com.facebook.graphql.model.GraphQLFBStoryCTAColorInfo;

import javax.annotation.Nullable;

public final class FBStoryCTAColorFlattener extends GraphQLModelHelper {
  public FBStoryCTAColorFlattener(@Nullable GraphQLFBStoryCTAColorInfo model) {
    super(model, GraphQLFBStoryCTAColorInfo.class);
  }
}
