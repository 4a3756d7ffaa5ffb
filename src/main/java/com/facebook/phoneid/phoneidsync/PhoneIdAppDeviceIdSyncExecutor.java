/*
 * Abstracts sending the built sync mutation. Implementations return a ListenableFuture, to which a
 * FutureCallback such as the manager's SyncCallback can be attached.
 */
package com.facebook.phoneid.phoneidsync;

import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.google.common.util.concurrent.ListenableFuture;

public interface PhoneIdAppDeviceIdSyncExecutor {
    ListenableFuture<IGraphQLResult<FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse>> executeMutation(IMutationRequest<FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse> iMutationRequest);
}
