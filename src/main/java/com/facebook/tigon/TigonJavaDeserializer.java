/*
 * Rebuilds error, request, response and summary objects from a byte buffer by reading one
 * primitive at a time through the read helpers of the base class. Each public deserialize method
 * wraps the buffer and capacity in a new Deserializer and passes it to one private reader. That
 * reader pulls values in a fixed order and threads the same Deserializer through nested readers
 * such as readHttpPriority and readAppNetSessionIdInfo. Optional sections are preceded by a
 * boolean presence flag; when the flag is false the section stays null and nothing more is
 * consumed for it. Every read is positional, so one missing or extra read shifts all the fields
 * that follow.
 */
package com.facebook.tigon;

import com.facebook.tigon.iface.AppNetSessionIdInfo;
import com.facebook.tigon.iface.FacebookLoggingRequestInfo;
import com.facebook.tigon.iface.HttpPriority;
import com.facebook.tigon.iface.RedirectRequestInfo;
import com.facebook.tigon.iface.RequestAnnotations;
import com.facebook.tigon.iface.RequestTags;
import com.facebook.tigon.iface.TigonLigerRequestInfo;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.facebook.tigon.iface.TigonRequestLayers;
import com.facebook.tigon.iface.TigonSamplingConfigInfo;
import com.facebook.tigon.iface.TigonZeroRatingInfo;
import com.facebook.tigon.iface.TriggeredLoggingInfo;
import com.facebook.tigon.iface.UniqueConnectionSettings;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds only static readers and no instance state, so the read position lives solely in the
 * Deserializer passed to each method.
 */
public class TigonJavaDeserializer extends BaseJavaDeserializer {
    /**
     * Reads four strings, then three longs. Java evaluates constructor arguments left to right, so
     * the stream order is exactly the parameter order. Both the request and the summary readers
     * call this after reading their own presence flag.
     */
    private static AppNetSessionIdInfo readAppNetSessionIdInfo(Deserializer d) {
        return new AppNetSessionIdInfo(
            readString(d),
            readString(d),
            readString(d),
            readString(d),
            readLong(d),
            readLong(d),
            readLong(d));
    }

    /**
     * Reads the priority byte followed by the enabled flag, matching what
     * TigonJavaSerializer.serializeRequest writes for a request's priority. Each entry of the
     * orchestration priority list uses the same layout.
     */
    private static HttpPriority readHttpPriority(Deserializer d) {
        return new HttpPriority(
            readByte(d),
            readBool(d));
    }

