/*
 * Runs the fixed built-in functions that bytecode selects by numeric id. Each instance serves one
 * call: it is built with the runtime and an argument count, and argument i is read from the
 * runtime stack at argBase + i. invokeRuntimeFunction dispatches on the id, validates and converts
 * arguments, and finishes through setResult. setResult pops all the arguments, pushes a single
 * result and sets argCount to -1, after which getArg and setResult fail their state checks. When
 * validation fails, a case reports through a MinsRuntime error helper and returns without calling
 * setResult.
 */
package com.dalnera.common.lispy.mins;

import com.dalnera.common.lispy.lang.MinsAccessor;
import com.dalnera.common.lispy.lang.Numbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime library of fixed functions.
 */
class MinsLib {
  private final MinsRuntime runtime;
  private final int argBase;
  /**
   * Not final because setResult sets it to -1 to mark the instance as spent.
   */
  private int argCount;

  public MinsLib(MinsRuntime runtime, int argCount) {
    this.runtime = runtime;
    this.argCount = argCount;
    // With zero arguments no stack slot is addressed and argBase stays at -1; in that case getArg
    // can never pass its bounds check.
    argBase = argCount > 0 ? runtime.stackOffset(argCount - 1) : -1;
  }

  /**
   * Only the upper bound is checked, so callers must pass i of zero or more.
   */
  private Object getArg(int i) {
    Preconditions.checkState(argCount != -1, "InstrStackArgs is not initialized");
    Preconditions.checkArgument(i < argCount, "invalid instr stack argument");
    return runtime.stackGet(argBase + i);
  }

  /**
   * The arguments are popped before the result is pushed, so a call with 3 arguments shrinks the
   * stack by 2 in total.
   */
  private void setResult(Object result) {
    Preconditions.checkState(argCount != -1, "InstrStackArgs is not initialized");
    runtime.pop(argCount);
    runtime.push(result);
    argCount = -1;
  }

