/*
 * Wraps a network connection, exposing its player, sync count and sync flag through MappedProperty
 * delegates, and sends packets by invoking a method looked up in MainDexKit.
 */
package com.solvenia.rustedwarfare.js.api.network

import com.corrodinggames.rts.gameFramework.j.c
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import com.solvenia.rustedwarfare.js.utils.HookUtils
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class Connection(var originalObject: c) {

    var player by MappedProperty<c, Player?>(originalObject, "A", Player::class.java)
    var syncCount by MappedProperty<c, Int?>(originalObject, "z")
    var isSynced by MappedProperty<c, Boolean?>(originalObject, "w")

    fun sendPacket(pt: Packet) {
        // The !! throws NullPointerException if no "sendPacket" entry has been registered yet.
        val data = MainDexKit.connectionDexKit["sendPacket"]!!
        HookUtils.invokeMethod(data, originalObject, pt.originalObject)
    }

    constructor(originalObject: Any) : this(originalObject as c)
}
