/*
 * Writes a request into a Serializer as a flat positional sequence: the fixed fields first, then
 * each optional layer as a presence flag followed by its fields. Layers are fetched with
 * getLayerInformation and written in a fixed order that TigonJavaDeserializer.readTigonRequest
 * reads back step for step, so a change on one side must be matched on the other. An absent layer
 * costs only a false flag.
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
import com.facebook.tigon.iface.TigonRequestLayers;
import com.facebook.tigon.iface.TigonSamplingConfigInfo;
import com.facebook.tigon.iface.TigonZeroRatingInfo;
import com.facebook.tigon.iface.TriggeredLoggingConfig;
import com.facebook.tigon.iface.TriggeredLoggingInfo;
import com.facebook.tigon.iface.UniqueConnectionSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TigonJavaSerializer extends BaseJavaSerializer {
    /**
     * Every write here has a matching read in the same position in the deserializer. Inserting,
     * removing or reordering a write shifts everything after it.
     */
    public static void serializeRequest(Serializer s, TigonRequest r) {
        writeString(s, r.url());
        writeString(s, r.method());
        writeHeaders(s, r.headers());
        // The cast keeps only the low eight bits of connectTimeout, and the reader treats that
        // byte as unsigned, so values 0 to 255 round-trip unchanged.
        s.writeByte((byte) r.connectTimeout());
        HttpPriority priority = r.httpPriority();
        // Priority is written as a raw byte followed by its enabled flag, the layout
        // readHttpPriority expects.
        s.writeByte(priority.priority);
        writeBool(s, priority.enabled);
        writeBool(s, r.autoRetryEnabled());
        writeBool(s, r.autoRedirectEnabled());
        writeUnsignedLong(s, r.totalTimeout());
        writeUnsignedLong(s, r.responseReadTimeout());
        writeUnsignedLong(s, r.idleTimeout());
        writeLong(s, r.loggingId());
        writeInt(s, r.loggingFlags());
        writeString(s, r.biloURL());
        writeInt(s, r.suppressResponse());
        writeUnsignedLong(s, r.timeAtOrigin());

        FacebookLoggingRequestInfo facebookLoggingRequestInfo =
            r.getLayerInformation(TigonRequestLayers.FACEBOOK_LOGGING_REQUEST_INFO);
        if (facebookLoggingRequestInfo != null) {
            writeBool(s, true);
            writeString(s, facebookLoggingRequestInfo.requestName);
            writeString(s, facebookLoggingRequestInfo.analyticsTag);
            writeString(s, facebookLoggingRequestInfo.callerContext);
        } else {
            writeBool(s, false);
        }

        TigonSamplingConfigInfo samplingConfigInfo = r.getLayerInformation(TigonRequestLayers.SAMPLING_CONFIG_INFO);
        if (samplingConfigInfo != null) {
            writeBool(s, true);
            writeInt(s, samplingConfigInfo.samplingType);
            writeUnsignedInt(s, samplingConfigInfo.samplingRate);
            writeUnsignedInt(s, samplingConfigInfo.flowSamplingRate);
            writeUnsignedInt(s, samplingConfigInfo.summarySamplingRate);
        } else {
            writeBool(s, false);
        }
        TigonLigerRequestInfo tigonLigerRequestInfo = r.getLayerInformation(TigonRequestLayers.LIGER_REQUEST_INFO);
        if (tigonLigerRequestInfo != null) {
            writeBool(s, true);
            // The host and the connection header map go before the properties map. The reader
            // builds the settings object first, in the same order.
            UniqueConnectionSettings uniqueConnectionSettings = tigonLigerRequestInfo.uniqueConnectionSettings;
            writeString(s, uniqueConnectionSettings.host);
            writeStringMap(s, uniqueConnectionSettings.headers);
            writeStringMap(s, tigonLigerRequestInfo.properties);
        } else {
            writeBool(s, false);
        }

        RedirectRequestInfo redirectRequestInfo = r.getLayerInformation(TigonRequestLayers.REDIRECT_REQUEST_INFO);
        if (redirectRequestInfo != null) {
            writeBool(s, true);
            writeBool(s, redirectRequestInfo.followRedirects);
            writeInt(s, redirectRequestInfo.maxRedirects);
        } else {
            writeBool(s, false);
        }

        TriggeredLoggingInfo triggeredLoggingInfo = r.getLayerInformation(TigonRequestLayers.TRIGGERED_LOGGING_INFO);
        if (triggeredLoggingInfo != null) {
            writeBool(s, true);
            // Each config is flattened into one string stored under its key. If two configs share
            // a key, the later put replaces the earlier entry.
            Map<String, String> configValueMap = new HashMap<>();
            for (TriggeredLoggingConfig config : triggeredLoggingInfo.configsByKey.values()) {
                // The leading empty string makes the whole expression string concatenation;
                // without it, the first character operands would add as numbers. For example, a
                // config with only triggerOnError set, key k, trigger t and tag g gives
                // "E..:k:t:g".
                String key = config.key;
                // Three flag characters ('.' when unset), then key, trigger and tag separated by ':'
                String value =
                    "" +
                    (config.triggerOnError ? 'E' : '.') +
                    (config.triggerOnLatency ? 'L' : '.') +
                    (config.triggerOnTimeout ? 'T' : '.') +
                    ':' +
                    config.key +
                    ':' +
                    config.trigger +
                    ':' +
                    config.tag;
                configValueMap.put(key, value);
            }
            writeStringMap(s, configValueMap);
            // The enabled, sampled and name fields follow the map, in the order the reader
            // expects.
            writeBool(s, triggeredLoggingInfo.enabled);
            writeBool(s, triggeredLoggingInfo.sampled);
            writeString(s, triggeredLoggingInfo.name);
        } else {
            writeBool(s, false);
        }

        AppNetSessionIdInfo appNetSessionIdInfo = r.getLayerInformation(TigonRequestLayers.APP_NET_SESSION_ID_INFO);
        if (appNetSessionIdInfo != null) {
            writeBool(s, true);
            writeString(s, appNetSessionIdInfo.sessionId);
            writeString(s, appNetSessionIdInfo.parentSessionId);
            writeString(s, appNetSessionIdInfo.rootSessionId);
            writeString(s, appNetSessionIdInfo.sessionTag);
            writeLong(s, appNetSessionIdInfo.sessionCounter);
            writeLong(s, appNetSessionIdInfo.sessionStartMs);
            writeLong(s, appNetSessionIdInfo.sessionEndMs);
        } else {
            writeBool(s, false);
        }

        RequestAnnotations requestAnnotations = r.getLayerInformation(TigonRequestLayers.REQUEST_ANNOTATIONS);
        if (requestAnnotations != null) {
            writeBool(s, true);
            writeStringMap(s, requestAnnotations.annotations);
        } else {
            writeBool(s, false);
        }

        RequestTags requestTags = r.getLayerInformation(TigonRequestLayers.REQUEST_TAGS);
        if (requestTags != null) {
            writeBool(s, true);
            // Tags are passed as a read-only view, so writeStringMap cannot change the request's
            // own map.
            writeStringMap(s, Collections.unmodifiableMap(requestTags.tags));
        } else {
            writeBool(s, false);
        }

        TigonZeroRatingInfo tigonZeroRatingInfo = r.getLayerInformation(TigonRequestLayers.ZERO_RATING_INFO);
        if (tigonZeroRatingInfo != null) {
            writeBool(s, true);
            writeBool(s, tigonZeroRatingInfo.zeroRated);
            writeString(s, tigonZeroRatingInfo.campaign);
            writeString(s, tigonZeroRatingInfo.carrier);
            writeString(s, tigonZeroRatingInfo.mode);
        } else {
            writeBool(s, false);
        }
    }
}
