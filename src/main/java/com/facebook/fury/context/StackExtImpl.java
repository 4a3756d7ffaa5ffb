/*
 * Array-backed stack that starts with eight slots, grows on push when full and clears each popped
 * slot; peek and pop on an empty stack throw NoSuchElementException.
 */
package com.facebook.fury.context;

import java.util.Arrays;
import java.util.NoSuchElementException;

public class StackExtImpl<E> implements StackExt<E> {
    private Object[] elements = new Object[8];
    /**
     * Number of stored elements, and also the index of the next free slot.
     */
    private int i = 0;

    public StackExtImpl() {
    }

    @Override
    public final void push(E element) {
        Object[] current = this.elements;
        int cap = current.length;
        if (this.i >= cap) {
            // Double while small, then grow by half.
            int growCap = cap < 64 ? cap : cap >> 1;
            // Capacity runs 8, 16, 32, 64, then 96, since 64 is no longer below 64 and grows by
            // 32.
            int newCap = cap + growCap;
            // The sum goes negative only when int addition overflows.
            if (newCap < 0) {
                throw new IllegalStateException("Stack reached max capacity of " + this.i + "!");
            }

            this.elements = Arrays.copyOf(current, newCap);
        }

        this.elements[this.i++] = element;
    }

    @Override
    public final E peek() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            return (E) this.elements[this.i - 1];
        }
    }

    @Override
    public final E pop() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            Object element = this.elements[this.i - 1];
            // Dropping the reference lets the popped object be garbage collected.
            this.elements[this.i - 1] = null;
            --this.i;
            return (E) element;
        }
    }

    @Override
    public final int capacity() {
        return this.elements.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.i == 0;
    }
}
