package com.facebook.common.collectlite;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Circular buffer implementation that throws away older elements
 * when it becomes full
 * @param <T> Element type.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RingBuffer<T> {
  /**
   * head is the oldest slot and tail the next write slot. They are equal both when empty and when
   * full, so count tells the two apart.
   */
  private final T[] buffer;
  private int head = 0;
  private int tail = 0;
  private int count = 0;

  /**
   * Constructs a ring buffer with given capacity
   * @param capacity Ring buffer capacity.
   */
  public RingBuffer(int capacity) {
    // A negative capacity throws NegativeArraySizeException; zero is allowed.
    buffer = (T[]) new Object[capacity];
  }

  /**
   * Pushes given element to the end of ring buffer.
   * If the buffer is full, drop oldest element to make space.
   *
   * @param element element to be pushed.
   * @return returns the dropped element, if any.
   */
  public synchronized @Nullable final T push(T element) {
    // With zero capacity the element is dropped and null returned, which also avoids the modulo by
    // zero below.
    if (buffer.length == 0) {
      return null;
    }
    T ret = null;
    // Evicts the oldest element first, so for a nonzero capacity the overflow check below never
    // fires.
    if (isFull() && !isEmpty()) {
      ret = pop();
    }

    if (count >= buffer.length)
      throw new IllegalStateException("Overflow");
    buffer[tail] = element;
    // Wraps around, e.g. capacity 4 with tail 3 gives tail 0.
    tail = ++tail % buffer.length;
    count++;

    return ret;
  }

  /**
   * Pops a element from ring Buffer.
   * @return returns the dropped element.
   */
  public synchronized final T pop() {
    if (count <= 0)
      throw new IllegalStateException("Underflow");
    T element = buffer[head];
    // Clears the slot so the buffer no longer references the popped element.
    buffer[head] = null;
    head = ++head % buffer.length;
    count--;
    return element;
  }

  /**
   * Returns i'th element in ring buffer.
   *
   * @param index index of the element to be returned from ring buffer.
   * @return i'th element.
   */
  public synchronized final T get(int index) {
    if (count <= index)
      throw new IndexOutOfBoundsException();
    // Index 0 is the oldest element, e.g. capacity 4, head 3, index 2 reads slot 1.
    return buffer[(index + head) % buffer.length];
  }

  /**
   * Checks if the ring buffer is empty.
   *
   * @return true if empty
   */
  private synchronized boolean isEmpty() {
    return (count == 0);
  }

  /**
   * Checks if the ring buffer is full.
   *
   * @return true if full
   */
  public synchronized final boolean isFull() {
    return (count == buffer.length);
  }

  /**
   * Gets the number of the elements stored in the ring buffer.
   *
   * @return the number of elements in the ring buffer
   */
  public synchronized final int size() {
    return count;
  }

  /** The elements, oldest first. */
  public synchronized final List<T> getItems() {
    List<T> items = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      items.add(buffer[(i + head) % buffer.length]);
    }
    return items;
  }
}
