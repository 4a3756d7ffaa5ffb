package shared;

import com.facebook.graphql.modelutil.BaseModelWithTree;

import javax.annotation.Nullable;

public abstract class ModelBuilder extends GraphQLModelHelper {

  protected ModelBuilder(@Nullable BaseModelWithTree source, Class<?> modelClass) {
    super(source, modelClass);
  }
}
