// Stand-in for the Pando library's base of GraphQL response trees (its trees are held by native code).
package com.facebook.pando;

public class TreeWithGraphQL {
  public TreeWithGraphQL() {}
}
