/*
 * Unchecked exception whose message is the operation text it is given, so callers need not declare
 * it.
 */
package com.facebook.graphql.query.interfaces;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MissingPersistIDException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public MissingPersistIDException(String operationText) {
    super(operationText);
  }
}
