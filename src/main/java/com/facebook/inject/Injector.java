package com.facebook.inject;

import java.lang.annotation.Annotation;

/** Top level API for accessing generic identifier injectors */
public interface Injector {

    /**
     * Returns a Scope implementation of the appropriate type based on the annotation type.
     * If cached instances are done within a class, the scope instance should be cached
     * to prevent superfluous overhead by repeatedly trying to lookup instances
     */
    public <T extends Scope> T getScope(Class<? extends Annotation> annotation);

}
