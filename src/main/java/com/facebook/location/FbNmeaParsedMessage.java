/*
 * A mutable holder for the fields of one parsed NMEA sentence. equals and hashCode cover all nine
 * fields, so two messages are equal only when every field matches. Boxed Double fields allow a
 * value to be absent, and equality treats two absent values as equal.
 */
package com.facebook.location;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Objects;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbNmeaParsedMessage {
    public long timestamp;
    public String messageType;
    public String utcTime;
    public String status;
    /**
     * null means the value is absent; equals treats two nulls as a match.
     */
    public Double latitude;
    public Double longitude;
    public Double altitude;
    public Double speed;
    public int satelliteCount;


    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass is never equal to an instance of
        // this class.
        if (o != null && getClass() == o.getClass()) {
            FbNmeaParsedMessage that = (FbNmeaParsedMessage) o;

            if (this.timestamp != that.timestamp) {
                return false;
            }
            // messageType matches when both sides are null.
            if (!Objects.equals(this.messageType, that.messageType)) {
                return false;
            }
            // For each nullable field, null matches only null; otherwise the values are compared
            // with equals.
            if (this.utcTime == null && that.utcTime != null) {
                return false;
            }
            if (this.utcTime != null && !this.utcTime.equals(that.utcTime)) {
                return false;
            }
            if (this.status == null && that.status != null) {
                return false;
            }
            if (this.status != null && !this.status.equals(that.status)) {
                return false;
            }
            if (this.latitude == null && that.latitude != null) {
                return false;
            }
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            if (this.latitude != null && !this.latitude.equals(that.latitude)) {
                return false;
            }
            if (this.longitude == null && that.longitude != null) {
                return false;
            }
            if (this.longitude != null && !this.longitude.equals(that.longitude)) {
                return false;
            }
            if (this.altitude == null && that.altitude != null) {
                return false;
            }
            if (this.altitude != null && !this.altitude.equals(that.altitude)) {
                return false;
            }
            if (this.speed == null && that.speed != null) {
                return false;
            }
            if (this.speed != null && !this.speed.equals(that.speed)) {
                return false;
            }
            return this.satelliteCount == that.satelliteCount;

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal messages always hash alike.
        return Objects.hash(
                timestamp,
                messageType,
                utcTime,
                status,
                latitude,
                longitude,
                altitude,
                speed,
                satelliteCount);
    }
}
