/*
 * Provides video-player support through static injection. One function builds a
 * VideoPlayerInitializerImpl for a user, and the other downloads a URL as that user. fetchContent
 * looks up the HTTP processor and builds a GET request tagged "transparent_video_player". It then
 * suspends until the response arrives and returns the body stream, or null when the response has
 * no entity.
 */
package com.facebook.avatar.di

import X.CoreUtils
import X.RequestBuilder
import X.ResponseHandlerFactory
import X.ServiceIds
import X.UserIdentity
import X.VideoPlayerInitializerImpl
import com.facebook.auth.usersession.FbUserSession
import com.facebook.http.common.FbHttpRequestProcessor
import com.facebook.inject.statics.BindAsStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.inject.statics.RequiresBindingStatic
import java.io.InputStream
import kotlinx.coroutines.guava.asDeferred
import org.apache.http.client.methods.HttpGet

@BindAsStatic(VideoPlayerInitializer::class)
@RequiresBindingStatic
object TWVideoPlayerInitializer {
    @OverrideStatic
    fun provideVideoPlayerInitializer(userIdentity: UserIdentity): VideoPlayerInitializerImpl {
        return VideoPlayerInitializerImpl(userIdentity);
    }

    suspend fun fetchContent(userIdentity: UserIdentity, url: String): InputStream? {
        val httpRequestProcessor =
            CoreUtils.getService(ServiceIds.FB_HTTP_REQUEST_PROCESSOR) as FbHttpRequestProcessor
        // The cast throws ClassCastException when the identity is not an FbUserSession.
        val request = RequestBuilder
            .create(
                HttpGet(url),
                userIdentity as FbUserSession,
                "transparent_video_player",
                ResponseHandlerFactory.RESPONSE_HANDLER
            )
            .build()
        val responseProcessed = httpRequestProcessor.process(request)
        // asDeferred wraps the Guava future, so await suspends the coroutine instead of blocking
        // the thread.
        val httpResponse = responseProcessed.future.asDeferred().await()
        return httpResponse.entity?.content
    }
}
