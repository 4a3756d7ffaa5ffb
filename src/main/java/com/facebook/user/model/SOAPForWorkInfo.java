/*
 * Holds an optional company name and carries it through JSON and Android Parcels. Jackson is
 * pointed at the nested Deserializer and Serializer. Reading goes through deserializeFromJson,
 * which fills a Builder from the "company_name" field and builds the result; writing emits that
 * one field. The Parcel form is a presence int followed by the string: writeToParcel writes it and
 * the Parcel constructor, reached through CREATOR, reads it back. Equality and hashing use only
 * companyName.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.annotationprocessors.modelgen.iface.ModelgenUtils;
import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbJsonChecker;
import com.facebook.common.json.FbJsonUtil;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(using = SOAPForWorkInfo.Deserializer.class)
@JsonSerialize(using = SOAPForWorkInfo.Serializer.class)
public class SOAPForWorkInfo implements Parcelable {
    public static final Parcelable.Creator<SOAPForWorkInfo> CREATOR = new WorkInfoCreator();
    @Nullable
    final String companyName;

    static class Deserializer extends JsonDeserializer {
        @Override
        public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
            return SOAPForWorkInfo.deserializeFromJson(jsonParser);
        }
    }

    public static final class Builder {
        @Nullable
        String companyName;

        /**
         * The byte argument is unused and only selects this overload, which delegates to the
         * private no-argument constructor.
         */
        public Builder(byte b) {
            this();
        }

        private Builder() {
        }

        public final SOAPForWorkInfo build() {
            return new SOAPForWorkInfo(this, (byte) 0);
        }
    }

    static class Serializer extends JsonSerializer {
        @Override
        public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
            SOAPForWorkInfo info = (SOAPForWorkInfo) obj;
            // The company_name field is written between f() and g(), and companyName is passed to
            // writeStringField as is, including when it is null.
            jsonGenerator.f();
            AutoGenJsonHelper.writeStringField(jsonGenerator, "company_name", info.companyName);
            jsonGenerator.g();
        }
    }

    /**
     * The byte argument is unused; this overload lets the package-private CREATOR reach the
     * private Parcel constructor.
     */
    SOAPForWorkInfo(Parcel parcel, byte b) {
        this(parcel);
    }

    SOAPForWorkInfo(Builder builder, byte b) {
        this(builder);
    }

    private SOAPForWorkInfo(Builder builder) {
        this.companyName = builder.companyName;
    }

    private SOAPForWorkInfo(Parcel parcel) {
        // A 0 flag means writeToParcel saw null and wrote no string, so nothing more is read; any
        // other value means a string follows.
        if (parcel.readInt() == 0) {
            this.companyName = null;
        } else {
            this.companyName = parcel.readString();
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SOAPForWorkInfo)) {
            return false;
        }
        boolean z;
        SOAPForWorkInfo info = (SOAPForWorkInfo) obj;
        // The result depends only on whether ModelgenUtils.equal reports the two company names as
        // equal.
        if (ModelgenUtils.equal(this.companyName, info.companyName)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ModelgenUtils.hash(1, this.companyName);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null name writes only the int 0; otherwise 1 is written and then the string, so "x"
        // gives 1 followed by "x". This order must match the Parcel constructor.
        if (this.companyName == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.companyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static SOAPForWorkInfo deserializeFromJson(JsonParser jsonParser) {
        Builder builder = new Builder((byte) 0);
        try {
            String fieldName;
            do {
                // Only FIELD_NAME tokens are handled. The loop ends when checkedNextToken reports
                // END_OBJECT, so an object with no fields builds a result with a null companyName.
                if (jsonParser.k() == JsonToken.FIELD_NAME) {
                    fieldName = jsonParser.m();
                    jsonParser.c();
                    int field;
                    switch (fieldName.hashCode()) {
                        // The equals check guards the case constant, so a different name that
                        // shares this hash falls through to default.
                        case 1429880077:
                            if (fieldName.equals("company_name")) {
                                field = 0;
                                break;
                            }
                        default:
                            field = -1;
                            break;
                    }
                    switch (field) {
                        case 0:
                            builder.companyName = AutoGenJsonHelper.readString(jsonParser);
                            break;
                        default:
                            // Unrecognised fields go to e() and leave the builder unchanged.
                            jsonParser.e();
                            break;
                    }
                }
            } while (FbJsonChecker.checkedNextToken(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // If handleParseException returns, whatever the builder holds so far is still built,
            // so a failed parse can yield a null companyName.
            FbJsonUtil.handleParseException(SOAPForWorkInfo.class, jsonParser, e);
        }
        return builder.build();
    }

    static class WorkInfoCreator implements Parcelable.Creator {
        WorkInfoCreator() {
        }

        @Override
        public final Object[] newArray(int i) {
            return new SOAPForWorkInfo[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SOAPForWorkInfo(parcel, (byte) 0);
        }
    }
}
