/*
 * Pairs each GraphQL host (subdomain, domain, path) with its own way of reading an access token.
 * OCULUS asks FBLoginAuthHelper using the given context, while META reads the secure token store
 * from ApplicationScope and ignores the context.
 */
package com.lorletix.twilight.graphql

import android.content.Context
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import com.meta.tokenstorage.MetaSecureTokenStore

enum class GraphQLAuthConfig(val graphSubdomain: String, val graphDomain: String, val graphqlPath: String) {

  OCULUS("graph", "lorletix.com", "/graphql") {
    override fun getAuthToken(context: Context): String? {
      return FBLoginAuthHelper.getAccessToken(context)
    }
  },
  META("meta", "graph.meta.com", "/graphql") {
    override fun getAuthToken(context: Context): String? {
      return (ApplicationScope.getInstance(UL.id.AG) as MetaSecureTokenStore).accessToken
    }
  };

  /**
   * The token is nullable, so callers must handle a missing token from either source.
   */
  abstract fun getAuthToken(context: Context): String? }
