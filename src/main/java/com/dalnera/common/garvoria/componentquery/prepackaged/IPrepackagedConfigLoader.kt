/*
 * Declares a source of bundle metadata; implementations may return null instead.
 */
package com.dalnera.common.garvoria.componentquery.prepackaged

import com.dalnera.common.garvoria.componentquery.bundled.GarvoriaBundleMetadata

interface IPrepackagedConfigLoader {
    fun getBundleMetadata(): GarvoriaBundleMetadata?
}
