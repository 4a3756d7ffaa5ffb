/*
 * Compares values for structural equivalence by dispatching on their runtime type.
 * areValuesEquivalent is the hub: it routes to Equivalence.isEquivalentTo, to the array, list or
 * collection helpers, or to equals. Those helpers call back into it for each element.
 * areObjectsEquivalent walks an object's declared fields by reflection and compares each field
 * through the same hub. SparseArrays are the exception: their elements are compared with plain
 * equals and do not recurse.
 */
package com.facebook.rendercore.primitives.utils

import android.util.SparseArray
import com.facebook.rendercore.primitives.Equivalence
import java.lang.reflect.Field
import java.util.Arrays
import java.util.RandomAccess

object EquivalenceUtils {

  /** Check if two lists are equivalent by comparing components one by one. */
  private fun areListsEquivalent(one: List<*>, two: List<*>): Boolean {
    // The size check comes first, so the indexed loop cannot read past the end of two.
    if (one.size != two.size) {
      return false
    }
    val size = one.size
    for (i in 0 until size) {
      if (!areValuesEquivalent(one[i], two[i])) {
        return false
      }
    }
    return true
  }

  /** Check if two collections are equivalent by comparing components one by one. */
  private fun areCollectionsEquivalent(one: Collection<*>, two: Collection<*>): Boolean {
    if (one.size != two.size) {
      return false
    }
    // The loop checks only oneIter.hasNext, because equal sizes guarantee twoIter has as many
    // elements. The result depends on iteration order, not on membership alone.
    val oneIter = one.iterator()
    val twoIter = two.iterator()
    while (oneIter.hasNext()) {
      if (!areValuesEquivalent(oneIter.next(), twoIter.next())) {
        return false
      }
    }
    return true
  }

  /** Check if two SparseArrays are equivalent by comparing components one by one. */
  @JvmStatic
  fun areSparseArraysEquivalent(one: SparseArray<*>?, two: SparseArray<*>?): Boolean {
    if (one === two) {
      return true
    }
    if (one == null || two == null) {
      return false
    }
    val size = one.size()
    if (size != two.size()) {
      return false
    }
    // Values are matched by key rather than by position. They are compared with equals, not
    // areValuesEquivalent, so nested arrays compare by reference.
    for (i in 0 until size) {
      val key = one.keyAt(i)
      val componentOne = one.valueAt(i)
      val componentTwo = two[key]
      if (componentOne != componentTwo) {
        return false
      }
    }
    return true
  }

  /** Check if two [Equivalence] are equivalent using [Equivalence.isEquivalentTo]. */
  @JvmStatic
  fun <T : Equivalence<in T>> areEquivalent(one: T?, two: T?): Boolean {
    if (one === two) {
      return true
    }
    // Identity has already covered the case where both are null, so exactly one null gives false
    // here.
    return if (one == null || two == null) {
      false
    } else one.isEquivalentTo(two)
  }

  /** Check if two objects are equivalent by comparing their declared fields one by one. */
  @JvmStatic
  fun areObjectsEquivalent(one: Any, two: Any): Boolean {
    if (one === two) {
      return true
    }
    // Classes must match exactly, so an instance of a subclass is never equivalent to an instance
    // of its parent class.
    if (one.javaClass != two.javaClass) {
      return false
    }
    // declaredFields holds only the fields declared by this class, not inherited ones, and it
    // includes static fields.
    val fields = one.javaClass.declaredFields
    for (field in fields) {
      var oneValue: Any? = null
      var twoValue: Any? = null
      try {
        // Accessibility is switched on only for the two reads and switched back off afterwards if
        // it was off before.
        val wasEnabled = field.isAccessible
        if (!wasEnabled) {
          field.isAccessible = true
        }
        oneValue = field[one]
        twoValue = field[two]
        if (!wasEnabled) {
          field.isAccessible = false
        }
      } catch (e: IllegalAccessException) {
        throw IllegalStateException("Unable to get fields by reflection.", e)
      }
      // Each field goes through areValuesEquivalent, so array, collection and Equivalence fields
      // compare structurally. A plain nested object falls back to equals and gets no field walk of
      // its own.
      if (!areValuesEquivalent(oneValue, twoValue)) {
        return false
      }
    }
    return true
  }

  /**
   * This is reached only after the caller has confirmed that both arrays share one class, so each
   * cast of two holds. Primitive arrays use Arrays.equals.
   */
  private fun areArraysEquivalent(one: Any, two: Any): Boolean {
    return if (one is ByteArray) {
      Arrays.equals(one, two as ByteArray)
    } else if (one is ShortArray) {
      Arrays.equals(one, two as ShortArray)
    } else if (one is CharArray) {
      Arrays.equals(one, two as CharArray)
    } else if (one is IntArray) {
      Arrays.equals(one, two as IntArray)
    } else if (one is LongArray) {
      Arrays.equals(one, two as LongArray)
    } else if (one is FloatArray) {
      Arrays.equals(one, two as FloatArray)
    } else if (one is DoubleArray) {
      Arrays.equals(one, two as DoubleArray)
    } else if (one is BooleanArray) {
      Arrays.equals(one, two as BooleanArray)
    } else {
      // Object arrays of any element type land here and recurse element by element, so an array of
      // arrays is compared deeply.
      val oneCasted = one as Array<*>
      val twoCasted = two as Array<*>
      if (oneCasted.size != twoCasted.size) {
        return false
      }
      val size = oneCasted.size
      for (i in 0 until size) {
        if (!areValuesEquivalent(oneCasted[i], twoCasted[i])) {
          return false
        }
      }
      true
    }
  }

  /**
   * Check if two values are equivalent. Arrays, lists, collections and [Equivalence] instances are
   * compared component by component, other values by their [equals] method.
   */
  @JvmStatic
  fun areValuesEquivalent(one: Any?, two: Any?): Boolean {
    if (one === two) {
      return true
    }
    if (one == null || two == null) {
      return false
    }
    // Because the classes must match exactly, an ArrayList and a LinkedList holding the same
    // elements are not equivalent, and neither are Int 1 and Long 1.
    if (one.javaClass != two.javaClass) {
      return false
    }
    if (one is Float) {
      return one.compareTo(two as Float) == 0
    }
    if (one is Double) {
      return one.compareTo(two as Double) == 0
    }
    // Equivalence is tested before arrays and collections, so a collection class that also
    // implements Equivalence is compared only by isEquivalentTo. The cast is valid because the
    // class match has already been confirmed.
    return if (one is Equivalence<*>) {

      // it's okay to force cast here
      @Suppress("UNCHECKED_CAST")
      val oneCopy = one as Equivalence<Any>
      oneCopy.isEquivalentTo(two)
    } else if (one.javaClass.isArray) {
      areArraysEquivalent(one, two)
    } else if (one is List<*> && one is RandomAccess) {
      areListsEquivalent(one, two as List<*>)
    } else if (one is Collection<*>) {
      areCollectionsEquivalent(one, two as Collection<*>)
    } else {
      // Everything else falls back to equals, including Map, which is not a Collection.
      one == two
    }
  }
}
