/*
 * Supplies ContractClient's native side with the platform pieces it needs: a storage location, an
 * executor factory, an endpoint and network service holders, with authenticated and
 * unauthenticated access kept separate.
 */
package com.facebook.lake.shared.contracts.client

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.tigon.iface.TigonServiceHolder

@DoNotStripAny
interface IContractPlatformDI {

  fun cacheDir(): String

  fun executor(): AndroidAsyncExecutorFactory

  fun graphQLEndpoint(): String

  fun authTigon(): TigonServiceHolder

  fun unAuthTigon(): TigonServiceHolder
}
