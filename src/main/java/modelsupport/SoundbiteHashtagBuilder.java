package modelsupport;

import com.facebook.graphql.model.GraphQLSoundbiteHashtag;

import javax.annotation.Nullable;

public final class SoundbiteHashtagBuilder extends GraphQLModelHelper {
  public SoundbiteHashtagBuilder(@Nullable GraphQLSoundbiteHashtag model) {
    super(model, GraphQLSoundbiteHashtag.class);
  }
}
