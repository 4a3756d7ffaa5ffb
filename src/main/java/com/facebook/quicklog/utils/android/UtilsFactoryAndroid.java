package com.facebook.quicklog.utils.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.facebook.quicklog.utils.IntToIntMap;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.IntToObjectMap;
import com.facebook.quicklog.utils.UtilsFactory;

/** The maps over Android's sparse arrays. */
public class UtilsFactoryAndroid implements UtilsFactory {

  @Override
  public IntToIntMap createIntToIntMap(int initialCapacity) {
    final SparseIntArray map = new SparseIntArray(initialCapacity);
    return new IntToIntMap() {
      public void put(int key, int value) { map.put(key, value); }
      public int get(int key, int valueIfAbsent) { return map.get(key, valueIfAbsent); }
      public int indexOfKey(int key) { return map.indexOfKey(key); }
      public int keyAt(int index) { return map.keyAt(index); }
      public int valueAt(int index) { return map.valueAt(index); }
      public int size() { return map.size(); }
    };
  }

  @Override
  public IntToLongMap createIntToLongMap(int initialCapacity) {
    final SparseLongArray map = new SparseLongArray(initialCapacity);
    return new IntToLongMap() {
      public void put(int key, long value) { map.put(key, value); }
      public long get(int key, long valueIfAbsent) { return map.get(key, valueIfAbsent); }
      public int indexOfKey(int key) { return map.indexOfKey(key); }
      public int keyAt(int index) { return map.keyAt(index); }
      public long valueAt(int index) { return map.valueAt(index); }
      public int size() { return map.size(); }
    };
  }

  @Override
  public <T> IntToObjectMap<T> createIntToObjectMap() {
    final SparseArray<T> map = new SparseArray<>();
    return new IntToObjectMap<T>() {
      private boolean frozen;

      public void put(int key, T value) { checkNotFrozen(); map.put(key, value); }
      public T get(int key) { return map.get(key); }
      public void remove(int key) { checkNotFrozen(); map.remove(key); }
      public int indexOfKey(int key) { return map.indexOfKey(key); }
      public int keyAt(int index) { return map.keyAt(index); }
      public T valueAt(int index) { return map.valueAt(index); }
      public int size() { return map.size(); }
      public void freeze() { frozen = true; }

      private void checkNotFrozen() {
        if (frozen) {
          throw new IllegalStateException("Map is frozen");
        }
      }
    };
  }
}
