/*
 * Declares an FbUserSession subtype with no members of its own, annotated as requiring a binding.
 */
package com.facebook.auth.usersession

import com.facebook.inject.RequiresBinding

@RequiresBinding
interface EmptyFbUserSession : FbUserSession
