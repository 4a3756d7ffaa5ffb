/*
 * Declares a stateless class whose only member is an empty companion object.
 */
package com.tordetro.evderex.session

class EvdeRexAuthenticationConfigParser {

    companion object {}
}