  public final void invokeRuntimeFunction(int funcId) {
    switch (funcId) {
      // Copies the arguments in order, so argument 0 becomes element 0; with no arguments the
      // result is an empty list.
      case 5: // MakeVector
        ArrayList<Object> arrayResult = new ArrayList<>(argCount);
        for (int i = 0; i < argCount; ++i) {
          arrayResult.add(getArg(i));
        }
        setResult(arrayResult);
        return;

      // Arguments alternate key and value, as k0, v0, k1, v1. With 4 arguments this yields at most
      // 2 entries, and a repeated key keeps the later value.
      case 17: // MakeSmallMapKV
        {
          if (argCount % 2 != 0) {
            MinsRuntime.typeError("MakeSmallMapKV requires an even number of arguments");
            return;
          }
          HashMap<Object, Object> keyValueResult = new HashMap<>(argCount / 2);
          for (int i = 0; i < argCount; i += 2) {
            keyValueResult.put(getArg(i), getArg(i + 1));
          }
          setResult(keyValueResult);
          return;
        }
      // Unlike MakeSmallMapKV, this layout puts all keys first and all values after them.
      case 6: // MakeSmallMap
        makeSmallMap();
        return;

      case 7: // MakeMap
        makeMap();
        return;

      // Requires exactly two arguments: the input and a flag passed to the string parser. The
      // isNumber test runs before the Long test, and a number is cast from double, which truncates
      // toward zero: 3.9 gives 3 and -3.9 gives -3.
      case 8: // ParseInt64
        {
          Preconditions.checkArgument(argCount == 2, "ParseInt64 requires 2 arguments");
          Object input = getArg(0);
          boolean allowNull = MinsRuntime.toBoolean(getArg(1));
          if (MinsAccessor.isNumber(input)) {
            setResult((long) ((Number) input).doubleValue());
          } else if (input instanceof Long) {
            setResult(input);
          } else if (input instanceof String) {
            setResult(SimpleDtoa.parseInt64((String) input, allowNull));
          } else {
            setResult(MinsRuntime.toInt64(input));
          }
          return;
        }

      // A value that is already a number is returned unchanged; Longs, strings and all other
      // values are converted by their own paths.
      case 2: // ParseNumber
        {
          Preconditions.checkArgument(argCount == 1, "ParseNumber requires one argument");
          Object input = getArg(0);
          if (!MinsAccessor.isNumber(input)) {
            if (input instanceof Long) {
              input = Numbers.fromLong((long) input);
            } else if (input instanceof String) {
              input = SimpleDtoa.parseNumber((String) input);
            } else {
              input = MinsRuntime.toNumber(input);
            }
          }
          setResult(input);
          return;
        }

      case 14: // CurrentTimeMillis
        Preconditions.checkArgument(argCount == 0, "CurrentTimeMillis expects no arguments");
        setResult(Numbers.fromLong(System.currentTimeMillis()));
        return;

      // Infinities fail the test against MAX_VALUE, and so does NaN, because any comparison
      // involving NaN is false.
      case 9: // IsFinite
        {
          Preconditions.checkArgument(argCount == 1, "IsFinite expects 1 argument");
          Number number = MinsRuntime.toNumber(getArg(0));
          if (number == null) {
            MinsRuntime.typeError("IsFinite argument must be numeric");
            return;
          }
          setResult(Math.abs(number.doubleValue()) <= Double.MAX_VALUE);
          return;
        }

      // An index at or past the list size is ignored without error, and the result is always null;
      // removing an element shifts later elements down by one.
      case 0: // VectorRemove
        {
          Preconditions.checkArgument(argCount == 2, "VectorRemove requires 2 arguments");
          Object vector = getArg(0);
          Object index = getArg(1);
          if (!(vector instanceof List)) {
            MinsRuntime.typeErrorWithValue("VectorRemove 1st arg must be a vector", vector);
            return;
          }
          List list = (List) vector;
          int n = MinsRuntime.toIndex(index, 0x3FFFFF, "VectorRemove invalid vector index");
          if (n < list.size()) {
            list.remove(n);
          }
          setResult(null);
          return;
        }

      // Arguments are ordered as jit flag, destination, source. Copying a map into itself is
      // skipped. An UnsupportedOperationException from the destination is swallowed unless jit is
      // true.
      case 4: // MapPutAll
        {
          Preconditions.checkArgument(argCount == 3, "MapPutAll requires 3 arguments");
          Object mapFrom = getArg(2);
          Object mapTo = getArg(1);

          if (!(mapTo instanceof Map)) {
            MinsRuntime.typeErrorWithValue("MapPutAll 2nd arg must be a Map", mapTo);
            return;
          }

          if (!(mapFrom instanceof Map)) {
            MinsRuntime.typeErrorWithValue("MapPutAll 3rd arg must be a Map", mapFrom);
            return;
          }

          Map fromMap = (Map) mapFrom;
          Map toMap = (Map) mapTo;
          boolean jit = MinsRuntime.toBoolean(getArg(0));
          if (fromMap != toMap) {
            try {
              toMap.putAll(fromMap);
            } catch (UnsupportedOperationException e) {
              if (jit) {
                throw e;
              }
            }
          }
          setResult(null);
          return;
        }

      case 1: // RuntimeRandom
        Preconditions.checkArgument(argCount == 0, "RuntimeRandom expects 0 arguments");
        setResult(Numbers.fromDouble(runtime.random.nextDouble()));
        return;

      // A true second argument selects keys and false selects values; toArray takes a copy at call
      // time, so later changes to the map do not reach the returned list.
      case 15: // MapKeysValues
        {
          Preconditions.checkArgument(argCount == 2, "MapKeysValues expects 2 arguments");
          if (!(getArg(0) instanceof Map)) {
            MinsRuntime.typeError("MapKeysValues 1st arg must be a map");
            return;
          }
          Map map = (Map) getArg(0);
          if (!(getArg(1) instanceof Boolean)) {
            MinsRuntime.typeError("MapKeysValues 2nd arg must be a boolean");
            return;
          }

          Object[] elements;
          if ((boolean) getArg(1)) {
            elements = map.keySet().toArray();
          } else {
            elements = map.values().toArray();
          }
          setResult(MinsAccessor.wrapList(Arrays.asList(elements)));
          return;
        }

      // Uses containsValue, so values are matched by equals rather than identity, and the result
      // is a Boolean.
      case 16: // MapHasValue
        Preconditions.checkArgument(argCount == 2, "MapHasValue expects 2 arguments");
        if (!(getArg(0) instanceof Map)) {
          MinsRuntime.typeError("MapHasValue 1st arg must be a map");
          return;
        }
        setResult(((Map) getArg(0)).containsValue(getArg(1)));
        return;

      case 13: // ArrayCopy
        arrayCopy();
        return;

      // Both the pattern and the replacement follow Java regex rules, so characters such as dot
      // and dollar are special; argument 3 chooses between replacing all matches and only the
      // first.
      case 3: // StringReplace
        {
          Preconditions.checkArgument(argCount == 4, "StringReplace requires 4 arguments");
          String thisStr = (String) MinsRuntime.toStringValue(getArg(0));
          String expr = (String) MinsRuntime.toStringValue(getArg(1));
          String repl = (String) MinsRuntime.toStringValue(getArg(2));
          if (MinsRuntime.toBoolean(getArg(3))) {
            setResult(thisStr.replaceAll(expr, repl));
          } else {
            setResult(thisStr.replaceFirst(expr, repl));
          }
          return;
        }

      // Matches the search text literally. String.replace with an empty target would insert repl
      // at every position, so that case is handled apart.
      case 18: // StringReplaceAll
        {
          Preconditions.checkArgument(argCount == 3, "StringReplaceAll requires 3 arguments");
          String thisStr = (String) MinsRuntime.toStringValue(getArg(0));
          String expr = (String) MinsRuntime.toStringValue(getArg(1));
          String repl = (String) MinsRuntime.toStringValue(getArg(2));
          if (!expr.isEmpty()) {
            setResult(thisStr.replace(expr, repl));
          } else {
            // Leave the string unchanged when the search string is empty.
            setResult(thisStr);
          }
          return;
        }

      // A negative offset counts back from the end: for "hello", offset -2 becomes 3 and the
      // result is "lo". An offset equal to the length is allowed and gives an empty string, and a
      // null length means everything up to the end.
      case 10: // Substring
        {
          Preconditions.checkArgument(argCount == 3, "Substring expects 3 arguments");
          if (!(getArg(0) instanceof String)) {
            MinsRuntime.typeError("Substring 1st arg must be a string");
            return;
          }
          String thisStr = (String) getArg(0);
          double offsetD = MinsRuntime.toDouble(getArg(1));
          // NaN fails isInteger, while infinities pass it and are then turned away by the range
          // check below.
          if (!isInteger(offsetD)) {
            MinsRuntime.typeError("Substring 2nd arg must be an integer");
            return;
          }
          boolean hasLength = getArg(2) != null;
          double lengthD = Double.NaN;
          if (hasLength) {
            lengthD = MinsRuntime.toDouble(getArg(2));
            if (!isInteger(lengthD)) {
              MinsRuntime.typeError("Substring 3rd arg must be an integer or null");
              return;
            }
          }

          int len = thisStr.length();
          if (offsetD < 0) {
            offsetD += len;
          }
          if (offsetD < 0 || offsetD > len) {
            MinsRuntime.rangeError("Substring offset out of range");
            return;
          }
          int offset = (int) offsetD;

          int outLen;
          if (!Double.isNaN(lengthD)) {
            if (lengthD < 0) {
              MinsRuntime.rangeError("Substring length out of range");
              return;
            }
            // Example: for "hello", offset 3 with length 3 ends at 6, which is past length 5, so
            // the call is rejected.
            if (offset + lengthD > len) {
              MinsRuntime.rangeError("Substring length out of range");
              return;
            }
            outLen = (int) lengthD;
          } else {
            outLen = len - offset;
          }
          // Return the original string when all of it is taken, avoiding a copy.
          if (offset == 0 && outLen == len) {
            // Returns the very argument object, not only an equal string.
            setResult(getArg(0));
          } else {
            setResult(thisStr.substring(offset, offset + outLen));
          }
          return;
        }

      // Cuts the window given by offset and length, compares it to the search string, and clamps
      // the result to -1, 0 or 1. Example: "abcdef" with offset 2 and length 2 gives "cd", and
      // "cd" compared to "ce" yields -1.
      case 11: // SubstringCompare
        {
          Preconditions.checkArgument(argCount == 4, "SubstringCompare expects 4 arguments");
          if (!(getArg(0) instanceof String)) {
            MinsRuntime.typeError("SubstringCompare 1st arg must be a string");
            return;
          }
          String thisStr = (String) getArg(0);

          if (!(getArg(1) instanceof String)) {
            MinsRuntime.typeError("SubstringCompare 2nd arg must be a string");
            return;
          }
          String searchStr = (String) getArg(1);

          // NaN serves as the absent marker; since isInteger rejects a NaN argument, NaN here can
          // only come from a null argument.
          double offsetD = Double.NaN;
          boolean hasOffset = getArg(2) != null;
          if (hasOffset) {
            offsetD = MinsRuntime.toDouble(getArg(2));
            if (!isInteger(offsetD)) {
              MinsRuntime.typeError("SubstringCompare 3rd arg must be an integer or null");
              return;
            }
          }
          double lengthD = Double.NaN;
          boolean hasLength = getArg(3) != null;
          if (hasLength) {
            lengthD = MinsRuntime.toDouble(getArg(3));
            if (!isInteger(lengthD)) {
              MinsRuntime.typeError("SubstringCompare 4th arg must be an integer or null");
              return;
            }
          }

          long retval = 0;
          int len = thisStr.length();
          if (Double.isNaN(offsetD)) {
            offsetD = 0;
          } else {
            if (offsetD < 0) {
              offsetD += len;
            }
            if (offsetD < 0 || offsetD > len) {
              MinsRuntime.rangeError("SubstringCompare offset out of range");
              return;
            }
          }
          int offset = (int) offsetD;

          int outLen;
          if (!Double.isNaN(lengthD)) {
            if (lengthD < 0) {
              MinsRuntime.rangeError("SubstringCompare length out of range");
              return;
            }
            if (offset + lengthD > len) {
              MinsRuntime.rangeError("SubstringCompare length out of range");
              return;
            }
            outLen = (int) lengthD;
          } else {
            outLen = len - offset;
          }
          if (offset != 0 || outLen != len) {
            thisStr = thisStr.substring(offset, offset + outLen);
          }
          retval = thisStr.compareTo(searchStr);
          if (retval < 0) {
            retval = -1;
          } else if (retval != 0) {
            retval = 1;
          }
          setResult(Numbers.fromDouble((double) retval));
          return;
        }

      // Searches only within the window given by offset and length, then adds the offset back so
      // the index refers to the full string. Example: "abcabc" with offset 1 searched forward for
      // "abc" finds it at 2 in "bcabc" and returns 3; argument 4 chooses lastIndexOf over indexOf.
      case 12: // StringSearch
        {
          Preconditions.checkArgument(argCount == 5, "StringSearch expects 5 arguments");
          if (!(getArg(0) instanceof String)) {
            MinsRuntime.typeError("StringSearch 1st arg must be a string");
            return;
          }
          String thisStr = (String) getArg(0);

          if (!(getArg(1) instanceof String)) {
            MinsRuntime.typeError("StringSearch 2nd arg must be a string");
            return;
          }
          String searchStr = (String) getArg(1);

          double offsetD = Double.NaN;
          boolean hasOffset = getArg(2) != null;
          if (hasOffset) {
            offsetD = MinsRuntime.toDouble(getArg(2));
            if (!isInteger(offsetD)) {
              MinsRuntime.typeError("StringSearch 3rd arg must be an integer or null");
              return;
            }
          }
          double lengthD = Double.NaN;
          boolean hasLength = getArg(3) != null;
          if (hasLength) {
            lengthD = MinsRuntime.toDouble(getArg(3));
            if (!isInteger(lengthD)) {
              MinsRuntime.typeError("StringSearch 4th arg must be an integer or null");
              return;
            }
          }
          if (!(getArg(4) instanceof Boolean)) {
            MinsRuntime.typeError("StringSearch 5th arg must be a boolean");
            return;
          }
          boolean searchFromRight = (boolean) getArg(4);

          int index = -1;
          int len = thisStr.length();
          if (Double.isNaN(offsetD)) {
            offsetD = 0;
          } else {
            if (offsetD < 0) {
              offsetD += len;
            }
            if (offsetD < 0 || offsetD > len) {
              MinsRuntime.rangeError("StringSearch offset out of range");
              return;
            }
          }
          int offset = (int) offsetD;

          int outLen;
          if (!Double.isNaN(lengthD)) {
            if (lengthD < 0) {
              MinsRuntime.rangeError("StringSearch length out of range");
              return;
            }
            if (offset + lengthD > len) {
              MinsRuntime.rangeError("StringSearch length out of range");
              return;
            }
            outLen = (int) lengthD;
          } else {
            outLen = len - offset;
          }

          int searchStrLen = searchStr.length();
          // An empty search string yields null here, not 0 as indexOf would return.
          if (searchStrLen == 0 || searchStrLen > outLen) {
            setResult(null);
            return;
          }

          if (offset != 0 || outLen != len) {
            thisStr = thisStr.substring(offset, offset + outLen);
          }
          if (searchFromRight) {
            index = thisStr.lastIndexOf(searchStr);
          } else {
            index = thisStr.indexOf(searchStr);
          }
          if (index >= 0) {
            setResult(Numbers.fromLong(index + offset));
          } else {
            setResult(null);
          }
          return;
        }

      // An id that matches no case is reported as a range error and produces no result.
      default:
        MinsRuntime.rangeError("invalid runtime function index " + funcId);
    }
  }

