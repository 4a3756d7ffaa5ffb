// Stands in for the garvoria runtime's response reader: {"layout": {"payload": {"tree", "variables", "embedded_payloads", "function_table", "data_props", "models", "values", "error_attribution": {"logging_id"}}}}.
package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.graphql.GarvoriaBundleParser;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;

public final class GarvoriaResponse__ModelHelper {
    private GarvoriaResponse__ModelHelper() {
    }

    @Nullable
    public static GarvoriaResponse parse(Tokenizer jp) throws IOException {
        Object json = jp.readValue();
        if (!(json instanceof Map)) {
            return null;
        }
        GarvoriaResponse response = new GarvoriaResponse();
        Object layout = ((Map<?, ?>) json).get("layout");
        if (layout instanceof Map) {
            response.layout = new GarvoriaResponse.Layout();
            Object payload = ((Map<?, ?>) layout).get("payload");
            if (payload instanceof Map) {
                Map<?, ?> fields = (Map<?, ?>) payload;
                GarvoriaResponse.Payload data = new GarvoriaResponse.Payload();
                data.tree = GarvoriaBundleParser.toValue(fields.get("tree"));
                data.variables = fields.get("variables");
                Object embedded = fields.get("embedded_payloads");
                data.embeddedPayloads = embedded instanceof List ? (List<?>) embedded : null;
                data.functionTable = fields.get("function_table");
                data.dataProps = fields.get("data_props");
                data.models = fields.get("models");
                data.values = fields.get("values");
                Object attribution = fields.get("error_attribution");
                if (attribution instanceof Map) {
                    data.errorAttribution = new GarvoriaResponse.ErrorAttribution();
                    Object loggingId = ((Map<?, ?>) attribution).get("logging_id");
                    data.errorAttribution.loggingId = loggingId == null ? null : loggingId.toString();
                }
                response.layout.payload = data;
            }
        }
        return response;
    }
}
