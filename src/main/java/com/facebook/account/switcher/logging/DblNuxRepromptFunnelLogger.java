/*
 * Declares an empty class annotated with @Dependencies; it has no fields or methods, so instances
 * hold no state.
 */
package com.facebook.account.switcher.logging;

import com.facebook.ultralight.Dependencies;

@Dependencies
public class DblNuxRepromptFunnelLogger
{
}
