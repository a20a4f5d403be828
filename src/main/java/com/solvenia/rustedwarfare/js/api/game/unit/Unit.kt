/*
 * Wraps a game unit so scripts can read and write its position, health, shield, owner, selection
 * and id through MappedProperty delegates bound to the wrapped object. The name and movement type
 * are read once in init and kept as plain fields, so later changes on the wrapped object do not
 * show in them. The companion wraps every object returned by ce.bn().
 */
package com.solvenia.rustedwarfare.js.api.game.unit

import android.util.Log
import com.corrodinggames.rts.game.units.ce
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.utils.MappedProperty
import java.util.Locale

class Unit(var originalObject: ce) {

    var x by MappedProperty<ce, Float?>(originalObject, "eq", defaultValue = 0f) // 单位的x轴坐标
    var y by MappedProperty<ce, Float?>(originalObject, "er", defaultValue = 0f) // 单位的y轴坐标
    var hp by MappedProperty<ce, Float?>(originalObject, "cw", defaultValue = 0f) // 单位的生命值
    var maxHp by MappedProperty<ce, Float?>(originalObject, "cx", defaultValue = 0f) // 单位的最大生命值
    var player by MappedProperty<ce, Player?>(originalObject, "bZ", Player::class.java, defaultValue = null) // 单位所属的玩家
    var selected by MappedProperty<ce, Boolean?>(originalObject, "cI", defaultValue = false) // 单位是否被选中
    var id by MappedProperty<ce, Long?>(originalObject, "ej", defaultValue = 0L) // 单位的id

    var maxShield by MappedProperty<ce, Float?>(originalObject, "cg", defaultValue = 0f) // 单位的最大护盾值
    var shield by MappedProperty<ce, Float?>(originalObject, "cz", defaultValue = 0f) // 单位的护盾值

    var name: String? // 单位的名字
    var movementType: MovementType

    init {
        this.name = originalObject.q().i()
        // The enum name is uppercased before lookup, and valueOf throws IllegalArgumentException
        // when no MovementType constant matches, which makes the whole construction fail.
        this.movementType = MovementType.valueOf(originalObject.g().name.uppercase(Locale.getDefault())) // 单位移动类型
    }

    override fun toString(): String {
        return "Unit(x=$x, y=$y, hp=$hp, maxHp=$maxHp, player=$player, selected=$selected, id=$id, name='$name', movementType=$movementType)"
    }

    /**
     * Accepts an untyped reference; anything that is not a ce fails here with ClassCastException.
     */
    constructor(originalObject: Any) : this(originalObject as ce)

    companion object {
        fun getAllUnits(): ArrayList<Unit> {
            val units = ArrayList<Unit>()
            // Iterates a copy of ce.bn() rather than the returned collection itself.
            for (u in ArrayList(ce.bn())) {
                units.add(Unit(u as ce))
            }
            return units
        }

        fun getTest() {
            for (i in ce.bn()!!) {
                Log.e(Unit::class.java.simpleName, i.javaClass.toString())
            }
        }
    }
}
