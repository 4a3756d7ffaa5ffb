package X;

import com.facebook.graphql.model.GraphQLVideoListShow;

import javax.annotation.Nullable;

public final class ListShowBuilder extends GraphQLModelHelper {
  public ListShowBuilder(@Nullable GraphQLVideoListShow model) {
    super(model, GraphQLVideoListShow.class);
  }
}
