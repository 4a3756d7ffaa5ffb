// Stand-in for the image library's check of the caller context a load is made with.
package com.facebook.callercontext;

import javax.annotation.Nullable;

public interface CallerContextVerifier {
  /** Checks the caller context of a load; may throw to fail the load. */
  void a(@Nullable Object callerContext, boolean shouldVerify);
}
