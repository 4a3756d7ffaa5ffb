/*
 * Callback-based contract for GraphQL queries by document id and for CDN fetches by URL, reporting
 * either a ByteBuffer body or an error message.
 */
package com.facebook.lake.features.liveavatar.domain.repositories

import com.facebook.jni.annotations.DoNotStripAny
import java.nio.ByteBuffer

@DoNotStripAny
interface ILakeNetworkInterface {
  fun makeGraphQL(
      docId: String,
      variables: String,
      onSuccess: (ByteBuffer) -> Unit,
      onError: (String) -> Unit
  )

  fun makeCdnRequest(
      url: String,
      onSuccess: (ByteBuffer) -> Unit,
      onError: (String) -> Unit
  )
}
