package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/** A Parcelable.Creator that rebuilds a class through its (Parcel) constructor. */
public final class ParcelableCreators {
  private ParcelableCreators() {}

  public static <T> Parcelable.Creator<T> of(final Class<T> type) {
    final Constructor<T> constructor;
    try {
      constructor = type.getDeclaredConstructor(Parcel.class);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(type.getName() + " has no (Parcel) constructor", e);
    }
    constructor.setAccessible(true);
    return new Parcelable.Creator<T>() {
      @Override
      public T createFromParcel(Parcel source) {
        try {
          return constructor.newInstance(source);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
      }
    };
  }
}
