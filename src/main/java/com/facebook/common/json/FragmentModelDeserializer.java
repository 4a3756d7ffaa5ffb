/*
 * Deserializer whose deserialize method creates an empty model instance, takes its root offset and
 * finishes a FlatBuffer with it. The finish writes the identifier bytes and the relative root
 * offset at the front of the builder's buffer. It then copies the used bytes into a new buffer,
 * wraps them in a MutableFlatBuffer and verifies a little-endian view of them. The model instance
 * is returned once verification passes. Runtime errors and IOExceptions are rethrown unchanged,
 * and any other exception goes to FbJsonUtil to be reported as a deserialization error for the
 * target type.
 */
package com.facebook.common.json;

import com.facebook.common.internal.Preconditions;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.infer.annotation.Nullsafe;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FragmentModelDeserializer extends FbJsonDeserializer {
    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        try {
            JsonDeserializableFragmentModel jsonDeserializableFragmentModel = (JsonDeserializableFragmentModel) createInstance();
            FlatBufferBuilder builder = new FlatBufferBuilder();
            int rootOffset = jsonDeserializableFragmentModel.getRootOffset();
            // Aligns for the 8 bytes written next, which are 4 identifier bytes and a 4-byte root
            // offset, so the offset lands on a 4-byte boundary.
            builder.prep(builder.minAlign, 8);
            // The "FLAT" identifier is written back to front
            for (int i = 3; i >= 0; i--) {
                byte identifierByte = (byte) "FLAT".charAt(i);
                builder.prep(1, 0);
                builder.bb.put(--builder.space, identifierByte);
            }
            builder.prep(4, 0);
            if (!FlatBufferBuilder.$assertionsOff && rootOffset > builder.offset()) {
                throw new AssertionError();
            }
            // builder.offset() counts bytes from the buffer's end, and the stored value is
            // relative to the int being written, so 4 is added; for example, offset() 8 and
            // rootOffset 8 store 4.
            int relativeOffset = builder.offset() - rootOffset + 4;
            builder.bb.putInt(builder.space -= 4, relativeOffset);
            ((Buffer) builder.bb).position(builder.space);
            int start = builder.space;
            // The builder fills from the end toward the front, so only the bytes from space to
            // capacity hold data.
            byte[] bytes = new byte[builder.bb.capacity() - builder.space];
            ((Buffer) builder.bb).position(start);
            builder.bb.get(bytes);
            ByteBuffer wrapped = ByteBuffer.wrap(bytes);
            ((Buffer) wrapped).position(0);
            MutableFlatBuffer flatBuffer = new MutableFlatBuffer(wrapped, true);
            flatBuffer.putExtra(4, Boolean.TRUE);
            flatBuffer.setSourceName("FragmentModelDeserializer.deserialize");
            ByteBuffer source = flatBuffer.buffer;
            ByteBuffer order;
            if (source == null) {
                order = null;
            } else {
                // A duplicate gives the check its own order and position, so those changes do not
                // touch the MutableFlatBuffer's buffer; FlatBuffers data is little-endian.
                order = source.duplicate();
                order.order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) order).position(0);
            }
            FlatBuffer.verify(Preconditions.checkNotNull(order));
            return jsonDeserializableFragmentModel;
        } catch (Exception e) {
            // Runtime errors, Errors and IOExceptions leave here as they are, and only other
            // checked exceptions reach the helper below.
            Throwables.propagateIfPossible(e, IOException.class);
            FbJsonUtil.throwDeserializationException(this.targetType, jp, e);
            // Gives the compiler an exit for the catch block if the helper ever returns.
            throw new RuntimeException("not reached");
        }
    }
}
