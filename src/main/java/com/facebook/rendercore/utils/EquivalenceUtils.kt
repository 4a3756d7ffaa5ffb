/*
 * Null-safe equality helpers that each short-circuit on identity and on null before comparing by
 * Equivalence, by element or by field. deepEquals is the central dispatcher. It handles boxed
 * floating-point values, Equivalence objects, arrays, random-access lists and other collections.
 * It recurses through the private helpers, so nested structures are compared element by element.
 * isEqualOrEquivalent and deepFieldsEqual both route into it, and deepFieldsEqual reads fields by
 * reflection.
 */
@file:JvmName("EquivalenceUtils")
@file:Suppress("UNCHECKED_CAST")

package com.facebook.rendercore.utils

import android.util.SparseArray
import com.facebook.rendercore.Equivalence
import java.util.Arrays
import java.util.RandomAccess

/**
 * Entries are paired by key rather than by index, so left and right need not store their keys at
 * the same positions. Values are compared with equals, not deepEquals.
 */
fun sparseArraysEqual(left: SparseArray<*>?, right: SparseArray<*>?): Boolean {
  if (left === right) {
    return true
  }
  if (left == null || right == null) {
    return false
  }
  val count = left.size()
  if (count != right.size()) {
    return false
  }
  for (i in 0 until count) {
    val key = left.keyAt(i)
    val leftValue = left.valueAt(i)
    val rightValue = right[key]
    if (leftValue != rightValue) {
      return false
    }
  }
  return true
}

/**
 * The bound Equivalence<in T> lets the left side accept the right one as its argument, and only
 * left's isEquivalentTo is consulted.
 */
fun <T : Equivalence<in T>> equivalentEquivalences(left: T?, right: T?): Boolean {
  if (left === right) {
    return true
  }
  if (left == null || right == null) {
    return false
  }
  return left.isEquivalentTo(right)
}

fun <T> isEqualOrEquivalent(left: T?, right: T?): Boolean {
  if (left === right) {
    return true
  }
  if (left == null || right == null) {
    return false
  }
  // Equivalence is used only when both sides implement it. Otherwise the objects are compared
  // with deepEquals, which falls back to their own equals.
  if (left is Equivalence<*> && right is Equivalence<*>) {
    return equivalentEquivalences(left as Equivalence<Any?>, right as Equivalence<Any?>)
  }
  return deepEquals(left, right)
}

/**
 * Requires the exact same runtime class, then compares every field declared directly on that class
 * through deepEquals. Inherited fields are not visited, since declaredFields excludes superclass
 * fields.
 */
fun deepFieldsEqual(left: Any?, right: Any?): Boolean {
  if (left === right) {
    return true
  }
  if (left == null || right == null) {
    return false
  }
  if (left.javaClass != right.javaClass) {
    return false
  }
  for (field in left.javaClass.declaredFields) {
    try {
      val isAccessible = field.isAccessible
      if (!isAccessible) {
        field.isAccessible = true
      }
      val leftValue = field[left]
      val rightValue = field[right]
      // The field's original accessibility flag is put back only after both values have been read.
      if (!isAccessible) {
        field.isAccessible = false
      }
      if (!deepEquals(leftValue, rightValue)) {
        return false
      }
    } catch (e: IllegalAccessException) {
      // The checked reflection failure is rethrown as an IllegalStateException that keeps the
      // cause.
      throw IllegalStateException("Unable to get fields by reflection.", e)
    }
  }
  return true
}

fun deepEquals(left: Any?, right: Any?): Boolean {
  if (left === right) {
    return true
  }
  // Exact class equality is required, so an Integer never equals a Long, and an ArrayList never
  // equals a LinkedList here.
  if (left == null || right == null || left.javaClass != right.javaClass) {
    return false
  }
  if (left is Float) {
    return left.compareTo(right as Float) == 0
  }
  if (left is Double) {
    return left.compareTo(right as Double) == 0
  }
  // Only the left side is tested, because the class check above guarantees that right has the same
  // class.
  if (left is Equivalence<*>) {
    (left as Equivalence<Any>)
    return left.isEquivalentTo(right)
  }
  // For example, arrayOf(intArrayOf(1, 2)) against an equal copy goes to the object-array branch,
  // then recurses and matches the IntArray elements through Arrays.equals.
  if (left.javaClass.isArray) {
    return arraysDeepEqual(left, right)
  }
  // Right has the same class, so it is also a RandomAccess list and indexed get is used on both
  // sides. Other lists go through iterators instead.
  if (left is List<*> && left is RandomAccess) {
    return listsDeepEqual(left, right as List<*>)
  }
  // Remaining collections are compared pairwise in their iteration order. Anything else falls back
  // to its own equals.
  return if (left is Collection<*>) {
    collectionsDeepEqual(left, right as Collection<*>)
  } else left == right
}

/**
 * @param left and right arrays: these are of the same type
 * @return true if left is deeply equal to right
 */
private fun arraysDeepEqual(left: Any, right: Any): Boolean =
    when (left) {
      is ByteArray -> Arrays.equals(left, right as ByteArray)
      is ShortArray -> Arrays.equals(left, right as ShortArray)
      is CharArray -> Arrays.equals(left, right as CharArray)
      is IntArray -> Arrays.equals(left, right as IntArray)
      is LongArray -> Arrays.equals(left, right as LongArray)
      is FloatArray -> Arrays.equals(left, right as FloatArray)
      is DoubleArray -> Arrays.equals(left, right as DoubleArray)
      is BooleanArray -> Arrays.equals(left, right as BooleanArray)
      else -> {
        // Primitive arrays above use Arrays.equals. Object arrays recurse through deepEquals for
        // each element, so nested arrays and collections are compared deeply.
        val lArray = left as Array<*>
        val rArray = right as Array<*>
        if (lArray.size != rArray.size) {
          return false
        }
        for (i in lArray.indices) {
          if (!deepEquals(lArray[i], rArray[i])) {
            return false
          }
        }
        true
      }
    }

private fun listsDeepEqual(left: List<*>, right: List<*>): Boolean {
  if (left.size != right.size) {
    return false
  }
  for (i in left.indices) {
    if (!deepEquals(left[i], right[i])) {
      return false
    }
  }
  return true
}

private fun collectionsDeepEqual(left: Collection<*>, right: Collection<*>): Boolean {
  if (left.size != right.size) {
    return false
  }
  val iterator1 = left.iterator()
  val iterator2 = right.iterator()
  while (iterator1.hasNext()) {
    // not checking hasNext() is a bit hacky, however we checked sizes first
    // so the right collection has to have the same number of elements.
    if (!deepEquals(iterator1.next(), iterator2.next())) {
      return false
    }
  }
  return true
}
