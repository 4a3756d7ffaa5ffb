/*
 * Static MQTT constants: the fallback values are all null, and allowedTopics holds only
 * "/ls_resp", the topic filter applied to incoming payloads.
 */
package com.lorletix.messengervr.fbshared.xplatmsysbootstrap;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Set;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class VrMqttConfig {
    @Nullable
    public static final String fallbackToken = null;
    @Nullable
    public static final String fallbackTopic = null;
    @Nullable
    public static final Integer fallbackPort = null;
    public static final Set<String> allowedTopics = Set.of("/ls_resp");
}