    /**
     * Mirrors TigonJavaSerializer.serializeRequest field for field. The fixed scalar fields come
     * first, then nine optional layers, each behind a presence flag and in the same order the
     * serializer writes them. Every value is read into a local before the builder is touched, so
     * parsing finishes before any builder state is set.
     */
    private static TigonRequest readTigonRequest(Deserializer d) {
        String url = readString(d);
        String method = readString(d);
        Map<String, String> headers = readHeaders(d);
        // The serializer writes the connect timeout as a single byte, so only its low eight bits
        // are stored. Reading it as unsigned yields 0 to 255; for example, a written 200 comes
        // back as 200 rather than -56.
        int connectTimeout = readUnsignedByte(d);
        HttpPriority priority = readHttpPriority(d);
        boolean autoRetryEnabled = readBool(d);
        boolean autoRedirectEnabled = readBool(d);
        // The three timeouts arrive as unsigned longs in total, response-read, idle order,
        // matching the serializer's three writeUnsignedLong calls.
        long totalTimeout = readUnsignedLong(d);
        long responseReadTimeout = readUnsignedLong(d);
        long idleTimeout = readUnsignedLong(d);

        // Logging id, logging flags, biloURL, suppressResponse and timeAtOrigin close the fixed
        // part. Every field after timeAtOrigin belongs to an optional layer.
        long loggingId = readLong(d);
        int loggingFlags = readInt(d);
        String biloURL = readString(d);
        int suppressResponse = readInt(d);
        long timeAtOrigin = readUnsignedLong(d);

        FacebookLoggingRequestInfo loggingInfo = null;
        // Presence flag for the first logging layer. When it is true, three strings follow in the
        // order the serializer writes them: requestName, analyticsTag, callerContext.
        if (readBool(d)) {
            loggingInfo = new FacebookLoggingRequestInfo(
                readString(d),
                readString(d),
                readString(d));
        }

        // Sampling layer: a signed samplingType, then three unsigned rates (sampling, flow
        // sampling, summary sampling), matching the serializer.
        TigonSamplingConfigInfo samplingConfigInfo = null;
        if (readBool(d)) {
            samplingConfigInfo = new TigonSamplingConfigInfo(
                readInt(d),
                readUnsignedInt(d),
                readUnsignedInt(d),
                readUnsignedInt(d));
        }

        TigonLigerRequestInfo tigonLigerRequestInfo = null;
        if (readBool(d)) {
            // The connection settings are built first, so the host and its header map are consumed
            // before the properties map that goes into the outer layer object. Swapping the two
            // constructor calls would read the properties map as the connection headers.
            UniqueConnectionSettings uniqueConnectionSettings = new UniqueConnectionSettings(
                readString(d),
                readStringMap(d));
            tigonLigerRequestInfo = new TigonLigerRequestInfo(
                uniqueConnectionSettings,
                readStringMap(d));
        }

        // Redirect layer: the followRedirects flag, then the maxRedirects int.
        RedirectRequestInfo redirectRequestInfo = null;
        if (readBool(d)) {
            redirectRequestInfo = new RedirectRequestInfo(
                readBool(d),
                readInt(d));
        }

        // Triggered logging arrives as the key-to-string map the serializer flattens from each
        // config, followed by enabled, sampled and name. The map strings go to the constructor
        // exactly as read.
        TriggeredLoggingInfo triggeredLoggingInfo = null;
        if (readBool(d)) {
            triggeredLoggingInfo = new TriggeredLoggingInfo(
                readStringMap(d),
                readBool(d),
                readBool(d),
                readString(d));
        }

        // Uses the same seven-field layout as the summary's session section, so both go through
        // readAppNetSessionIdInfo.
        AppNetSessionIdInfo appNetSessionIdInfo = null;
        if (readBool(d)) {
            appNetSessionIdInfo = readAppNetSessionIdInfo(d);
        }

        RequestAnnotations requestAnnotations = null;
        if (readBool(d)) {
            requestAnnotations = readRequestAnnotations(d);
        }

        // Tags are a plain string map. The serializer writes a read-only view of its tags map,
        // which has the same wire shape.
        RequestTags requestTags = null;
        if (readBool(d)) {
            Map<String, String> tags = readStringMap(d);
            requestTags = new RequestTags(tags);
        }

        // Zero-rating layer: the zeroRated flag, then the campaign, carrier and mode strings.
        TigonZeroRatingInfo zeroRatingInfo = null;
        if (readBool(d)) {
            zeroRatingInfo = new TigonZeroRatingInfo(
                readBool(d),
                readString(d),
                readString(d),
                readString(d));
        }

        TigonRequestBuilder builder = new TigonRequestBuilder();
        builder.url = url;
        builder.method = method;
        // Headers are added one entry at a time through addHeader rather than assigned as a whole
        // map. An empty header map adds nothing.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        builder.connectTimeout = connectTimeout;
        builder.priority = priority;
        builder.autoRetry = autoRetryEnabled;
        builder.autoRedirect = autoRedirectEnabled;
        // The timeouts go through the setter chain, and the remaining scalars are assigned on the
        // builder that chain returns. From here on every assignment and layer goes through
        // timedBuilder.
        TigonRequestBuilder timedBuilder = builder
            .setTimeout(totalTimeout)
            .setResponseReadTimeout(responseReadTimeout)
            .setIdleTimeout(idleTimeout);
        timedBuilder.loggingId = loggingId;
        timedBuilder.loggingFlags = loggingFlags;
        timedBuilder.biloURL = biloURL;
        timedBuilder.suppressResponse = suppressResponse;
        timedBuilder.timeAtOrigin = timeAtOrigin;

        // Every layer is attached. Layers whose presence flag was false are passed as null.
        return timedBuilder
            .addLayerInformation(TigonRequestLayers.FACEBOOK_LOGGING_REQUEST_INFO, loggingInfo)
            .addLayerInformation(TigonRequestLayers.SAMPLING_CONFIG_INFO, samplingConfigInfo)
            .addLayerInformation(TigonRequestLayers.LIGER_REQUEST_INFO, tigonLigerRequestInfo)
            .addLayerInformation(TigonRequestLayers.REDIRECT_REQUEST_INFO, redirectRequestInfo)
            .addLayerInformation(TigonRequestLayers.TRIGGERED_LOGGING_INFO, triggeredLoggingInfo)
            .addLayerInformation(TigonRequestLayers.APP_NET_SESSION_ID_INFO, appNetSessionIdInfo)
            .addLayerInformation(TigonRequestLayers.REQUEST_ANNOTATIONS, requestAnnotations)
            .addLayerInformation(TigonRequestLayers.REQUEST_TAGS, requestTags)
            .addLayerInformation(TigonRequestLayers.ZERO_RATING_INFO, zeroRatingInfo)
            .build();
    }

