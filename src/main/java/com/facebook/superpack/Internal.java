package com.facebook.superpack;

/** Create SuperpackFile directly */
public class Internal {
  /**
   * The constructor is private, so instances come only from the static create.
   */
  private Internal() {}

  /** create superpack */
  public static SuperpackFile create(long id) {
    // The id is passed unchanged; no range or sign check is made here.
    return new SuperpackFile(id);
  }
}
