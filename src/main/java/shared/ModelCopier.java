package shared;

import com.facebook.graphql.modelutil.BaseModelWithTree;

import javax.annotation.Nullable;

public abstract class ModelCopier extends ModelBuilder {

  protected ModelCopier(@Nullable BaseModelWithTree source, Class<?> modelClass) {
    super(source, modelClass);
  }
}
