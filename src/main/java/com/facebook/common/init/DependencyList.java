package com.facebook.common.init;

/**
 * Simple class used to specify dependency lists.
 */
public class DependencyList {

  private DependencyId[] dependencies;

  public DependencyList(DependencyId[] dependencies){
    // The caller's array is kept, not copied, so later changes to it show through.
    this.dependencies = dependencies;
  }
}
