package X;

import com.facebook.graphql.model.GraphQLObjectionableContentInfo;

import javax.annotation.Nullable;

public final class ObjectionableContentInfoBuilder extends GraphQLModelHelper {
  public ObjectionableContentInfoBuilder(@Nullable GraphQLObjectionableContentInfo model) {
    super(model, GraphQLObjectionableContentInfo.class);
  }

  public static ObjectionableContentInfoBuilder fromModel(@Nullable GraphQLObjectionableContentInfo model) {
    return new ObjectionableContentInfoBuilder(model);
  }
}
