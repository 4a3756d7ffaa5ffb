/*
 * Declares an empty interface that adds no members, usable only as a type marker.
 */
package com.facebook.common.fragmentlistener

interface FbFragmentListenerHandler
