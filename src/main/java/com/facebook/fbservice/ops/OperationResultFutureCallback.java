package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.infer.annotation.Nullsafe;

/**
 * A {@link ResultFutureCallback} whose result is an {@link OperationResult}.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class OperationResultFutureCallback extends ResultFutureCallback<OperationResult>
{
}
