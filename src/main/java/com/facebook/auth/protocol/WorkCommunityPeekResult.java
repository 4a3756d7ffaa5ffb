/*
 * Holds the result of a work community peek: an enabled flag, one community and a list of
 * communities, which can be rebuilt from an Android Parcel and written back to one. The parcel
 * constructor lets the base result read its part first, then reads the flag, the community and the
 * list in the same order that writeToParcel writes them.
 */
package com.facebook.auth.protocol;

import X.ByteUtils;
import X.ParcelUtils;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbservice.results.BaseResult;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.workshared.auth.community.WorkCommunity;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class WorkCommunityPeekResult extends BaseResult implements Parcelable {
  public static final Parcelable.Creator<WorkCommunityPeekResult> CREATOR = ParcelableCreators.of(WorkCommunityPeekResult.class);
  public final WorkCommunity community;
  public final ImmutableList<WorkCommunity> communities;
  public final boolean isEnabled;

  public WorkCommunityPeekResult(Parcel parcel) {
    super(parcel);
    // The flag is stored as one byte, 1 for true and 0 for false.
    this.isEnabled = ByteUtils.toBoolean(parcel.readByte());
    this.community = (WorkCommunity) ParcelUtils.readParcelable(parcel, WorkCommunity.class);
    Collection collection = ParcelUtils.readList(parcel, WorkCommunity.class);
    ImmutableList list;
    // A null list read from the parcel stays null rather than becoming empty.
    if (collection == null) {
      list = null;
    } else {
      Iterator iterator = collection.iterator();
      if (iterator == null) {
        list = ImmutableList.of();
      } else {
        // Copy the parcelled entries, skipping null elements.
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        while (iterator.hasNext()) {
          Object o = iterator.next();
          if (o != null) {
            builder.add(o);
          }
        }
        // For example, parcelled entries [a, null, b] become [a, b].
        list = builder.build();
      }
    }
    this.communities = list;
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte((byte) (this.isEnabled ? 1 : 0));
    parcel.writeParcelable(this.community, flags);
    parcel.writeList(this.communities);
  }
}
