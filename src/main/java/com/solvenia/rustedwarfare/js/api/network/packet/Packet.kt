/*
 * Wraps a game packet object, exposing its type, payload bytes and connection, and adds factories
 * that write fields into an OutputNetStream and have that stream build a packet of the given type.
 */
package com.solvenia.rustedwarfare.js.api.network.packet

import com.corrodinggames.rts.gameFramework.j.bi
import com.solvenia.rustedwarfare.js.api.network.Connection
import com.solvenia.rustedwarfare.js.api.network.OutputNetStream
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class Packet(
    var originalObject: bi
) {
    /**
     * 类型
     * 141 聊天
     */
    var type:Int? by MappedProperty(originalObject,"b")

    var bytes: ByteArray? by MappedProperty(originalObject,"c")

    var connection: Connection? by MappedProperty(originalObject,"a", Connection::class.java)

    /**
     * Creates a new underlying bi directly from the type number.
     */
    constructor(type: Int):this(originalObject = bi(type))

    constructor(originalObject: Any) : this(originalObject as bi)

    companion object{
        fun createPacket(out:OutputNetStream,type:Int):Packet{
            return out.createPacket(type)
        }

        @Throws(Exception::class)
        fun kick(reason: String?): Packet {
            val outputNetStream = OutputNetStream().apply {
                writeUTF(reason)
            }
            return createPacket(outputNetStream, 0x96)
        }

        @Throws(Exception::class)
        fun chat(from: String?, msg: String?, team: Int): Packet {
            val outputNetStream = OutputNetStream().apply {
                writeUTF(msg)
                writeByte(3)
                writeBoolean(true)
                writeUTF(from)
                writeInt(team)
                writeInt(team)
            }
            // 0x8D equals 141, the chat type noted on type.
            return createPacket(outputNetStream, 0x8D)
        }

    }
}