    /**
     * A response is just the status code followed by the header map, read with the same
     * readHeaders helper the request uses.
     */
    private static TigonResponse readTigonResponse(Deserializer d) {
        int statusCode = readInt(d);
        Map<String, String> headers = readHeaders(d);
        return new TigonResponse(statusCode, headers);
    }

    /**
     * Annotations are a single string map. This reader serves both the request and the summary.
     */
    private static RequestAnnotations readRequestAnnotations(Deserializer d) {
        Map<String, String> annotations = readStringMap(d);
        return new RequestAnnotations(annotations);
    }

    /**
     * Reads a summary: the URL, then a long run of optional sections, each behind its own presence
     * flag and in a fixed order the buffer's producer must follow exactly. Any section left absent
     * is passed as null to TigonSummaryImpl. For example, a buffer holding a URL, then false, then
     * true skips the reliable-media section and next reads the URL-map entry name and version.
     */
    private static TigonSummary readTigonSummary(Deserializer d) {
        String url = readString(d);
        TigonReliableMediaSummary reliableMediaSummary = null;
        if (readBool(d)) {
            Map<String, String> reliableMediaSummaryMap = readStringMap(d);
            reliableMediaSummary = new TigonReliableMediaSummary(reliableMediaSummaryMap);
        }
        TigonUrlMapFetcherLayeredInfo urlMapFetcherSummary = null;
        if (readBool(d)) {
            String urlMapEntryName = readString(d);
            String version = readString(d);
            urlMapFetcherSummary = new TigonUrlMapFetcherLayeredInfo(urlMapEntryName, version);
        }
        TigonDelayerRequestInfo delayerRequestInfo = null;
        if (readBool(d)) {
            // One unsigned long: the delay before send.
            long latencyMsUntilSend = readUnsignedLong(d);
            delayerRequestInfo = new TigonDelayerRequestInfo(latencyMsUntilSend);
        }
        TigonRetrierSummary retrierSummary = null;
        if (readBool(d)) {
            // Retrier section: the retry count, the canRetry flag, the last retry reason, then an
            // unsigned send timestamp.
            int retryCount = readInt(d);
            boolean canRetry = readBool(d);
            String lastRetryReason = readString(d);
            long latencyMsRequestSentEpoch = readUnsignedLong(d);
            retrierSummary = new TigonRetrierSummary(retryCount, canRetry, lastRetryReason, latencyMsRequestSentEpoch);
        }
        // Request stats use three integer helpers: readInt64 for the three monotonic fields,
        // readUnsignedLong for the millisecond, byte and rate values, and readInt for tdiMs. Each
        // call must match how the producer encoded that slot, because the helpers are not
        // interchangeable reads.
        TigonRequestStatsSummaryInfo requestStatsSummary = null;
        if (readBool(d)) {
            long timeToConnectedNativeMonotonic = readInt64(d);
            long queuedMs = readUnsignedLong(d);
            long serializeMs = readUnsignedLong(d);
            long connectionWaitMs = readUnsignedLong(d);
            long oauthMs = readUnsignedLong(d);
            long streamWaitMs = readUnsignedLong(d);
            long sendMs = readUnsignedLong(d);
            long reqBodyEncryptMs = readUnsignedLong(d);
            long bytesTx = readUnsignedLong(d);
            long bytesRx = readUnsignedLong(d);
            long headersRxMs = readUnsignedLong(d);
            long firstByteMs = readUnsignedLong(d);
            long lastByteMs = readUnsignedLong(d);
            long processingMs = readUnsignedLong(d);
            long decryptMs = readUnsignedLong(d);
            long deserializeMs = readUnsignedLong(d);
            long downloadBytesPerSecond = readUnsignedLong(d);
            long uploadBytesPerSecond = readUnsignedLong(d);
            int tdiMs = readInt(d);
            long responseStartToDoneMonotonic = readInt64(d);
            long firstByteToLastByteMonotonic = readInt64(d);
            boolean isSocketConnectionReused = readBool(d);

            // Arguments follow the exact read order above, one local per parameter.
            requestStatsSummary = new TigonRequestStatsSummaryInfo(
                timeToConnectedNativeMonotonic,
                queuedMs,
                serializeMs,
                connectionWaitMs,
                oauthMs,
                streamWaitMs,
                sendMs,
                reqBodyEncryptMs,
                bytesTx,
                bytesRx,
                headersRxMs,
                firstByteMs,
                lastByteMs,
                processingMs,
                decryptMs,
                deserializeMs,
                downloadBytesPerSecond,
                uploadBytesPerSecond,
                tdiMs,
                responseStartToDoneMonotonic,
                firstByteToLastByteMonotonic,
                isSocketConnectionReused);
        }
        // Flow stats are the longest section. Their local names match the constructor parameters
        // one to one, so adding or reordering a field means changing the read sequence, the
        // constructor call and the producer together.
        TigonHttpFlowStatsInfo httpFlowStats = null;
        if (readBool(d)) {
            String socketPeer = readString(d);
            String socketLocal = readString(d);
            String dstPeer = readString(d);
            String dstLocal = readString(d);
            String batchId = readString(d);
            int socketId = readInt(d);
            boolean isSecure = readBool(d);
            int httpResponseCode = readInt(d);
            int socketWindow = readInt(d);
            int bytesSent = readInt(d);
            int bytesRcvd = readInt(d);
            int httpVersion = readInt(d);
            int rwndLow = readInt(d);
            int cwndLow = readInt(d);
            int peerRWnd = readInt(d);
            long timeCreatedMs = readUnsignedLong(d);
            boolean isSocketReused = readBool(d);
            // From here the ms2 timing values use readInt64, interleaved with the strings, flags
            // and the single readLong for connectionId. The exact helper sequence is what keeps
            // later fields aligned.
            long ms2SynSent = readInt64(d);
            long ms2TransportConnect = readInt64(d);
            long ms2SessionConnect = readInt64(d);
            long ms2ConnectionReady = readInt64(d);
            long ms2RequestStreamCreated = readInt64(d);
            long ms2RequestHeadersSent = readInt64(d);
            long ms2SocketWriteReadyStart = readInt64(d);
            long ms2SocketWriteReadyTotal = readInt64(d);
            long ms2ResponseFirstByte = readInt64(d);
            long ms2LastByteReceived = readInt64(d);
            long ms2CapturedTimestamp = readInt64(d);
            long ms2SocketFirstReadTimestamp = readInt64(d);
            long ms2SocketLastReadTimestamp = readInt64(d);
            long ms2SocketReadBlockedTime = readInt64(d);
            long ms2SpdyDeframerReadBlockedTime = readInt64(d);
            long ms2RequestLastBodyDataSent = readInt64(d);
            long ms2SleeperThreadWaitStart = readInt64(d);
            long ms2SleeperThreadWaitEnd = readInt64(d);
            long ms2ResponseDeframerComplete = readInt64(d);
            long ms2CompleteSent = readInt64(d);
            boolean isResponseFinCaptured = readBool(d);
            String negotiatedProtocol = readString(d);
            long ms2DnsStart = readInt64(d);
            long ms2DnsEnd = readInt64(d);
            String serverAddress = readString(d);
            String clientAddress = readString(d);
            long smoothedRttMs = readInt64(d);
            long rttVarianceMs = readInt64(d);
            String congestionControl = readString(d);
            long retransmitCount = readInt64(d);
            long lostPacketCount = readInt64(d);
            long connectionId = readLong(d);
            boolean isZeroRtt = readBool(d);
            boolean isTlsResumed = readBool(d);
            long ms2TlsStart = readInt64(d);
            long ms2TlsEnd = readInt64(d);
            long ms2RequestBodyStart = readInt64(d);
            long ms2ResponseHeadersReceived = readInt64(d);
            long ms2ResponseBodyStart = readInt64(d);
            long ms2FirstBodyByte = readInt64(d);
            long ms2ReadStart = readInt64(d);
            long ms2ReadEnd = readInt64(d);
            long ms2WriteStart = readInt64(d);
            long ms2WriteEnd = readInt64(d);
            long ms2Finished = readInt64(d);
            boolean isProxied = readBool(d);
            String requestHdrLen = readString(d);
            String httpStatusLine = readString(d);
            String responseHdrLen = readString(d);
            boolean isQuicConnEnabled = readBool(d);
            boolean isCellularLikeNetwork = readBool(d);
            boolean isRawH2 = readBool(d);
            httpFlowStats = new TigonHttpFlowStatsInfo(
                socketPeer,
                socketLocal,
                dstPeer,
                dstLocal,
                batchId,
                socketId,
                isSecure,
                httpResponseCode,
                socketWindow,
                bytesSent,
                bytesRcvd,
                httpVersion,
                rwndLow,
                cwndLow,
                peerRWnd,
                timeCreatedMs,
                isSocketReused,
                ms2SynSent,
                ms2TransportConnect,
                ms2SessionConnect,
                ms2ConnectionReady,
                ms2RequestStreamCreated,
                ms2RequestHeadersSent,
                ms2SocketWriteReadyStart,
                ms2SocketWriteReadyTotal,
                ms2ResponseFirstByte,
                ms2LastByteReceived,
                ms2CapturedTimestamp,
                ms2SocketFirstReadTimestamp,
                ms2SocketLastReadTimestamp,
                ms2SocketReadBlockedTime,
                ms2SpdyDeframerReadBlockedTime,
                ms2RequestLastBodyDataSent,
                ms2SleeperThreadWaitStart,
                ms2SleeperThreadWaitEnd,
                ms2ResponseDeframerComplete,
                ms2CompleteSent,
                isResponseFinCaptured,
                negotiatedProtocol,
                ms2DnsStart,
                ms2DnsEnd,
                serverAddress,
                clientAddress,
                smoothedRttMs,
                rttVarianceMs,
                congestionControl,
                retransmitCount,
                lostPacketCount,
                connectionId,
                isZeroRtt,
                isTlsResumed,
                ms2TlsStart,
                ms2TlsEnd,
                ms2RequestBodyStart,
                ms2ResponseHeadersReceived,
                ms2ResponseBodyStart,
                ms2FirstBodyByte,
                ms2ReadStart,
                ms2ReadEnd,
                ms2WriteStart,
                ms2WriteEnd,
                ms2Finished,
                isProxied,
                requestHdrLen,
                httpStatusLine,
                responseHdrLen,
                isQuicConnEnabled,
                isCellularLikeNetwork,
                isRawH2
                );
        }

        // Flow-time data: an unsigned int status followed by a string map.
        TigonFlowTimeDataInfo tigonFlowTimeData = null;
        if (readBool(d)) {
            int status = readUnsignedInt(d);
            Map<String, String> flowTimeDataInfoMap = readStringMap(d);
            tigonFlowTimeData = new TigonFlowTimeDataInfo(status, flowTimeDataInfoMap);
        }
        // This section and the next four share one shape: a flag followed by a single string map,
        // wrapped in its own holder type.
        TigonCertificateVerificationInfo certificateVerificationData = null;
        if (readBool(d)) {
            Map<String, String> certificateVerificationMap = readStringMap(d);
            certificateVerificationData = new TigonCertificateVerificationInfo(certificateVerificationMap);
        }
        TigonHttpRequestPropertiesInfo tigonHttpRequestProperties = null;
        if (readBool(d)) {
            Map<String, String> tigonHttpRequestPropertiesMap = readStringMap(d);
            tigonHttpRequestProperties = new TigonHttpRequestPropertiesInfo(tigonHttpRequestPropertiesMap);
        }
        TigonCellTowerInfo tigonCellTowerInfo = null;
        if (readBool(d)) {
            Map<String, String> cellTowerInfoMap = readStringMap(d);
            tigonCellTowerInfo = new TigonCellTowerInfo(cellTowerInfoMap);
        }
        TransientAnalysisInfo transientAnalysisInfo = null;
        if (readBool(d)) {
            Map<String, String> transientAnalysisMap = readStringMap(d);
            transientAnalysisInfo = new TransientAnalysisInfo(transientAnalysisMap);
        }
        TigonHttpMeasurementInfo tigonHttpMeasurementInfo = null;
        if (readBool(d)) {
            Map<String, String> tigonHttpMeasurementMap = readStringMap(d);
            tigonHttpMeasurementInfo = new TigonHttpMeasurementInfo(tigonHttpMeasurementMap);
        }
        // Request id section: the id string, then a signed long start time, stored as the holder's
        // timestamp.
        TigonRequestIdInfo tigonRequestIdInfo = null;
        if (readBool(d)) {
            String requestId = readString(d);
            long requestStartTime = readLong(d);
            tigonRequestIdInfo = new TigonRequestIdInfo(requestId, requestStartTime);
        }
        // Session id and annotations reuse the request-side readers, so requests and summaries
        // share one layout for these two layers.
        AppNetSessionIdInfo appNetSessionIdInfo = null;
        if (readBool(d)) {
            appNetSessionIdInfo = readAppNetSessionIdInfo(d);
        }
        RequestAnnotations requestAnnotations = null;
        if (readBool(d)) {
            requestAnnotations = readRequestAnnotations(d);
        }
        // This section carries four maps in fixed order: counters and timings as long-valued maps,
        // tags as strings, and flags as booleans.
        TigonMNSRequestSummary mnsRequestSummary = null;
        if (readBool(d)) {
            Map<String, Long> countersMap = readLongMap(d);
            Map<String, Long> timingsMap = readLongMap(d);
            Map<String, String> tagsMap = readStringMap(d);
            Map<String, Boolean> flagsMap = readBoolMap(d);
            mnsRequestSummary =
                new TigonMNSRequestSummary(
                    countersMap,
                    timingsMap,
                    tagsMap,
                    flagsMap);
        }
        // Redirector section: the final URL, the redirect count, then headers. The headers are
        // read with readHeaders, the helper used for request and response headers, not with
        // readStringMap.
        TigonRedirectorSummary redirectorSummary = null;
        if (readBool(d)) {
            String redirectedUrl = readString(d);
            int redirectCount = readInt(d);
            Map<String, String> headers = readHeaders(d);
            redirectorSummary =
                    new TigonRedirectorSummary(redirectedUrl, redirectCount, headers);
        }
        // Orchestration section: three strings, then a count followed by that many
        // timestamp-and-priority pairs.
        TigonOrchestrationInfo tigonOrchestrationInfo = null;
        if(readBool(d)) {
            String selectedLoggingStack = readString(d);
            String selectedReason = readString(d);
            String loggingPriorityString = readString(d);
            // The count sizes the list up front. A count of zero leaves the list empty. A negative
            // count makes the ArrayList constructor throw IllegalArgumentException before any pair
            // is read.
            int size = readInt(d);
            ArrayList<HttpPriorityChangeEvent> priorityAtTimestampArrayList = new ArrayList<>(size);
            // Each pair is an unsigned long timestamp followed by a priority in readHttpPriority's
            // byte-and-flag layout. For example, a count of 2 consumes timestamp, priority,
            // timestamp, priority.
            for (int i = 0; i < size; i++) {
                long timestampMsSinceEpoch = readUnsignedLong(d);
                HttpPriority priority = readHttpPriority(d);
                priorityAtTimestampArrayList.add(new HttpPriorityChangeEvent(timestampMsSinceEpoch, priority));
            }
            tigonOrchestrationInfo = new TigonOrchestrationInfo(
                    selectedLoggingStack,
                    selectedReason,
                    loggingPriorityString,
                    priorityAtTimestampArrayList
            );
        }
        // Sections are passed in the order they were read; absent ones are null.
        return new TigonSummaryImpl(
            url,
            reliableMediaSummary,
            urlMapFetcherSummary,
            delayerRequestInfo,
            retrierSummary,
            requestStatsSummary,
            httpFlowStats,
            tigonFlowTimeData,
            certificateVerificationData,
            tigonHttpRequestProperties,
            tigonCellTowerInfo,
            transientAnalysisInfo,
            tigonHttpMeasurementInfo,
            tigonRequestIdInfo,
            appNetSessionIdInfo,
            requestAnnotations,
            mnsRequestSummary,
            redirectorSummary,
            tigonOrchestrationInfo);
    }

    /**
     * An error is a raw code, its message, a normalized code and the HTTP status message, in that
     * order.
     */
    private static TigonError readTigonError(Deserializer d) {
        int codeValue = readInt(d);
        String message = readString(d);
        int normalizedCodeValue = readInt(d);
        String httpStatusMessage = readString(d);
        return new TigonError(
            codeValue,
            message,
            normalizedCodeValue,
            httpStatusMessage);
    }

    /**
     * Each public entry point wraps the buffer in a fresh Deserializer, so no read position
     * carries over between calls. The buffer and capacity are passed through unchanged.
     */
    public static TigonError deserializeError(byte[] buffer, int capacity) {
        return readTigonError(new Deserializer(buffer, capacity));
    }

    /**
     * Reads the layout written by TigonJavaSerializer.serializeRequest.
     */
    public static TigonRequest deserializeRequest(byte[] buffer, int capacity) {
        return readTigonRequest(new Deserializer(buffer, capacity));
    }

    public static TigonResponse deserializeResponse(byte[] buffer, int capacity) {
        return readTigonResponse(new Deserializer(buffer, capacity));
    }

    public static TigonSummary deserializeSummary(byte[] buffer, int capacity) {
        return readTigonSummary(new Deserializer(buffer, capacity));
    }
}
