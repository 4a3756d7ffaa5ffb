/*
 * Turns an FbHttpRequest into a Tigon request, sends it right away from the constructor, and
 * relays the transport callbacks to an FBTigonRequestCallbacks keyed by request id. The inner
 * callback class decodes response bytes as UTF-8 as they arrive. In streaming mode it forwards
 * each decoded piece; otherwise it accumulates the text and hands it over once at end of message.
 * Every lifecycle event also goes to a FlowObserverRequestInfo. On success the order seen by the
 * caller is onResponse, then body data, then onComplete. Failures are reported through onError
 * instead. The returned token is kept only so cancel can be forwarded.
 */
package com.facebook.fbreactmodules.network;

import com.facebook.base.startup.StartupStatus;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestPreProcessor;
import com.facebook.http.common.FbHttpUtils;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.internal.tigonengine.FlowObserverRequestInfo;
import com.facebook.http.internal.tigonengine.TigonFbRequestBuilder;
import com.facebook.http.internal.tigonengine.TigonFlowStateController;
import com.facebook.http.internal.tigonengine.TigonHttpResponseBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStripAny;
import com.facebook.tigon.ITigonXplatService;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.TigonHttpEntityBodyProvider;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.TigonResponse;
import com.facebook.tigon.TigonSummary;
import com.facebook.tigon.iface.HttpPriority;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.tigonliger.TigonLigerConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.RequestWrapper;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FBTigonRequest {
  private final TigonRequestToken requestToken;
  /**
   * This is built from the preprocessed request and shared with the inner callbacks, which report
   * retries, the response, the end of message and errors to it.
   */
  final FlowObserverRequestInfo flowObserverInfo;
  final int requestId;
  final FBTigonRequestCallbacks callbacks;
  final ITigonXplatService xplatService;
  final boolean streaming;

  @DoNotStripAny
  class FBTigonCallbacks implements TigonCallbacks {
    /**
     * The full body is collected here only when streaming is false.
     */
    StringBuilder mDataBuilder = new StringBuilder();
    /**
     * Counts the raw bytes received so far, not decoded characters.
     */
    int mTotalRead = 0;
    private final CharsetDecoder mDecoder =
        StandardCharsets.UTF_8
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    /**
     * Holds bytes left over from the previous chunk that the decoder could not yet finish, such as
     * a multi-byte UTF-8 character split across two chunks.
     */
    private ByteBuffer mPending = ByteBuffer.allocate(0);
    /**
     * A zero-based retry counter passed to the flow observer, so the first retry is reported as
     * attempt 0.
     */
    private int mAttempt = 0;

    private FBTigonCallbacks() {
    }

    @Override
    public void onFirstByteFlushed(long l) {
    }

    @Override
    public void onLastByteAcked(long l, long l1) {
    }

    @Override
    public void onWillRetry(TigonError tigonError, TigonSummary tigonSummary) {
      flowObserverInfo.onWillRetry(tigonError, tigonSummary, mAttempt);
      mAttempt++;
    }

    @Override
    public void onStarted(TigonRequest tigonRequest) {
      // A retry starts the body over, so the byte count, the leftover bytes and the decoder state
      // are cleared before new data arrives.
      mTotalRead = 0;
      mPending = ByteBuffer.allocate(0);
      mDecoder.reset();
      flowObserverInfo.onStarted(tigonRequest);
    }

    @Override
    public void onBodyBytesGenerated(long l) {
    }

    @Override
    public void onUploadProgress(long l, long l1) {
    }

    @Override
    public void onResponse(TigonResponse tigonResponse) {
      callbacks.onResponse(requestId, tigonResponse);
      HttpResponse httpResponse = TigonHttpResponseBuilder.buildResponse(requestId, tigonResponse);
      flowObserverInfo.onResponse(httpResponse);
    }

    @Override
    public void onHeaderBytesReceived(long l, long l1) {
    }

    @Override
    public void onBody(ByteBuffer byteBuffer) {
      try {
        mTotalRead += byteBuffer.remaining();
        // Leftover bytes go in front of the new chunk. For example, if a 3-byte character arrived
        // as 2 bytes followed by 1 byte, the first call decodes nothing and keeps 2 bytes, and the
        // next call joins them into 3 bytes and decodes one character.
        ByteBuffer input = ByteBuffer.allocate(mPending.remaining() + byteBuffer.remaining());
        input.put(mPending).put(byteBuffer);
        input.flip();
        CharBuffer charBuffer =
            CharBuffer.allocate((int) (input.remaining() * mDecoder.maxCharsPerByte()) + 1);
        // With endOfInput false, an incomplete trailing sequence is left unread rather than
        // replaced, and the position of input stops in front of it.
        mDecoder.decode(input, charBuffer, false);
        charBuffer.flip();
        // After decoding, input's position marks the first byte not yet decoded, so keeping the
        // buffer keeps exactly those bytes for the next call.
        mPending = input;
        if (charBuffer == null) {
          return;
        }
        if (streaming) {
          // Both count arguments receive the same running byte total.
          callbacks.onPartialBody(requestId, mTotalRead, mTotalRead, charBuffer.toString());
        } else {
          String text = charBuffer.toString();
          mDataBuilder.append(text);
        }
      } finally {
        // Each chunk is handed back to the service even if decoding throws.
        xplatService.releaseBodyBuffer(byteBuffer);
      }
    }

    @Override
    public void onEOM(TigonSummary tigonSummary) {
      // Bytes still pending at end of message can never be completed, so Charset.decode turns them
      // into replacement characters.
      if (mPending.hasRemaining()) {
        String rest = StandardCharsets.UTF_8.decode(mPending).toString();
        if (streaming) {
          callbacks.onPartialBody(requestId, mTotalRead, mTotalRead, rest);
        } else {
          mDataBuilder.append(rest);
        }
      }
      if (!streaming) {
        // The non-streaming body is delivered once, after any leftover bytes have been appended,
        // and always before onComplete.
        callbacks.onBody(requestId, mDataBuilder.toString());
      }
      callbacks.onComplete(requestId);
      flowObserverInfo.onEOM(tigonSummary);
    }

    @Override
    public void onError(TigonError tigonError, TigonSummary tigonSummary) {
      TigonErrorException tigonErrorException = new TigonErrorException(tigonError);
      callbacks.onError(requestId, tigonErrorException);
      flowObserverInfo.onError(tigonSummary, tigonErrorException);
    }
  }

  public FBTigonRequest(
      FbHttpRequest<?> request,
      int requestId,
      TigonFbRequestBuilder tigonFbRequestBuilder,
      FbHttpRequestPreProcessor fbHttpRequestPreProcessor,
      ITigonXplatService tigonXplatService,
      FBTigonRequestCallbacks callbacks,
      @Nullable TigonHttpEntityBodyProvider bodyProvider,
      Executor executor,
      TigonFlowStateController flowStateController,
      TigonLigerConfig config,
      boolean streaming)
      throws IOException {
    this.streaming = streaming;
    this.requestId = requestId;
    this.callbacks = callbacks;
    this.xplatService = tigonXplatService;

    // A null wrapper from the preprocessor stops construction with an IOException, so no request
    // is sent and no token is created.
    RequestWrapper wrapper = fbHttpRequestPreProcessor.preprocess(request);
    if (wrapper == null) {
      throw new IOException("Invalid FbHttpRequest");
    }

    this.flowObserverInfo = new FlowObserverRequestInfo(
            flowStateController,
            wrapper,
            config.tigonSamplingPolicy,
            null,
            null);

    // These are read before FbHttpUtils sees the request; the rest after.
    String tag = request.tag;
    CallerContext callerContext = request.callerContext;
    RequestPriority priority = request.getPriority();
    int category = request.category.getValue();
    boolean retryEnabled = request.retryEnabled;
    int idempotency = request.idempotency;
    // The request is validated after the values above are captured.
    FbHttpUtils.checkRequest(request);

    final TigonRequest tigonRequest =
        tigonFbRequestBuilder.build(
            requestId,
            wrapper,
            tag,
            callerContext,
            priority,
            category,
            retryEnabled,
            idempotency,
            request.deadline,
            request.headers,
            request.extras,
            request.sessionName,
            request.getAttempt(),
            StartupStatus.instance.status,
            request.requestTime,
            request.retryLimit,
            request.connectTimeout,
            request.loggingConfig,
            request.readTimeout,
            new HttpPriority());

    flowObserverInfo.onRequestCreated(tigonRequest, requestId);

    // Without a body provider, the request is sent with no body and a length of 0.
    if (bodyProvider == null) {
      this.requestToken =
          tigonXplatService.sendRequest(
              tigonRequest, null, 0, new FBTigonCallbacks(), executor);
    } else {
      this.requestToken =
          tigonXplatService.sendRequest(
              tigonRequest, bodyProvider, new FBTigonCallbacks(), executor);
    }
  }

  public final void cancel() {
      // Cancellation goes to the token returned by sendRequest.
      requestToken.cancel();
  }
}
