/*
 * Immutable value made of a name and three flags, with equality over all four fields.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TransientAnalyzerTracingInfo {

  public final String name;
  public final boolean flagOne;
  public final boolean flagTwo;
  public final boolean flagThree;

  public TransientAnalyzerTracingInfo(
      String name, boolean flagOne, boolean flagTwo, boolean flagThree) {
    // A null name is replaced by a new "<NULL>" string, so equals and hashCode never dereference
    // null. A null-named instance therefore equals one built with the literal "<NULL>".
    if (name != null) {
      this.name = name;
    } else {
      this.name = new String("<NULL>");
    }
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.flagThree = flagThree;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof TransientAnalyzerTracingInfo)) {
      return false;
    }
    TransientAnalyzerTracingInfo info = (TransientAnalyzerTracingInfo) obj;
    return name.equals(info.name)
        && flagOne == info.flagOne
        && flagTwo == info.flagTwo
        && flagThree == info.flagThree;
  }

  @Override
  public int hashCode() {
    // Flags add to the hash without weight, so (true,false,false) and (false,true,false) with the
    // same name hash alike; equals still tells them apart.
    return name.hashCode() + (flagOne ? 1 : 0) + (flagTwo ? 1 : 0) + (flagThree ? 1 : 0);
  }
}
