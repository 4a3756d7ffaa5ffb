package com.facebook.photos.base.analytics;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.InjectorLike;

@Generated
public class ExceptionInterpreterProvider extends AbstractAssistedProvider<Object> {
  public ExceptionInterpreterProvider(InjectorLike injector) {
    super(injector);
  }


}
