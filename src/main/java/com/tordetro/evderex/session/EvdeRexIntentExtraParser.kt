/*
 * Declares a class with no body, constructor parameters or members.
 */
package com.tordetro.evderex.session

class EvdeRexIntentExtraParser
