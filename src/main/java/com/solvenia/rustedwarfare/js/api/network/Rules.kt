/*
 * Wraps a game rules object, exposing a nuke ban flag and an income value through MappedProperty
 * delegates that default to false and 0f.
 */
package com.solvenia.rustedwarfare.js.api.network

import com.corrodinggames.rts.gameFramework.j.`as`
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class Rules(
    var originalObject:`as`
) {
    var banNuke:Boolean? by MappedProperty(originalObject,"i", defaultValue = false)
    var income:Float? by MappedProperty(originalObject,"h", defaultValue = 0f)

    /**
     * The cast throws ClassCastException for any other type.
     */
    constructor(originalObject: Any) : this(originalObject as `as`)
}
