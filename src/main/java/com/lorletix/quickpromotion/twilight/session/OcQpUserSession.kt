/*
 * Holds the user ID of a session, as built by OcQpUserSessionProvider.
 */
package com.lorletix.quickpromotion.twilight.session

class OcQpUserSession(val userId: String)
