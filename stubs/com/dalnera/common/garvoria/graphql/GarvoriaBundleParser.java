// Stands in for the garvoria runtime's bundle parser. Its payload form: an object with "style_id" is a component (other keys are numeric field ids), an object with "action" (and "args") is a call of that action, arrays are lists.
package com.dalnera.common.garvoria.graphql;

import android.util.JsonReader;
import android.util.Log;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.PerformanceLogger;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.flipper.PayloadType;
import com.dalnera.common.garvoria.lexer.JsonReaderTokenizer;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.FunctionCall;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;

public final class GarvoriaBundleParser {
    private GarvoriaBundleParser() {
    }

    /** Parses a bundle whose "tree" is the screen's root component; null when there is none. */
    @Nullable
    public static GarvoriaParseResult parseBundle(@Nullable String bundleJson, PerformanceLogger performanceLogger) {
        if (bundleJson == null) {
            return null;
        }
        reportPayload(bundleJson, PayloadType.Component);
        performanceLogger.markerStart("parseBundle");
        try (JsonReader reader = new JsonReader(new StringReader(bundleJson))) {
            JsonReaderTokenizer tokenizer = new JsonReaderTokenizer(reader);
            tokenizer.initialize();
            Object bundle = tokenizer.readValue();
            Object root = bundle instanceof Map ? toValue(((Map<?, ?>) bundle).get("tree")) : null;
            return root instanceof GarvoriaModel ? GarvoriaParseResult.create((GarvoriaModel) root, null) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            performanceLogger.markerEnd("parseBundle");
        }
    }

    /** Reports a received payload to the debug log (the desktop debugger's feed). */
    public static void reportPayload(String payload, PayloadType type) {
        Log.d("GarvoriaBundleParser", type + " payload, " + payload.length() + " chars");
    }

    /** Turns a read JSON value into components, action calls, lists and plain values. */
    @Nullable
    public static Object toValue(@Nullable Object json) {
        if (json instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) json;
            if (map.containsKey("style_id")) {
                GarvoriaModel model = new GarvoriaModel(((Number) map.get("style_id")).intValue());
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    if (!"style_id".equals(entry.getKey())) {
                        model.set(Integer.parseInt(entry.getKey().toString()), toValue(entry.getValue()));
                    }
                }
                return model;
            }
            if (map.containsKey("action")) {
                Object args = toValue(map.get("args"));
                return new ActionCall(map.get("action").toString(), args instanceof List ? (List<?>) args : new ArrayList<>());
            }
            return map;
        }
        if (json instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) json) {
                list.add(toValue(item));
            }
            return list;
        }
        if (json instanceof Long && (Long) json == ((Long) json).intValue()) {
            return ((Long) json).intValue();
        }
        return json;
    }

    /** A call of an action by its key; argument calls are evaluated first, in order. */
    public static final class ActionCall implements OpaqueExpression {
        public final String action;
        public final List<?> args;

        public ActionCall(String action, List<?> args) {
            this.action = action;
            this.args = args;
        }

        @Override
        public Object evaluate(Arguments arguments, InterpreterEnvironment environment) {
            List<Object> values = new ArrayList<>();
            for (Object arg : args) {
                values.add(arg instanceof ActionCall ? ((ActionCall) arg).evaluate(arguments, environment) : arg);
            }
            return Garvoria.getInstance().extensions.callExtension(new FunctionCall(action), new Arguments(values), environment);
        }
    }
}
