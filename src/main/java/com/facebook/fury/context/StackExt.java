/*
 * Last-in-first-out stack whose capacity reports the size of its backing storage.
 */
package com.facebook.fury.context;

public interface StackExt<E> {

    E peek();

    void push(E element);

    E pop();

    boolean isEmpty();

    int capacity();
}
