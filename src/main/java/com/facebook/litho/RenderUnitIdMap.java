/*
 * Gives stable integer ids to string keys. The first request for a key takes the next counter
 * value, starting at 1, and later requests return that same id.
 */
package com.facebook.litho;

import androidx.annotation.GuardedBy;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class RenderUnitIdMap
{
  private final AtomicInteger nextId = new AtomicInteger(1);
  @GuardedBy("this")
  private final HashMap<String, Integer> idsByKey = new HashMap<>();
  
  public RenderUnitIdMap() {}
  
  /**
   * Synchronized so the lookup, increment and put happen as one step; for example "a" gets 1, "b"
   * gets 2, and "a" again gets 1.
   */
  public final synchronized int getOrCreateId(String key)
  {
    Integer existingId = idsByKey.get(key);
    if (existingId != null) {
      return existingId;
    }
    // Keys are never removed, so an issued id is not handed to another key.
    int newId = nextId.getAndIncrement();
    idsByKey.put(key, newId);
    return newId;
  }
}
