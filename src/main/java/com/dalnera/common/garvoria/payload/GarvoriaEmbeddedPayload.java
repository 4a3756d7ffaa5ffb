package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;

import java.io.IOException;

/**
 * An id paired with a nested GarvoriaResponse.
 */
@GarvoriaType
public class GarvoriaEmbeddedPayload {

    @GarvoriaField(fieldName = "id")
    public String id;

    @GarvoriaField(fieldName = "payload")
    public GarvoriaResponse payload;

    /**
     * Parses a complete GarvoriaResponse and returns its data.payload. A parse IOException, or a
     * response without data, becomes IllegalArgumentException.
     */
    public static GarvoriaPayload parseEmbedded(String data) {
        try {
            GarvoriaResponse embeddedPayload = GarvoriaResponse__ModelHelper.parse(
                    Garvoria.getInstance().tokenizerFactory.createTokenizer(data),
                    null);
            if (embeddedPayload == null || embeddedPayload.data == null) {
                throw new IllegalArgumentException(
                        "Encountered empty GarvoriaResponse. Could not parse embedded payload");
            }
            return embeddedPayload.data.payload;
        }  catch (IOException e) {
            throw new IllegalArgumentException("Could not parse embedded payload");
        }
    }
}
