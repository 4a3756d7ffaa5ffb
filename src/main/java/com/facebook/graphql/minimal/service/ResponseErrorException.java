/*
 * Raised when a GraphQL response carries errors or lacks data. It keeps an immutable copy of the
 * parsed errors and a flag saying whether the failure counts as critical.
 */
package com.facebook.graphql.minimal.service;

import com.facebook.graphql.error.interfaces.IGraphQLError;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ResponseErrorException extends Exception {
    private static final long serialVersionUID = 1;
    private final ImmutableList<? extends IGraphQLError> mErrors;
    private final boolean mIsCriticalError;

    public ResponseErrorException(String message, List<? extends IGraphQLError> list, boolean isCriticalError) {
        super(message);
        // copyOf rejects null elements and takes a snapshot, so later changes to the caller's list
        // do not show up here.
        this.mErrors = ImmutableList.copyOf(list);
        this.mIsCriticalError = isCriticalError;
    }
}
