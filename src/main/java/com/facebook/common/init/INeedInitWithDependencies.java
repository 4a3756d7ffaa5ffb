package com.facebook.common.init;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Version of INeedInit that can depend on other dependencies.
 */
@ThreadSafe
public interface INeedInitWithDependencies extends INeedInit {
}
