package com.facebook.pigeon.common.protocol;

import java.io.IOException;
import java.io.Writer;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A batch payload that can be written out for upload.
 */
@ThreadSafe
public interface BatchPayload {

  /**
   * Write the payload to the writer
   */
  void writeTo(Writer writer) throws IOException;

  /**
   * Reset any state
   */
  void reset();

  /**
   * Name of the batch
   */
  String getName();

  /**
   * Reports whether the batch holds nothing to write.
   */
  boolean isEmpty();
}
