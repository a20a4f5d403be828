package com.solvenia.rustedwarfare.js.hook.dexkit

import android.content.Context.MODE_PRIVATE
import android.util.Log

import com.solvenia.rustedwarfare.js.hook.MainDexKit

import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.result.ClassData

class NetWorkEngineDexKit(bridge: DexKitBridge) : BaseDexKit(bridge) {
    @JvmField var packet:ClassData?=null
    override fun findDeobfuscation() {
        super.findDeobfuscation()
        className = DexKitHelper.findClass(
            bridge, "com.corrodinggames.rts.gameFramework", "got PACKET_GET_SERVER_INFO"
        )
        // Matches every one-parameter method of this class whose parameter is the game command
        // class; since each match overwrites the same key, the last one found is kept.
        bridge.findMethod {
            matcher {
                paramTypes(
                    MainDexKit.gameCommandDexKit.className.name
                )
                paramCount(1)
            }
            searchInClass(listOf(className))
        }.forEach {
            methods["addCommand"] = it
        }

        methods["processSystemPacket"] = DexKitHelper.findMethod(
            bridge,
            this.className, "got PACKET_GET_SERVER_INFO"
        )
        methods["processCommandPacket"] = DexKitHelper.findMethod(
            bridge,
            this.className, "PACKET_SYNCCHECKSUM"
        )
        methods["sendChatMessage"] = DexKitHelper.findMethod(
            bridge,
            this.className, "sendChatMessage: not networked:"
        )
        methods["sendSysMessage"] = DexKitHelper.findMethod(
            bridge,
            this.className, "cannot send sendSystemMessage:"
        )
        methods["sendRsyncSave"] = DexKitHelper.findMethod(
            bridge,
            this.className, "sendResyncSave: reloadCreatedSave: We are not a server"
        )
        methods["startGameEvent"] = DexKitHelper.findMethod(
            bridge,
            this.className, "NetworkCallbacks:startGameEvent()"
        )
        // The packet type is the first parameter of processSystemPacket, so this must follow that
        // lookup; it throws if that entry is null.
        packet = methods["processSystemPacket"]!!.paramTypes[0]
        methods["exitGame"] = DexKitHelper.findMethod(
            bridge,
            this.className, "Disconnect:"
        )
    }

    override fun loadData() {
        super.loadData()
        // The preferences file is keyed by this class's name, the same key saveData uses; if
        // nothing was stored, null is passed on.
        packet = stringToClassData(context.getSharedPreferences(this::class.java.toString(), MODE_PRIVATE).getString("ClassPacket", null))
    }

    override fun saveData(){
        Log.i("saveData","saveData")
        super.saveData()
        val editor = context.getSharedPreferences(this::class.java.toString(), MODE_PRIVATE).edit()
        editor.putString("ClassPacket", packet!!.toDexType().serialize())
        editor.apply()
    }

    override fun toString(): String {
        var methodsStr = ""
        // Each entry is put after a blank line, giving one readable block per method.
        for ((key, method) in methods) {
            methodsStr += "\n\n$key:$method"
        }
        return """
            class:${className.descriptor}
            packetclass:${packet!!.descriptor}
            
            $methodsStr
            """.trimIndent()
    }
}
