package X;

import com.facebook.graphql.model.GraphQLGoodwillThrowbackSection;

import javax.annotation.Nullable;

public final class GoodwillThrowbackSectionModelCopier extends GraphQLModelHelper {
  public GoodwillThrowbackSectionModelCopier(@Nullable GraphQLGoodwillThrowbackSection model) {
    super(model, GraphQLGoodwillThrowbackSection.class);
  }
}
