/*
 * Turns future failures into service-failure callbacks: subclasses implement onServiceFailure, and
 * the final onNonCancellationFailure sends each non-cancellation failure either there or out as an
 * unchecked exception.
 */
package com.facebook.fbservice.ops;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.service.ErrorCodeUtil;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Throwables;

import java.io.IOException;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ResultFutureCallback<T> extends AbstractDisposableFutureCallback<T> {
    // IO failures are wrapped and reported as service failures; any other failure is rethrown.
    @Override
    public final void onNonCancellationFailure(Throwable throwable) {
        boolean isServiceException = throwable instanceof ServiceException;
        // A ServiceException already carries its result, so it is handed on unchanged.
        if (isServiceException) {
            onServiceFailure((ServiceException) throwable);
            return;
        }
        // getRootCause walks the cause chain, so an IOException wrapped inside, say, an
        // ExecutionException still counts as an IO failure.
        Throwable rootCause = Throwables.getRootCause(throwable);
        if (!(throwable instanceof IOException) && !(rootCause instanceof IOException)) {
            throw new RuntimeException("Non-service, Non-cancellation failure exception Passed to "
                    + getClass().toString(), throwable);
        }
        ServiceException serviceException;
        if (isServiceException) {
            serviceException = (ServiceException) throwable;
        } else {
            // Code and description are both derived from the throwable itself, which is also
            // passed to forError alongside them.
            OperationResult result = OperationResult.forError(ErrorCodeUtil.getErrorCode(throwable), ErrorCodeUtil.getErrorDescription(throwable), throwable);
            serviceException = new ServiceException(result);
        }
        onServiceFailure(serviceException);
    }

    protected abstract void onServiceFailure(ServiceException serviceException);
}
