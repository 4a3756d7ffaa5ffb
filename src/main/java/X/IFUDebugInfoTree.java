package X;

import com.facebook.graphql.model.GraphQLXFBIFUDebugInfo;

import javax.annotation.Nullable;

public final class IFUDebugInfoTree extends GraphQLModelHelper {
  public IFUDebugInfoTree(@Nullable GraphQLXFBIFUDebugInfo model) {
    super(model, GraphQLXFBIFUDebugInfo.class);
  }

  public static IFUDebugInfoTree fromModel(@Nullable GraphQLXFBIFUDebugInfo model) {
    return new IFUDebugInfoTree(model);
  }
}
