/*
 * Wraps an instance of i and forwards each selection call to a method found by key in
 * MainDexKit.interfaceEngineDexKit. Each call passes the unit's originalObject, not the Unit
 * wrapper, so the looked-up methods receive the underlying object.
 */
package com.solvenia.rustedwarfare.js.api

import com.corrodinggames.rts.gameFramework.f.i
import com.solvenia.rustedwarfare.js.api.game.unit.Unit
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import com.solvenia.rustedwarfare.js.utils.HookUtils

/**
 * 界面引擎
 * 对应i
 *
 * @property originalObject 原i
 * @constructor 包装原i
 */
class InterfaceEngine(var originalObject: i){
    /**
     * Lets untyped reflective values be wrapped; anything that is not an i throws
     * ClassCastException.
     */
    constructor(originalObject: Any) : this(originalObject as i)
    /**
     * 添加单位到选中列表
     *
     * @param unit 要添加的单位
     */
    fun addUnitToSelection(unit: Unit){
        HookUtils.invokeMethod(MainDexKit.interfaceEngineDexKit["addUnitToSelection"],originalObject,unit.originalObject)
    }

    /**
     * 判断单位是否选中
     *
     * @param unit 要判断的单位
     * @return 单位是否选中
     */
    fun isUnitSelected(unit: Unit): Boolean{
        // A null or non-Boolean return from the invoked method makes the cast throw instead of
        // returning false.
        return HookUtils.invokeMethod(MainDexKit.interfaceEngineDexKit["isUnitSelected"],originalObject,unit.originalObject) as Boolean
    }

    /**
     * 选中单位列表中移除单位
     *
     * @param unit 要移除的单位
     */
    fun removeUnitFromSelection(unit: Unit){
        HookUtils.invokeMethod(MainDexKit.interfaceEngineDexKit["removeUnitFromSelection"],originalObject,unit.originalObject)
    }

    /**
     * 单选单位
     *
     * @param unit 选中的单位
     */
    fun selectUnit(unit: Unit){
        // Same forwarding pattern; which method runs depends only on the selectUnit entry in
        // interfaceEngineDexKit.
        HookUtils.invokeMethod(MainDexKit.interfaceEngineDexKit["selectUnit"],originalObject,unit.originalObject)
    }
}
