package X;

import com.facebook.graphql.model.GraphQLGoodwillThrowbackFeedUnit;

import javax.annotation.Nullable;

public final class GoodwillThrowbackFeedUnitModelCopier extends GraphQLModelHelper {
  public GoodwillThrowbackFeedUnitModelCopier(@Nullable GraphQLGoodwillThrowbackFeedUnit model) {
    super(model, GraphQLGoodwillThrowbackFeedUnit.class);
  }
}
