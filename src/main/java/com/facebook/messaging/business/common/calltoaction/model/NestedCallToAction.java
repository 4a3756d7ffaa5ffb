/*
 * A Parcelable tree node: a CallToAction plus an optional list of child nodes of the same type,
 * written and read recursively through CREATOR. An int flag written before the list keeps a null
 * list distinct from an empty one.
 */
package com.facebook.messaging.business.common.calltoaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/** Used to represent a call to action with nested call to actions. */
@Immutable
public class NestedCallToAction implements Parcelable {
  public final CallToAction callToAction;
  @Nullable public final ImmutableList<NestedCallToAction> nestedCallToActions;

  /**
   * Reads in the same order writeToParcel writes: the CallToAction, then the null flag, then the
   * list if present.
   */
  private NestedCallToAction(Parcel parcel) {
    this.callToAction = parcel.readParcelable(CallToAction.class.getClassLoader());
    List<NestedCallToAction> nestedCallToActions = null;
    // writeToParcel writes 1 for a null list, so any other value means a list follows.
    if (parcel.readInt() != 1) {
      nestedCallToActions = new ArrayList<NestedCallToAction>();
      parcel.readTypedList(nestedCallToActions, CREATOR);
    }
    // The list is copied into an ImmutableList, so the instance cannot change once it is read.
    this.nestedCallToActions = (nestedCallToActions != null)
        ? ImmutableList.copyOf(nestedCallToActions)
        : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(callToAction, flags);
    boolean isNull = (nestedCallToActions == null);
    out.writeInt(isNull ? 1 : 0);
    if (!isNull) {
      // writeTypedList calls writeToParcel on each child, so nested levels are written
      // recursively.
      out.writeTypedList(nestedCallToActions);
    }
  }

  public static final Creator<NestedCallToAction> CREATOR =
      new Creator<NestedCallToAction>() {
        @Override
        public NestedCallToAction[] newArray(int size) {
          return new NestedCallToAction[size];
        }

        @Override
        public NestedCallToAction createFromParcel(Parcel parcel) {
          return new NestedCallToAction(parcel);
        }
      };
}
