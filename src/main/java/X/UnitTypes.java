package X;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnitTypes {
  /** The unit types the native config store holds. */
  public static Iterator<Integer> iterator() {
    List<Integer> types = new ArrayList<>();
    for (int type : nativeUnitTypes()) {
      types.add(type);
    }
    return types.iterator();
  }

  private static native int[] nativeUnitTypes();
}
