package support;

import com.facebook.graphql.modelutil.BaseModelWithTree;

import javax.annotation.Nullable;

public abstract class GraphQLModelHelper extends X.GraphQLModelHelper {

  protected GraphQLModelHelper(@Nullable BaseModelWithTree source, Class<?> modelClass) {
    super(source, modelClass);
  }
}
