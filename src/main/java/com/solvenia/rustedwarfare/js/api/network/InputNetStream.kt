package com.solvenia.rustedwarfare.js.api.network

import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import java.io.ByteArrayInputStream
import java.io.DataInputStream

/**
 * Reads a packet's bytes in the order OutputNetStream wrote them.
 */
class InputNetStream(packet: Packet) {
	private val stream = DataInputStream(ByteArrayInputStream(packet.bytes))

	fun readUTF(): String = stream.readUTF()
	fun readByte(): Byte = stream.readByte()
	fun readBoolean(): Boolean = stream.readBoolean()
	fun readInt(): Int = stream.readInt()
}
