/*
 * Screen configuration that exposes its data-fetch configuration, typed by D.
 */
package com.dalnera.common.garvoria.navigation;

import com.dalnera.common.garvoria.fetch.AppDataConfig;

public interface AppScreenConfig<D extends AppDataConfig> {

    D getAppDataConfig();

}
