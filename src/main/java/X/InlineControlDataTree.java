package X;

import com.facebook.graphql.model.GraphQLXFBInlineControlData;

import javax.annotation.Nullable;

public final class InlineControlDataTree extends GraphQLModelHelper {
  public InlineControlDataTree(@Nullable GraphQLXFBInlineControlData model) {
    super(model, GraphQLXFBInlineControlData.class);
  }

  public static InlineControlDataTree fromModel(@Nullable GraphQLXFBInlineControlData model) {
    return new InlineControlDataTree(model);
  }
}
