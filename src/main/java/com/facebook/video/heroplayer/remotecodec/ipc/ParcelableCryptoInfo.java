/*
 * Carries the parameters for one encrypted sample: a subsample count, clear and encrypted byte
 * counts, key, IV, mode and block pattern counts. Values cross a Parcel through writeToParcel and
 * the protected Parcel constructor that CREATOR calls. Both walk the fields in the same order:
 * count, clear array, encrypted array, key, iv, mode, encryptedBlocks, clearBlocks. Any reordering
 * in one must be mirrored in the other.
 */
package com.facebook.video.heroplayer.remotecodec.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ParcelableCryptoInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableCryptoInfo> CREATOR = new CryptoInfoCreator();
    public int clearBlocks;
    @Nullable
    public int[] numBytesOfClearData;
    public int encryptedBlocks;
    @Nullable
    public int[] numBytesOfEncryptedData;
    public int mode;
    @Nullable
    public byte[] iv;
    public int numSubSamples;
    @Nullable
    public byte[] key;

    /**
     * Arrays are stored by reference, so later changes made by the caller to them show through
     * this object.
     */
    public ParcelableCryptoInfo(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    protected ParcelableCryptoInfo(Parcel parcel) {
        this.numSubSamples = parcel.readInt();
        // A null array written by writeIntArray or writeByteArray comes back as null from
        // createIntArray or createByteArray, so the Nullable fields survive the round trip.
        this.numBytesOfClearData = parcel.createIntArray();
        this.numBytesOfEncryptedData = parcel.createIntArray();
        this.key = parcel.createByteArray();
        this.iv = parcel.createByteArray();
        this.mode = parcel.readInt();
        this.encryptedBlocks = parcel.readInt();
        this.clearBlocks = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must follow the same field order as the Parcel constructor; writing mode before iv, for
        // example, would shift every later read.
        parcel.writeInt(this.numSubSamples);
        parcel.writeIntArray(this.numBytesOfClearData);
        parcel.writeIntArray(this.numBytesOfEncryptedData);
        parcel.writeByteArray(this.key);
        parcel.writeByteArray(this.iv);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.encryptedBlocks);
        parcel.writeInt(this.clearBlocks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static class CryptoInfoCreator implements Parcelable.Creator {
        CryptoInfoCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableCryptoInfo(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelableCryptoInfo[i];
        }
    }
}
