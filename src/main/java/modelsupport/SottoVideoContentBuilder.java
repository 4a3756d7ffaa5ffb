package modelsupport;

import com.facebook.graphql.model.GraphQLSottoVideoContent;

import javax.annotation.Nullable;

public final class SottoVideoContentBuilder extends GraphQLModelHelper {
  public SottoVideoContentBuilder(@Nullable GraphQLSottoVideoContent model) {
    super(model, GraphQLSottoVideoContent.class);
  }

  public static SottoVideoContentBuilder createBuilder(@Nullable GraphQLSottoVideoContent model) {
    return new SottoVideoContentBuilder(model);
  }
}
