/*
 * Creates a remote capture session through a GraphQL mutation and keeps its id. initialize and
 * release reset the id to empty. createSession builds the mutation input, gets a builder by
 * reflection, turns the client's callback-based execute into a suspending call and reads
 * capture_session_id from the reply. Failures other than cancellation are only logged.
 */
package com.facebook.cacapture.app.features.session

import X.CAComponent
import X.CALog
import X.CNECreateCaptureSessionMutation
import X.CallInputFactory
import X.CaptureClient
import X.CaptureSessionInput
import X.CreateSessionData
import X.CreateSessionResponse
import X.GraphQlCalls
import X.GraphQlParams
import X.TreeFields
import android.annotation.TargetApi
import com.facebook.graphql.calls.GraphQlCallInput
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

@TargetApi(29)
class CACaptureSessionService constructor(
    private val client: CaptureClient,
    userId: Int
) : CAComponent {

    var sessionId: String = ""
        private set

    override suspend fun initialize() {
        sessionId = ""
    }

    suspend fun createSession() {
        // This local shadows the property, which is written only at the end of the try block, so a
        // failure leaves the property at its previous value.
        val sessionId: String
        try {
            val input = CallInputFactory.create(GraphQlCallInput.A02, "default_script", "script_name")
            CaptureSessionInput.putString(input, "creation_backend", "GAUSSIAN_SPLAT_3D_AVATAR")
            CaptureSessionInput.putString(input, "settings_id", null)

            // The mutation builder is obtained through its static "create" method
            val builder = try {
                CNECreateCaptureSessionMutation::class.java.getMethod("create")
                    .invoke(null) as CNECreateCaptureSessionMutation.BuilderForInput
            } catch (e: Exception) {
                // Reflection errors are wrapped and any other exception is rethrown unchanged;
                // either way the outer catch logs it and returns.
                throw if (e is ClassNotFoundException || e is IllegalAccessException ||
                    e is InstantiationException || e is InvocationTargetException ||
                    e is NoSuchMethodException
                ) RuntimeException(e) else e
            }
            val params = builder.params
            GraphQlParams.put(input, params, "input")
            val request = GraphQlCalls(
                "CNECreateCaptureSessionMutation",
                params,
                CreateSessionResponse::class.java,
                null,
                null,
                true,
                ""
            )

            // Suspends until the client calls back. Success resumes with the response, failure
            // throws the error into the catch below, and cancelling the coroutine raises
            // CancellationException, which is rethrown.
            val result: CreateSessionResponse = suspendCancellableCoroutine { continuation ->
                client.execute(
                    request,
                    { continuation.resume(it) },
                    { continuation.resumeWithException(it) }
                )
            }

            val data = result.get(
                "xfb_cne_create_capture_session",
                CreateSessionData::class.java
            )
            // A missing result object or a missing capture_session_id field both give an empty id,
            // which is logged as an error below.
            sessionId = if (data != null) {
                TreeFields.getString(data.data, "capture_session_id") ?: ""
            } else {
                ""
            }

            this.sessionId = sessionId
        } catch (e: Exception) {
            // Cancellation is rethrown. Other failures are logged and swallowed, so the caller never sees them.
            if (e is CancellationException) throw e
            CALog.error("[CACaptureSessionService] Exception creating capture session $e")
            return
        }

        // Reached only on success, because the early return above skips both messages.
        if (sessionId.isEmpty()) {
            CALog.error("[CACaptureSessionService] Received empty session id")
        } else {
            CALog.info("[CACaptureSessionService] Created capture session " + this.sessionId)
        }
    }

    override suspend fun release() {
        sessionId = ""
    }
}
