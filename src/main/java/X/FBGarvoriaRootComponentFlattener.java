package X;

import com.facebook.graphql.model.GraphQLFBGarvoriaRootComponent;

import javax.annotation.Nullable;

public final class FBGarvoriaRootComponentFlattener extends GraphQLModelHelper {
  public FBGarvoriaRootComponentFlattener(@Nullable GraphQLFBGarvoriaRootComponent model) {
    super(model, GraphQLFBGarvoriaRootComponent.class);
  }
}
