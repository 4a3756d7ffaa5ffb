package X;

import com.facebook.graphql.model.GraphQLXFBChevronMenuControlData;

import javax.annotation.Nullable;

public final class ChevronMenuControlDataHelper extends GraphQLModelHelper {
  public ChevronMenuControlDataHelper(@Nullable GraphQLXFBChevronMenuControlData model) {
    super(model, GraphQLXFBChevronMenuControlData.class);
  }

  public static ChevronMenuControlDataHelper fromModel(@Nullable GraphQLXFBChevronMenuControlData model) {
    return new ChevronMenuControlDataHelper(model);
  }
}
