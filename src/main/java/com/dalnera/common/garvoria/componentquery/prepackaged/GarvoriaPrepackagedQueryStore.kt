/*
 * Holds a late-set config loader; reading it before assignment throws.
 */
package com.dalnera.common.garvoria.componentquery.prepackaged

class GarvoriaPrepackagedQueryStore {
    lateinit var configLoader: IPrepackagedConfigLoader
}
