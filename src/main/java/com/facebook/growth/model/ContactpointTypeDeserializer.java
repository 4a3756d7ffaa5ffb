package com.facebook.growth.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class ContactpointTypeDeserializer extends JsonDeserializer<ContactpointType> {
    @Override
    public ContactpointType deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        return ContactpointType.fromString(jsonParser.getValueAsString());
    }
}
