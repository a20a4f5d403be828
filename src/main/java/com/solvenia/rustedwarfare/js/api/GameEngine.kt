/*
 * Wraps a k5 instance. Its fields bU, cc and bP are exposed as typed wrappers through
 * MappedProperty delegates. Method calls go through HookUtils.invokeMethod, using methods looked
 * up by key in MainDexKit.gameEngineDexKit. getInstance finds the live instance reflectively, so
 * MainDexKit must be initialised and RWApplication's context set before it is used.
 */
package com.solvenia.rustedwarfare.js.api

import com.corrodinggames.rts.gameFramework.k5
import com.solvenia.rustedwarfare.js.RWApplication
import com.solvenia.rustedwarfare.js.api.command.CommandController
import com.solvenia.rustedwarfare.js.api.network.NetWorkEngine
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import com.solvenia.rustedwarfare.js.utils.HookUtils
import com.solvenia.rustedwarfare.js.utils.MappedProperty

/**
 * 游戏引擎
 * 对应原版k5
 *
 * @property originalObject 原k5实例
 * @property netWorkEngine 获取NetWorkEngine实例
 * @property commandController 获取CommandController实例
 * @constructor 包装k5原来的实例
 */
class GameEngine(
    var originalObject: k5
){
    /**
     * 网络引擎
     * 对应原版bU
     *
     * @see NetWorkEngine
     */
    var netWorkEngine: NetWorkEngine by MappedProperty(
        originalObject,
        "bU",
        NetWorkEngine::class.java
    )
    /**
     * 游戏指令控制器
     * 对应原版cc
     *
     * @see CommandController
     */
    var commandController: CommandController by MappedProperty(originalObject, "cc", CommandController::class.java)
    /**
     * 游戏界面引擎
     * 对应原版bP
     *
     * @see InterfaceEngine
     */
    var interfaceEngine: InterfaceEngine by MappedProperty(originalObject, "bP", InterfaceEngine::class.java)
    /**
     * Lets untyped reflective results be wrapped directly; any argument that is not a k5 throws
     * ClassCastException.
     */
    constructor(originalObject: Any) : this(originalObject as k5)
    companion object{
        /**
         * 获取游戏引擎实例
         *
         * @return 游戏引擎实例
         */
        fun getInstance(): GameEngine{
            return try{
                // Calls the method stored under getGameEngineInstance with
                // gameEngineDexKit.className resolved through the app class loader, then casts the
                // result to k5; a null contextObject fails at the !! check.
                GameEngine(HookUtils.invokeMethod(MainDexKit.gameEngineDexKit["getGameEngineInstance"],MainDexKit.gameEngineDexKit.className.getInstance(RWApplication.contextObject!!.classLoader)) as k5)
            }catch (e: Exception){
                // Every failure, including the !! null check and the cast, is rethrown unchecked
                // as RuntimeException wrapping the cause.
                throw RuntimeException(e)
            }
        }
    }
    /**
     * 设置游戏为运行中
     *
     */
    fun setRunning(){
        // Takes no arguments beyond the receiver; the call made depends only on the setRunning
        // entry in gameEngineDexKit.
        HookUtils.invokeMethod(MainDexKit.gameEngineDexKit["setRunning"],originalObject)
    }

    /**
     * 设置游戏为停止状态
     *
     */
    fun setStopped(){
        HookUtils.invokeMethod(MainDexKit.gameEngineDexKit["setStopped"],originalObject)
    }
}
