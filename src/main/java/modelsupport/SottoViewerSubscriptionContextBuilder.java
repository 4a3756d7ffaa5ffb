package modelsupport;

import com.facebook.graphql.model.GraphQLSottoViewerSubscriptionContext;

import javax.annotation.Nullable;

public final class SottoViewerSubscriptionContextBuilder extends GraphQLModelHelper {
  public SottoViewerSubscriptionContextBuilder(@Nullable GraphQLSottoViewerSubscriptionContext model) {
    super(model, GraphQLSottoViewerSubscriptionContext.class);
  }
}
