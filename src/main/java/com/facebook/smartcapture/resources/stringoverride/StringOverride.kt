/*
 * Empty marker interface for string overrides that declares no members.
 */
package com.facebook.smartcapture.resources.stringoverride

interface StringOverride