  private void makeSmallMap() {
    if (argCount % 2 != 0) {
      MinsRuntime.typeError("MakeSmallMap requires an even number of arguments");
      return;
    }
    int count = argCount / 2;
    HashMap<Object, Object> result = new HashMap<>(count);
    for (int i = 0; i < count; i++) {
      result.put(getArg(i), getArg(count + i));
    }
    setResult(result);
  }

  private void makeMap() {
    Preconditions.checkArgument(argCount == 2, "MakeMap expects 2 arguments");

    Object arg0 = getArg(0);
    Object arg1 = getArg(1);

    if (!(arg0 instanceof List)) {
      MinsRuntime.typeError("MakeMap arg 0 must be a list");
      return;
    }
    if (!(arg1 instanceof List)) {
      MinsRuntime.typeError("MakeMap arg 1 must be a list");
      return;
    }

    List keys = (List) arg0;
    List values = (List) arg1;
    int keysLength = keys.size();

    if (keysLength != values.size()) {
      MinsRuntime.typeError("MakeMap different number keys/values");
      return;
    }

    HashMap<Object, Object> result = new HashMap<>(keysLength);

    for (int i = 0; i < keysLength; i++) {
      result.put(keys.get(i), values.get(i));
    }
    setResult(result);
  }

  /**
   * Rounds toward zero: -2.5 gives -2.0 and 2.5 gives 2.0.
   */
  private static double truncate(double x) {
    return x < 0 ? Math.ceil(x) : Math.floor(x);
  }

