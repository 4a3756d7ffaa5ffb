package com.facebook.flatbuffers;

/** An object whose fields are read from a table of a flat buffer. */
public interface Flattenable {

  /** Binds this object to the table that starts at position in buffer. */
  void initFromMutableFlatBuffer(MutableFlatBuffer buffer, int position);

  /** Makes the object for a table whose class is known only from the buffer. */
  interface VirtualFlattenableResolver {
    Flattenable resolve(MutableFlatBuffer buffer, int position);
  }
}
