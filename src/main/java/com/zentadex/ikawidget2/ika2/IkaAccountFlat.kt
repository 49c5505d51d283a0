/*
 * Reads and writes the FlatBuffers table behind IkaAccount, with one accessor and one add function
 * per field. For reading, getRootAsAccount finds the table from the root offset, and each accessor
 * looks up its vtable slot and returns null or 0 when the field is absent. For writing,
 * startAccount opens an eight-field table, the add functions fill field indexes 0 to 7, and
 * endAccount closes it before the caller's finish. Slot numbers follow 4 + 2 × index, so the
 * reader and writer lists must stay paired.
 */
package com.zentadex.ikawidget2.ika2

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * FlatBuffers table holding the serialized fields of an IkaAccount.
 */
class IkaAccountFlat : Table() {
    fun __init(_i: Int, _bb: ByteBuffer) {
        // flatbuffers 1.12 reads the vtable position in __reset
        __reset(_i, _bb)
    }

    /**
     * Rebinds this instance to a new position and buffer and returns it, so one object can be
     * reused for several tables.
     */
    fun __assign(_i: Int, _bb: ByteBuffer): IkaAccountFlat {
        __init(_i, _bb)
        return this
    }

    fun sessionToken(): String? {
        // __offset returns 0 when the vtable has no entry for the slot; slot 4 is field index 0 (4
        // + 2 × 0), written by addSessionToken.
        val o = __offset(4)
        return if (o != 0) __string(o + bb_pos) else null
    }

    fun iksmSession(): String? {
        val o = __offset(6)
        return if (o != 0) __string(o + bb_pos) else null
    }

    fun expires(): Long {
        val o = __offset(8)
        // o is relative to the table start, so adding bb_pos gives the absolute position of the
        // 8-byte long.
        return if (o != 0) bb.getLong(o + bb_pos) else 0L
    }

    fun maxAge(): Long {
        val o = __offset(10)
        return if (o != 0) bb.getLong(o + bb_pos) else 0L
    }

    fun uniqueID(): String? {
        val o = __offset(12)
        return if (o != 0) __string(o + bb_pos) else null
    }

    fun userName(): String? {
        val o = __offset(14)
        return if (o != 0) __string(o + bb_pos) else null
    }

    fun userIcon(): String? {
        val o = __offset(16)
        return if (o != 0) __string(o + bb_pos) else null
    }

    fun lastLogin(): Long {
        // Slot 18 = 4 + 2 × 7, which pairs with index 7 in addLastLogin.
        val o = __offset(18)
        return if (o != 0) bb.getLong(o + bb_pos) else 0L
    }

    companion object {
        @JvmOverloads
        fun getRootAsAccount(_bb: ByteBuffer, obj: IkaAccountFlat = IkaAccountFlat()): IkaAccountFlat {
            // Sets little-endian order on the caller's buffer itself, then adds the root offset
            // stored at the current position to that position to get the table start.
            _bb.order(ByteOrder.LITTLE_ENDIAN)
            return obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)
        }
        /**
         * The field count 8 has to cover the highest index used by the add functions, which is 7.
         */
        fun startAccount(builder: FlatBufferBuilder) = builder.startTable(8)
        /**
         * An offset equal to the default 0 is skipped, which is how an unset string is left out of
         * the table.
         */
        fun addSessionToken(builder: FlatBufferBuilder, sessionTokenOffset: Int) = builder.addOffset(0, sessionTokenOffset, 0)
        fun addIksmSession(builder: FlatBufferBuilder, iksmSessionOffset: Int) = builder.addOffset(1, iksmSessionOffset, 0)
        fun addExpires(builder: FlatBufferBuilder, expires: Long) = builder.addLong(2, expires, 0L)
        fun addMaxAge(builder: FlatBufferBuilder, maxAge: Long) = builder.addLong(3, maxAge, 0L)
        fun addUniqueID(builder: FlatBufferBuilder, uniqueIDOffset: Int) = builder.addOffset(4, uniqueIDOffset, 0)
        fun addUserName(builder: FlatBufferBuilder, userNameOffset: Int) = builder.addOffset(5, userNameOffset, 0)
        fun addUserIcon(builder: FlatBufferBuilder, userIconOffset: Int) = builder.addOffset(6, userIconOffset, 0)
        fun addLastLogin(builder: FlatBufferBuilder, lastLogin: Long) = builder.addLong(7, lastLogin, 0L)
        /**
         * Returns the finished table's offset, which the caller passes to builder.finish.
         */
        fun endAccount(builder: FlatBufferBuilder): Int {
            return builder.endTable()
        }
    }
}