  /**
   * True for every whole value and for both infinities; false for NaN and for any value with a
   * fractional part.
   */
  private static boolean isInteger(double x) {
    return truncate(x) == x;
  }

  /**
   * Arguments are source list, source position, destination list, destination position and length;
   * negative positions count from the end of their own list. A length of 0 passes every check and
   * copies nothing.
   */
  private void arrayCopy() {
    Preconditions.checkArgument(argCount == 5, "ArrayCopy expects 5 arguments");
    if (!(getArg(0) instanceof List)) {
      MinsRuntime.typeError("ArrayCopy 1st argument must be an array");
      return;
    }
    List src = (List) getArg(0);
    double srcPosD = MinsRuntime.toDouble(getArg(1));
    if (!isInteger(srcPosD)) {
      MinsRuntime.typeError("ArrayCopy 2nd argument must be an integer");
      return;
    }

    if (!(getArg(2) instanceof List)) {
      MinsRuntime.typeError("ArrayCopy 3rd argument must be an array");
      return;
    }
    List dst = (List) getArg(2);
    double dstPosD = MinsRuntime.toDouble(getArg(3));
    if (!isInteger(dstPosD)) {
      MinsRuntime.typeError("ArrayCopy 4th argument must be an integer");
      return;
    }

    double lengthD = MinsRuntime.toDouble(getArg(4));
    if (!isInteger(lengthD)) {
      MinsRuntime.typeError("ArrayCopy 5th argument must be an integer");
      return;
    }

    int srcLen = src.size();
    int dstLen = dst.size();
    if (srcPosD < 0) {
      srcPosD += srcLen;
    }
    if (srcPosD < 0 || srcPosD > srcLen) {
      MinsRuntime.rangeError("ArrayCopy src index out of range");
      return;
    }
    int srcPos = (int) srcPosD;

    if (dstPosD < 0) {
      dstPosD += dstLen;
    }
    if (dstPosD < 0 || dstPosD > dstLen) {
      MinsRuntime.rangeError("ArrayCopy dst index out of range");
      return;
    }
    int dstPos = (int) dstPosD;

    // Both spans must fit inside their lists, because elements are overwritten with set and never
    // appended.
    if (lengthD < 0 || srcPos + lengthD > srcLen || dstPos + lengthD > dstLen) {
      MinsRuntime.rangeError("ArrayCopy length out of range");
      return;
    }
    int length = (int) lengthD;

    // When source and destination are the same list and the destination lies later, copying runs
    // backward. Example: for [a,b,c,d] with srcPos 0, dstPos 1 and length 3, a forward copy would
    // give [a,a,a,a], while the backward copy gives [a,a,b,c].
    try {
      if (src == dst && dstPos > srcPos) {
        // Match System.arraycopy semantics and iterate in reverse
        srcPos += length;
        dstPos += length;
        while (length-- != 0) {
          dst.set(--dstPos, src.get(--srcPos));
        }
      } else {
        while (length-- != 0) {
          dst.set(dstPos++, src.get(srcPos++));
        }
      }
    } catch (UnsupportedOperationException ue) {
      // set on a list that cannot be changed throws UnsupportedOperationException, which is passed
      // to wrapError with this message.
      MinsRuntime.wrapError(ue, "ArrayCopy dst must be mutable");
    }
    setResult(null);
  }
}
