package X

import com.facebook.react.bridge.ReadableArray

object ReadableArrayUtils {
  /** An empty list sized for the array's entries. */
  @JvmStatic fun newList(array: ReadableArray): MutableList<String> = ArrayList(array.size())
}
