/*
 * Wraps a game player object of type p, mapping its fields to properties through MappedProperty
 * with per-field defaults. The companion functions reach the player class through methods that
 * MainDexKit.playerDexKit finds by key and calls through HookUtils. They resolve that class with
 * the class loader of RWApplication.contextObject, so the context must be set before they are
 * called. Each call builds new Player wrappers rather than reusing earlier ones.
 */
package com.solvenia.rustedwarfare.js.api.game

import android.util.Log

import com.corrodinggames.rts.game.p
import com.solvenia.rustedwarfare.js.RWApplication
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import com.solvenia.rustedwarfare.js.utils.HookUtils
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class Player(var originalObject: p) {
    constructor(originalObject: Any) : this(originalObject as p)

    var credits: Double? by MappedProperty<Double>(
        originalObject,
        fieldname = "p",
        reflectionFallback = true,
        defaultValue = 0.0,
        nested = true
    )
    var name: String? by MappedProperty(
        originalObject,
        "w",
        defaultValue = "Unnamed",
        nested = false
    )
    var team: Int? by MappedProperty<Int>(
        originalObject,
        "s",
        defaultValue = 0
    )
    var isWipedOut: Boolean? by MappedProperty<Boolean>(
        originalObject,
        "I",
        defaultValue = false
    )
    var isDefeated: Boolean? by MappedProperty<Boolean>(
        originalObject,
        "J",
        defaultValue = false
    )
    var playerIndex: Int? by MappedProperty<Int>(
        originalObject,
        "l",
        defaultValue = 0
    )
    /**
     * gameID is the only property here given no defaultValue.
     */
    var gameID: String? by MappedProperty(originalObject, "R", nested = false)
    companion object {

        // If contextObject is null, null is passed as the target instance instead of failing at
        // this point.
        fun getPlayer(playerIndex: Int):Player {
            try {
                val rawPlayer = HookUtils.invokeMethod(
                    MainDexKit.playerDexKit.get("getPlayer"),
                    RWApplication.contextObject?.let {
                        MainDexKit.playerDexKit.className.getInstance(it.classLoader)
                    },
                    playerIndex
                )
                // A null or non-p result makes this cast throw, and that exception is not caught
                // below.
                return Player(rawPlayer as p)
            } catch (e: ClassNotFoundException) {
                // A missing class is rethrown unchecked here, while getPlayers returns an empty
                // list for the same case.
                throw RuntimeException(e)
            }
        }

        // Gets the players list wrapped in Player objects
        fun getPlayers(): List<Player> {
            return try {
                // The !! throws NullPointerException when no context is set, and the catch below
                // does not handle it.
                val classInstance = MainDexKit.playerDexKit.className.getInstance(
                    RWApplication.contextObject!!.classLoader
                )
                // Only the list type is checked by this cast, and each element is cast to p when
                // it is wrapped.
                val rawPlayers = HookUtils.invokeMethod(
                    methodData = MainDexKit.playerDexKit.get("getAllPlayers"),
                    classInstance
                ) as ArrayList<Any>

                rawPlayers.map { Player(it) }
            } catch (e: ClassNotFoundException) {
                Log.e("GetPlayers", "Error getting players", e)
                // Only ClassNotFoundException leads to this empty list, and every other exception
                // reaches the caller.
                emptyList()
            }
        }

        fun setMaxTeamId(maxTeam: Int){
            try {
                // The game method is given the fixed extra argument true, and its return value is
                // discarded.
                HookUtils.invokeMethod(
                    MainDexKit.playerDexKit.get("setMaxTeamId"),
                    RWApplication.contextObject?.let {
                        MainDexKit.playerDexKit.className.getInstance(it.classLoader)
                    },
                    maxTeam,
                    true
                )
            }catch (e: ClassNotFoundException){
                throw RuntimeException(e)
            }
        }
}
    /**
     * credits is left out of this text.
     */
    override fun toString(): String {
        return "Player(name=$name, team=$team, isWipedOut=$isWipedOut, isDefeated=$isDefeated, playerIndex=$playerIndex, gameID=$gameID)"
    }}
