/*
 * Immutable Parcelable value holding a Facebook identity's id, name and optional picture.
 * Instances come either from a FacebookIdentity$Builder, through newBuilder and the public builder
 * constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * keep one shared field order, and equals and hashCode both cover all three fields.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.annotationprocessors.modelgen.iface.ModelgenUtils;
import com.facebook.user.profilepic.PicSquare;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class FacebookIdentity implements Parcelable, FacebookIdentitySpec
{
    public static final Parcelable.Creator<FacebookIdentity> CREATOR;
    private final String id;
    private final String name;
    @Nullable
    private final PicSquare picSquare;
    
    static {
        // Android uses CREATOR to rebuild instances that writeToParcel wrote.
        CREATOR = new FacebookIdentityCreator();
    }
    
    /**
     * id and name go through checkNotNull, labelled with their field names; picSquare is copied as
     * is and may be null.
     */
    private FacebookIdentity(final FacebookIdentity$Builder facebookIdentity$Builder) {
        this.id = ModelgenUtils.checkNotNull(facebookIdentity$Builder.id, "id");
        this.name = ModelgenUtils.checkNotNull(facebookIdentity$Builder.name, "name");
        this.picSquare = facebookIdentity$Builder.picSquare;
    }
    
    /**
     * The byte is ignored; it only gives the creator a package-visible route to the private Parcel
     * constructor.
     */
    FacebookIdentity(final Parcel parcel, final byte b) {
        this(parcel);
    }
    
    /**
     * The byte is ignored; all copying happens in the private builder constructor.
     */
    public FacebookIdentity(final FacebookIdentity$Builder facebookIdentity$Builder, final byte b) {
        this(facebookIdentity$Builder);
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: id, name, a presence int, then the picture
     * only when that int is nonzero; reordering either side misreads every later field.
     */
    private FacebookIdentity(final Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        if (parcel.readInt() == 0) {
            this.picSquare = null;
        }
        else {
            // PicSquare's class loader lets the nested Parcelable be found while unparcelling.
            this.picSquare = (PicSquare)parcel.readParcelable(PicSquare.class.getClassLoader());
        }
    }
    
    public static FacebookIdentity$Builder newBuilder() {
        return new FacebookIdentity$Builder((byte)0);
    }
    
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacebookIdentity)) {
            return false;
        }
        final FacebookIdentity facebookIdentity = (FacebookIdentity)o;
        return ModelgenUtils.equal(this.id, facebookIdentity.id) && ModelgenUtils.equal(this.name, facebookIdentity.name) && ModelgenUtils.equal(this.picSquare, facebookIdentity.picSquare);
    }
    
    public int hashCode() {
        // Starts at 1 and folds in id, name, then picSquare, the same fields equals compares.
        return ModelgenUtils.hashCombine(ModelgenUtils.hashCombine(ModelgenUtils.hashCombine(1, this.id), this.name), this.picSquare);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // A null picture writes only the 0 flag, giving id, name, 0; otherwise 1 is followed by
        // the PicSquare.
        if (this.picSquare == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(this.picSquare, n);
    }
}
