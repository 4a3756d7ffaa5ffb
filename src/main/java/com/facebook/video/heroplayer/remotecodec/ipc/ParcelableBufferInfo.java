/*
 * Carries a buffer's offset, size, presentation time and flags as public mutable fields that can
 * cross a Parcel or Java serialization. writeToParcel writes offset, size, time and flags in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * The two methods must change together.
 */
package com.facebook.video.heroplayer.remotecodec.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import java.io.Serializable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ParcelableBufferInfo implements Parcelable, Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable as long as the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 8236503204682875967L;
    public static final Parcelable.Creator<ParcelableBufferInfo> CREATOR = new BufferInfoCreator();
    public int flags;
    public int offset;
    public long presentationTimeUs;
    public int size;

    public ParcelableBufferInfo(int offset, int size, long presentationTimeUs, int flags) {
        this.offset = offset;
        this.size = size;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Three ints and one long are written with no presence flags, because every field is a
        // primitive and always has a value.
        parcel.writeInt(this.offset);
        parcel.writeInt(this.size);
        parcel.writeLong(this.presentationTimeUs);
        parcel.writeInt(this.flags);
    }

    public ParcelableBufferInfo(Parcel parcel) {
        this.offset = parcel.readInt();
        this.size = parcel.readInt();
        this.presentationTimeUs = parcel.readLong();
        this.flags = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static class BufferInfoCreator implements Parcelable.Creator {
        BufferInfoCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableBufferInfo(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls of length i, as Parcelable.Creator requires.
            return new ParcelableBufferInfo[i];
        }
    }
}
