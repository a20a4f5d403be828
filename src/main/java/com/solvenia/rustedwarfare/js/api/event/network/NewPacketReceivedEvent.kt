package com.solvenia.rustedwarfare.js.api.event.network

import com.solvenia.rustedwarfare.js.api.network.packet.Packet

/**
 * A packet the game received; clearing execute blocks it where the hook honours the flag.
 */
class NewPacketReceivedEvent(val packet: Packet) {
	var execute = true
}
