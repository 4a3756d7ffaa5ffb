/*
 * Immutable Parcelable value holding an Instagram identity's id, username, display name and
 * optional picture. Instances come either from an InstagramIdentity$Builder, through newBuilder
 * and the public builder constructor, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must keep one shared field order, and equals and hashCode both cover all four
 * fields.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.annotationprocessors.modelgen.iface.ModelgenUtils;
import com.facebook.user.profilepic.PicSquare;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class InstagramIdentity implements Parcelable, InstagramIdentitySpec
{
    public static final Parcelable.Creator<InstagramIdentity> CREATOR;
    private final String id;
    private final String igUsername;
    private final String name;
    @Nullable
    private final PicSquare picSquare;
    
    static {
        // Android uses CREATOR to rebuild instances that writeToParcel wrote.
        CREATOR = new InstagramIdentityCreator();
    }
    
    /**
     * id, igUsername and name go through checkNotNull, labelled with their field names; picSquare
     * is copied as is and may be null.
     */
    private InstagramIdentity(final InstagramIdentity$Builder instagramIdentity$Builder) {
        this.id = ModelgenUtils.checkNotNull(instagramIdentity$Builder.id, "id");
        this.igUsername = ModelgenUtils.checkNotNull(instagramIdentity$Builder.igUsername, "igUsername");
        this.name = ModelgenUtils.checkNotNull(instagramIdentity$Builder.name, "name");
        this.picSquare = instagramIdentity$Builder.picSquare;
    }
    
    /**
     * The byte is ignored; it only gives the creator a package-visible route to the private Parcel
     * constructor.
     */
    InstagramIdentity(final Parcel parcel, final byte b) {
        this(parcel);
    }
    
    /**
     * The byte is ignored; all copying happens in the private builder constructor.
     */
    public InstagramIdentity(final InstagramIdentity$Builder instagramIdentity$Builder, final byte b) {
        this(instagramIdentity$Builder);
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: id, igUsername, name, a presence int, then
     * the picture only when that int is nonzero; swapping the two name strings on one side
     * silently exchanges them.
     */
    private InstagramIdentity(final Parcel parcel) {
        this.id = parcel.readString();
        this.igUsername = parcel.readString();
        this.name = parcel.readString();
        if (parcel.readInt() == 0) {
            this.picSquare = null;
        }
        else {
            // PicSquare's class loader lets the nested Parcelable be found while unparcelling.
            this.picSquare = (PicSquare)parcel.readParcelable(PicSquare.class.getClassLoader());
        }
    }
    
    public static InstagramIdentity$Builder newBuilder() {
        return new InstagramIdentity$Builder((byte)0);
    }
    
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstagramIdentity)) {
            return false;
        }
        final InstagramIdentity instagramIdentity = (InstagramIdentity)o;
        return ModelgenUtils.equal(this.id, instagramIdentity.id) && ModelgenUtils.equal(this.igUsername, instagramIdentity.igUsername) && ModelgenUtils.equal(this.name, instagramIdentity.name) && ModelgenUtils.equal(this.picSquare, instagramIdentity.picSquare);
    }
    
    public int hashCode() {
        // Starts at 1 and folds in id, igUsername, name, then picSquare, the same fields equals
        // compares.
        return ModelgenUtils.hashCombine(ModelgenUtils.hashCombine(ModelgenUtils.hashCombine(ModelgenUtils.hashCombine(1, this.id), this.igUsername), this.name), this.picSquare);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id);
        parcel.writeString(this.igUsername);
        parcel.writeString(this.name);
        // A null picture writes only the 0 flag, giving id, igUsername, name, 0; otherwise 1 is
        // followed by the PicSquare.
        if (this.picSquare == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(this.picSquare, n);
    }
}
