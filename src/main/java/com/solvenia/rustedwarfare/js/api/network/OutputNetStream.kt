package com.solvenia.rustedwarfare.js.api.network

import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * Writes a packet's payload; createPacket makes the packet of a type that carries it.
 */
class OutputNetStream {
	private val buffer = ByteArrayOutputStream()
	private val stream = DataOutputStream(buffer)

	fun writeUTF(value: String?) = stream.writeUTF(value)
	fun writeByte(value: Int) = stream.writeByte(value)
	fun writeBoolean(value: Boolean) = stream.writeBoolean(value)
	fun writeInt(value: Int) = stream.writeInt(value)

	fun createPacket(type: Int): Packet {
		val packet = Packet(type)
		packet.bytes = buffer.toByteArray()
		return packet
	}
}
