package com.dalnera.common.garvoria.componentquery.prepackaged

interface IPrepackagedConfigLoader {
    /**
     * Callers must handle a null result when no metadata is available.
     */
    fun getBundleMetadata(): GarvoriaBundleMetadata?
}
