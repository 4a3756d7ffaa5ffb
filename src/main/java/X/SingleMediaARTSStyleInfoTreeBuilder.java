package X;

import com.facebook.graphql.model.GraphQLSingleMediaARTSStyleInfo;

import javax.annotation.Nullable;

public final class SingleMediaARTSStyleInfoTreeBuilder extends GraphQLModelHelper {
  public SingleMediaARTSStyleInfoTreeBuilder(@Nullable GraphQLSingleMediaARTSStyleInfo model) {
    super(model, GraphQLSingleMediaARTSStyleInfo.class);
  }
}
