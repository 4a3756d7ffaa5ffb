package X

import androidx.work.Data

object WorkInputFactory {
    /** Throws IllegalStateException when the data is over Data.MAX_DATA_BYTES serialized. */
    @JvmStatic
    fun validate(data: Data) {
        Data.toByteArrayInternal(data)
    }
}
