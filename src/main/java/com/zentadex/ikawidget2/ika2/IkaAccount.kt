/*
 * Converts account state (session strings, expiry numbers, identity strings and a last-login time)
 * to and from one Base64 string that wraps a FlatBuffers table, so the whole account can be kept
 * as text. The string constructor decodes the bytes and copies each field out through the
 * IkaAccountFlat accessors, while toFlatString writes them back with the IkaAccountFlat builder
 * helpers. Null string fields round-trip as null, but userName and userIcon are never null and
 * read back as "" when absent.
 */
package com.zentadex.ikawidget2.ika2

import android.util.Base64

import com.google.flatbuffers.FlatBufferBuilder

import java.nio.ByteBuffer

class IkaAccount() {

    /**
     * Base64.NO_WRAP matches the encoder in toFlatString; input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    constructor(flatString: String) : this() {
        val buffer = ByteBuffer.wrap(Base64.decode(flatString, Base64.NO_WRAP))
        val data = IkaAccountFlat.getRootAsAccount(buffer)

        sessionToken = data.sessionToken()
        iksmSession = data.iksmSession()
        expires = data.expires()
        maxAge = data.maxAge()
        uniqueID = data.uniqueID()
        // The property is non-null, so a table without this field yields "" rather than null.
        userName = data.userName() ?: ""
        userIcon = data.userIcon() ?: ""
        lastLogin = data.lastLogin()
    }

    fun toFlatString(): String  {
        // Initial capacity 0 is allowed; the builder grows its buffer as strings and fields are
        // added.
        val builder = FlatBufferBuilder(0)
        // All strings must be created before startAccount, because FlatBuffers does not allow
        // building other objects while a table is open.
        // An unset (null) string gets offset 0, which leaves its field out, so it reads back as null.
        val _sessionToken = sessionToken?.let { builder.createString(it) } ?: 0
        val _iksmSession = iksmSession?.let { builder.createString(it) } ?: 0
        val _uniqueID = uniqueID?.let { builder.createString(it) } ?: 0
        // Always written, even when empty, because these two properties cannot be null.
        val _userName = builder.createString(userName)
        val _userIcon = builder.createString(userIcon)

        IkaAccountFlat.startAccount(builder)
        IkaAccountFlat.addSessionToken(builder, _sessionToken)
        IkaAccountFlat.addIksmSession(builder, _iksmSession)
        // A value equal to the default 0 is not stored, and expires() then reads it back as 0, so
        // the result is the same.
        IkaAccountFlat.addExpires(builder, expires)
        IkaAccountFlat.addMaxAge(builder, maxAge)
        IkaAccountFlat.addUniqueID(builder, _uniqueID)
        IkaAccountFlat.addUserName(builder, _userName)
        IkaAccountFlat.addUserIcon(builder, _userIcon)
        IkaAccountFlat.addLastLogin(builder, lastLogin)

        val data = IkaAccountFlat.endAccount(builder)
        // finish writes the root offset that getRootAsAccount reads first when decoding.
        builder.finish(data)

        // sizedByteArray returns only the bytes the builder used, not its whole backing buffer.
        return Base64.encodeToString(builder.sizedByteArray(), Base64.NO_WRAP)
    }

    /**
     * True if any of the three identity strings is null or empty, for example iksmSession "" with
     * the other two set; the time fields are not checked.
     */
    val invalid get() = sessionToken.isNullOrEmpty() || iksmSession.isNullOrEmpty() || uniqueID.isNullOrEmpty()

    var sessionToken: String? = null
    var iksmSession: String? = null
    var expires: Long = 0
    var maxAge: Long = 0
    var uniqueID: String? = null
    var userName = ""
    var userIcon = ""
    var lastLogin: Long = 0
}
