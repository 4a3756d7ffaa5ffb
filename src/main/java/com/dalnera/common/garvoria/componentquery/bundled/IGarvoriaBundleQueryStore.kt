/*
 * Gives access to the loader of bundled metadata.
 */
package com.dalnera.common.garvoria.componentquery.bundled

interface IGarvoriaBundleQueryStore {
  fun getConfigLoader(): IGarvoriaBundleConfigLoader
}
