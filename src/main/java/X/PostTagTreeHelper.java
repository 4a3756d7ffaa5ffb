package X;

import com.facebook.graphql.model.GraphQLGroupPostTag;

import javax.annotation.Nullable;

public final class PostTagTreeHelper extends GraphQLModelHelper {
  public PostTagTreeHelper(@Nullable GraphQLGroupPostTag model) {
    super(model, GraphQLGroupPostTag.class);
  }
}
