/*
 * Declares a ZeroAction subclass with no fields, so only its type carries meaning.
 */
package com.facebook.zero.sdk.token.actions;

import com.facebook.zero.sdk.core.ZeroAction;

public class CancelZeroTokenFetchAction extends ZeroAction {
}
