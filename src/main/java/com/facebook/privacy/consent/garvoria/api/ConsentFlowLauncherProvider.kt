/*
 * A marker interface with no members.
 */
package com.facebook.privacy.consent.garvoria.api

interface ConsentFlowLauncherProvider
