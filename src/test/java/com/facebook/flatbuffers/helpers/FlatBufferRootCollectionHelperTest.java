package com.facebook.flatbuffers.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.flatbuffers.CloneableShim;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlatBufferRootCollectionHelperTest {

  /** Reads the length of the vector its table's field 0 points to. */
  public static class Item implements Flattenable, CloneableShim {
    int count = -1;

    @Override
    public void initFromMutableFlatBuffer(MutableFlatBuffer buffer, int position) {
      count = buffer.getVectorSize(buffer.getFieldOffset(position, 0));
    }

    @Override
    public Item clone() {
      try {
        return (Item) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * A root table whose field 0 is a vector of two tables; each of those has field 0 pointing to
   * a vector of ints, of length 1 and 3. Handed over in the default big-endian order, which the
   * reader switches itself.
   */
  private static ByteBuffer twoItems() {
    ByteBuffer bb = ByteBuffer.allocate(84).order(ByteOrder.LITTLE_ENDIAN);
    bb.putInt(0, 16);
    bb.put(4, (byte) 'F').put(5, (byte) 'L').put(6, (byte) 'A').put(7, (byte) 'T');
    bb.putShort(8, (short) 6).putShort(10, (short) 8).putShort(12, (short) 4);
    bb.putInt(16, 8).putInt(20, 4);
    bb.putInt(24, 2).putInt(28, 16).putInt(32, 20);
    bb.putShort(36, (short) 6).putShort(38, (short) 8).putShort(40, (short) 4);
    bb.putInt(44, 8).putInt(48, 12);
    bb.putInt(52, 16).putInt(56, 12);
    bb.putInt(60, 1).putInt(64, 7);
    bb.putInt(68, 3).putInt(72, 1).putInt(76, 2).putInt(80, 3);
    return ByteBuffer.wrap(bb.array());
  }

  @Test
  public void readsEachTableOfTheRootVectorFromACopyOfThePrototype() {
    Item prototype = new Item();
    List<Item> items = FlatBufferRootCollectionHelper.getFlattenableList(twoItems(), prototype, "Item");

    assertEquals(2, items.size());
    assertEquals(1, items.get(0).count);
    assertEquals(3, items.get(1).count);
    assertEquals(-1, prototype.count);
  }

  @Test
  public void resolverGetsTheTablePositions() {
    final List<Integer> positions = new ArrayList<>();
    List<Item> items =
        FlatBufferRootCollectionHelper.getFlattenableListWithResolver(
            twoItems(),
            new Flattenable.VirtualFlattenableResolver() {
              @Override
              public Flattenable resolve(MutableFlatBuffer buffer, int position) {
                positions.add(position);
                Item item = new Item();
                item.initFromMutableFlatBuffer(buffer, position);
                return item;
              }
            },
            null);

    assertEquals(2, items.size());
    assertEquals(44, (int) positions.get(0));
    assertEquals(52, (int) positions.get(1));
    assertEquals(3, items.get(1).count);
  }

  @Test
  public void rootWithoutFieldZeroGivesAnEmptyList() {
    ByteBuffer bb = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
    bb.putInt(0, 12);
    bb.putShort(8, (short) 4).putShort(10, (short) 4);
    bb.putInt(12, 4);
    FlatBuffer.verify(bb);

    assertTrue(FlatBufferRootCollectionHelper.getFlattenableList(bb, new Item(), null).isEmpty());
  }

  @Test(expected = IllegalArgumentException.class)
  public void verifyRejectsARootOutsideTheBuffer() {
    ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    bb.putInt(0, 64);
    FlatBuffer.verify(bb);
  }
}
