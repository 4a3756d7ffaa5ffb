/*
 * Maps a class and an optional binding annotation to the integer id of its binding by reading the
 * static int fields of UL.id through reflection. On the first enabled call, each field name is
 * split on the _ULSEP_ separator, its type part is decoded and rewritten with nested classes
 * joined by '$', and the result is stored in two maps. Later calls only look keys up. The method
 * is synchronized on the class, which guards both maps and the one-time fill.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.testenv.TestEnvironment;
import com.facebook.ultralight.UL;
import com.facebook.ultralight.names.UltralightNames;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.annotation.Nullable;

/** Helper class for looking up binding ids at runtime */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RuntimeBindingIdUtils {

    // outside of test environments, lookups only run when this is set
    private static boolean isEnabled = false;

    // final binding key string to id
    private static final HashMap<String, Integer> keyToId = new HashMap<>();
    private static final HashMap<Integer, String> idToKey = new HashMap<>();

    /**
     * Get integer value for the binding id given class type and its binding annotation
     * @param cls class type
     * @param bindingAnnotation binding annotation, or null
     * @return integer value
     */
    public static synchronized int getBindingId(Class cls, @Nullable Class bindingAnnotation) {
        // Outside tests, lookups return -1 unless isEnabled has been set, and the maps are not
        // built in that case.
        if (!isEnabled && !TestEnvironment.isRunningTests()) {
            return -1;
        }

        // An empty keyToId means the table has not been built yet, so it is filled here on the
        // first enabled call.
        if (keyToId.isEmpty()) {
            for (Field field : UL.id.class.getFields()) {
                try {
                    Integer value = field.getInt(null);
                    String fields[] = field.getName().split("_ULSEP_");
                    // A name without the separator gets a placeholder type instead of causing an
                    // exception.
                    String type = fields.length > 1 ? fields[1] : "unknown.binding.key.format";
                    type = UltralightNames.decode(type);

                    // Transform keys into java compile time keys format
                    StringBuilder bindingString = new StringBuilder();
                    // Rebuilds the dotted type one segment at a time: once a segment starts with
                    // an uppercase letter, later segments are joined with '$' as nested classes,
                    // so com.foo.Outer.Inner becomes com.foo.Outer$Inner; a segment holding '<' or
                    // '>' switches back to '.' joins.
                    boolean processingClassName = false;
                    int indexOfDot = type.indexOf('.');
                    int i = 0;
                    while (i < type.length()) {
                        // The last segment runs to the end of the string.
                        if (indexOfDot == -1) {
                            indexOfDot = type.length();
                        }

                        String buf = type.substring(i, indexOfDot);

                        if (i != 0) {
                            char c = processingClassName ? '$' : '.';
                            bindingString.append(c);
                        }

                        bindingString.append(buf);

                        if (Character.isUpperCase(buf.charAt(0))) {
                            processingClassName = true;
                        }

                        if (buf.contains("<") || buf.contains(">")) {
                            processingClassName = false;
                        }

                        i = indexOfDot + 1;
                        indexOfDot = type.indexOf('.', i);
                    }
                    String runtimeBindingKey = bindingString.toString();

                    // If the field full name contains an annotation part, we need to append
                    // it to the final type string
                    String eager = null;
                    fields = field.getName().split("_ULSEP_");
                    // Only names with four parts carry an annotation, in the third part; it is
                    // appended after the separator so the key matches the one built for lookups
                    // below.
                    if (fields.length == 4) {
                        eager = fields[2];
                        eager = UltralightNames.decode(eager);
                    }

                    if (eager != null) {
                        runtimeBindingKey = runtimeBindingKey + "_ULSEP_" + eager;
                    }

                    // Both directions are stored under the same rewritten key; if two fields
                    // produce the same key, the later field's id wins.
                    idToKey.put(value, runtimeBindingKey);
                    keyToId.put(runtimeBindingKey, value);
                } catch (IllegalAccessException e) {
                }
            }
        }

        String key;
        Integer value;
        if (bindingAnnotation != null) {
            key =
                    cls.getCanonicalName()
                            + "_ULSEP_"
                            + bindingAnnotation.getCanonicalName();
            value = keyToId.get(key);
            if (value == null) {
                String canonicalName = cls.getCanonicalName();
                if (canonicalName != null) {
                    // Canonical names use '.' for nested classes, so this fallback swaps the last
                    // dot for '$': com.foo.Outer.Inner is retried as com.foo.Outer$Inner. Only one
                    // nesting level is rewritten this way.
                    canonicalName =
                            canonicalName.substring(0, canonicalName.lastIndexOf("."))
                                    + "$"
                                    + canonicalName.substring(
                                    canonicalName.lastIndexOf(".") + 1);
                    key =
                            canonicalName
                                    + "_ULSEP_"
                                    + bindingAnnotation.getCanonicalName();
                    value = keyToId.get(key);
                }
            }
        } else {
            key = cls.getCanonicalName();
            value = keyToId.get(key);
            if (value == null) {
                String canonicalName = cls.getCanonicalName();
                if (canonicalName != null) {
                    canonicalName =
                            canonicalName.substring(0, canonicalName.lastIndexOf("."))
                                    + "$"
                                    + canonicalName.substring(
                                    canonicalName.lastIndexOf(".") + 1);
                    // The same fallback as above, but with no annotation part.
                    value = keyToId.get(canonicalName);
                }
            }
        }

        if (value == null) {
            // When neither form matches, the call throws rather than returning -1; the -1 result
            // is kept for the disabled case.
            throw new RuntimeException(
                    String.format(
                            "Could not find binding id for (class, binding_annotation) combination (%s, %s).\n"
                                    + "This is most likely caused by the class binding annotation pair not being injectable."
                                    + "Check troubleshooting guide for more info: "
                                    + "https://wiki.example/Ultralight/Static_Injector/Static_Injector_Troubleshooting/#could-not-find-binding-i",
                            cls.getCanonicalName(),
                            bindingAnnotation == null
                                    ? "null"
                                    : bindingAnnotation.getCanonicalName()));
        }

        return value;
    }
}
