/*
 * Holds precompiled regular expressions for splitting comma-separated NMEA sentences: the sentence
 * type after '$', a GSV suffix, leading and numeric field runs, the field before the checksum, and
 * the first four fields by index.
 */
package com.facebook.location;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FbNmeaParserPipeline {
    private static final Pattern SENTENCE_TYPE_PATTERN = Pattern.compile("^\\$([A-Z]+).*$");
    private static final Pattern GSV_PATTERN = Pattern.compile(".*GSV$");
    private static final Pattern LAST_FIELD_PATTERN = Pattern.compile("((?:[^,\\r\\n]*){1})$");
    private static final Pattern CHECKSUM_PATTERN = Pattern.compile("[^,]+(?=[*][^*]*$)");
    private static final Pattern LEADING_FIELDS_PATTERN = Pattern.compile("^([^,]*,){3,4}");
    private static final Pattern NUMERIC_FIELDS_PATTERN = Pattern.compile("(([-0-9]*([.][0-9]*)?)*,){3,4}");
    /**
     * Each FIELD_n pattern skips n comma-terminated fields and captures the next one.
     */
    private static final Pattern FIELD_0_PATTERN = Pattern.compile("(?:[^,]*,){0}([^,]*)");
    private static final Pattern FIELD_1_PATTERN = Pattern.compile("(?:[^,]*,){1}([^,]*)");
    private static final Pattern FIELD_2_PATTERN = Pattern.compile("(?:[^,]*,){2}([^,]*)");
    private static final Pattern FIELD_3_PATTERN = Pattern.compile("(?:[^,]*,){3}([^,]*)");


    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates a snapshot.
     */
    private final CopyOnWriteArrayList<FbNmeaParsedMessageListener> listeners = new CopyOnWriteArrayList<>();
}
