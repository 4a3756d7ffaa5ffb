package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A bound set whose elements are the bindings of its ids, each resolved when reached. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class UltralightMultiBind<T> extends AbstractSet<T> {

  public interface MultibindInjectorDelegate {
    default Object get(int bindingKey) {
      return getInstance(bindingKey);
    }

    default Object getInstance(int bindingKey) {
      return get(bindingKey);
    }
  }

  final InjectorLike injector;
  final int[] bindingIds;
  volatile MultibindInjectorDelegate delegate;

  public UltralightMultiBind(final InjectorLike injector, int[] bindingIds) {
    this.injector = injector;
    this.bindingIds = bindingIds;
    this.delegate =
        new MultibindInjectorDelegate() {
          @Override
          public Object get(int bindingKey) {
            return FbInjector.lookup(bindingKey, injector, null);
          }
        };
  }

  MultibindInjectorDelegate getDelegate(int keyPos) {
    return delegate;
  }

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int next;

      @Override
      public boolean hasNext() {
        return next < bindingIds.length;
      }

      @Override
      public T next() {
        if (next >= bindingIds.length) {
          throw new NoSuchElementException();
        }
        int pos = next++;
        return (T) getDelegate(pos).getInstance(bindingIds[pos]);
      }
    };
  }

  @Override
  public int size() {
    return bindingIds.length;
  }
}
