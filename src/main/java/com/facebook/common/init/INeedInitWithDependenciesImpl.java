package com.facebook.common.init;

/**
 * Base class for implementations of {@link INeedInitWithDependencies}.
 */
public abstract class INeedInitWithDependenciesImpl
  implements INeedInitWithDependencies {
}
