/*
 * Wraps the game's network engine object so scripts can read its game-running and admin flags, the
 * local player and the rules through MappedProperty delegates, and can act on the network by
 * calling methods looked up by name in MainDexKit.netWorkEngineDexKit through
 * HookUtils.invokeMethod.
 */
package com.solvenia.rustedwarfare.js.api.network

import com.corrodinggames.rts.gameFramework.j.ae
import com.solvenia.rustedwarfare.js.api.GameEngine
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import com.solvenia.rustedwarfare.js.utils.HookUtils
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class NetWorkEngine(
    var originalObject: ae
)  {
    // Properties backed by the game's obfuscated fields
    var isGaming: Boolean? by MappedProperty(originalObject, "aY", defaultValue = false)
    var isAdmin: Boolean? by MappedProperty(originalObject, "D", defaultValue = false)
    /**
     * Passes cache = false, unlike rules, and gives no default.
     */
    var self: Player? by MappedProperty(originalObject, "A", Player::class.java, cache = false)
    var rules: Rules? by MappedProperty(originalObject, "aA", Rules::class.java)

    /**
     * Kotlin's cast throws ClassCastException if the object is not an ae.
     */
    constructor(originalObject: Any) : this(originalObject as ae)

    /**
     * Builds a fresh list on every call, wrapping each element of aO in a Connection, and a null
     * element throws NullPointerException through !!.
     */
    fun getAllConnection():ArrayList<Connection>{
        val allConnection = arrayListOf<Connection>()
        for (i in originalObject.aO){
            allConnection.add(Connection(i!!))
        }
        return allConnection
    }


    /**
     * Targets the engine held by the GameEngine singleton, not this wrapper's own object, so a
     * null netWorkEngine passes a null receiver.
     */
    fun sendChatMessage(msg:String?){
        HookUtils.invokeMethod(MainDexKit.netWorkEngineDexKit.get("sendChatMessage"),
            GameEngine.getInstance().netWorkEngine?.originalObject,
            msg
        )
    }

    /**
     * Pauses the game while the sync is sent, then notifies players.
     */
    fun sendRsyncSave(isSave: Boolean, isLoad: Boolean, isRsync:Boolean) {

        val gameEngine = GameEngine.getInstance()

        // The !! throws NullPointerException if either delegate yields null; when both flags are
        // true, the game is stopped before the sync call and resumed after it.
        if (isAdmin!! && isGaming!!) {
            gameEngine.setStopped()
            HookUtils.invokeMethod(MainDexKit.netWorkEngineDexKit.get("sendRsyncSave"),
                originalObject,
                isSave,
                isLoad,
                isRsync
            )
            gameEngine.setRunning()
        }
        // Sent whether or not the sync branch ran.
        sendSysMessage("游戏同步中，卡顿是正常现象")
    }


    fun syncRules(){
        originalObject.n()
    }

    /**
     * Like sendChatMessage, this uses the singleton's engine as receiver.
     */
    fun sendSysMessage(msg:String?){
        HookUtils.invokeMethod(MainDexKit.netWorkEngineDexKit.get("sendSysMessage"),
            GameEngine.getInstance().netWorkEngine?.originalObject,
            msg
        )
    }

}
