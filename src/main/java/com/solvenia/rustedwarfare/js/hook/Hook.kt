/*
 * Installs runtime method hooks into the game through YukiHookAPI so plugins can watch, change or
 * cancel game actions. Each hook wraps one game method (chat sending, incoming system and command
 * packets, command queueing and execution, game exit, game load and main-menu creation), wraps its
 * arguments in API objects and fires an event through Events. Replacing hooks call the original
 * only while the fired event's execute flag stays set, so any listener can cancel the action. The
 * other hooks run after the original and only notify. Most targets are looked up by key in the
 * MainDexKit maps and resolved with HookUtils.toMethod against the given Context.
 */
package com.solvenia.rustedwarfare.js.hook

import android.content.Context
import android.os.Bundle
import com.corrodinggames.rts.appFramework.MainMenuActivity
import com.corrodinggames.rts.gameFramework.e10
import com.corrodinggames.rts.gameFramework.j.bi
import com.highcapable.yukihookapi.YukiHookAPI
import com.highcapable.yukihookapi.hook.core.api.priority.YukiHookPriority
import com.solvenia.rustedwarfare.js.Main
import com.solvenia.rustedwarfare.js.api.GameEngine
import com.solvenia.rustedwarfare.js.api.command.GameCommand
import com.solvenia.rustedwarfare.js.api.event.Events
import com.solvenia.rustedwarfare.js.api.event.game.ExecuteCommandEvent
import com.solvenia.rustedwarfare.js.api.event.game.GameSessionEndEvent
import com.solvenia.rustedwarfare.js.api.event.game.GameUnitLoadEvent
import com.solvenia.rustedwarfare.js.api.event.game.NewCommandEvent
import com.solvenia.rustedwarfare.js.api.event.network.NewPacketReceivedEvent
import com.solvenia.rustedwarfare.js.api.event.player.PlayerChatEvent
import com.solvenia.rustedwarfare.js.api.event.player.PlayerJoinEvent
import com.solvenia.rustedwarfare.js.api.event.player.PlayerLeftEvent
import com.solvenia.rustedwarfare.js.api.event.player.PlayerReconnectEvent
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.api.network.InputNetStream
import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import com.solvenia.rustedwarfare.js.utils.HookUtils

class Hook {

    fun hook(base: Context) {
        YukiHookAPI.encase(base) {
            // The local player is the sender. A listener may rewrite event.message, and the
            // original is invoked with that message instead of args[0].
            val sendChatMessage = HookUtils.toMethod(MainDexKit.netWorkEngineDexKit["sendChatMessage"],base)
            sendChatMessage.hook(YukiHookPriority.DEFAULT,true).replaceAny {
                val message = args[0].toString()
                val self = GameEngine.getInstance().netWorkEngine?.self
                val event = PlayerChatEvent(self,message)
                Events.fire(event)
                if(event.execute){
                    invokeOriginal(event.message)
                }
            }

            val mainMenuOnCreate = MainMenuActivity::class.java.getDeclaredMethod("onCreate", Bundle::class.java)
            // Runs after the menu's own onCreate. The enabled plugins start here: Java plugins load
            // their content, JavaScript plugins run their main script.
            mainMenuOnCreate.hook(YukiHookPriority.DEFAULT,true).after {
                for (plugin in Main.pluginManager.getEnabledPlugins()) {
                    if(plugin.java) plugin.mainMod?.loadContent() else Main.jsEngine.loadRJSFile(plugin)
                }
            }

            val processSystemPacket = HookUtils.toMethod(MainDexKit.netWorkEngineDexKit["processSystemPacket"],base)
            processSystemPacket.hook(YukiHookPriority.DEFAULT,true).replaceAny {
                // The same Packet instance is passed to the general event and, for chat, used to
                // rebuild the bytes, so both see one object.
                val packet = Packet(args[0] as bi)
                val stream = InputNetStream(packet)
                val event = NewPacketReceivedEvent(packet)
                Events.fire(event)
                // For the chat, leave and join types handled here, the execute flag of the general
                // NewPacketReceivedEvent is ignored. Only the else branch honours it.
                when(packet.type){
                    140 -> {
                        val message = stream.readUTF()
                        // The stream reads the fields in the packet's fixed order. The unread
                        // byte, boolean and trailing int are skipped so that senderName and team
                        // land at the right offsets.
                        stream.readByte()
                        stream.readBoolean()
                        val senderName = stream.readUTF()
                        val team = stream.readInt()
                        stream.readInt()
                        // Matches the sender by name among current players. If no name matches,
                        // the chat event carries a null sender.
                        val sender = Player.getPlayers().find { it.name == senderName }
                        val chatEvent = PlayerChatEvent(sender,message)
                        Events.fire(chatEvent)
                        // The bytes are rebuilt before the execute check, so any edited message is
                        // what the original handler processes.
                        packet.bytes = Packet.chat(senderName,chatEvent.message,team).bytes
                        // A cancelled chat falls through to the final null, and the original never
                        // runs.
                        if(chatEvent.execute){
                            return@replaceAny invokeOriginal(packet.originalObject)
                        }
                    }
                    // The leave event fires before the original processes the packet.
                    111 -> {
                        val player = packet.connection?.player
                        Events.fire(PlayerLeftEvent(player))
                        invokeOriginal(packet.originalObject)
                    }
                    110 -> {
                        // While a game is running, a join packet is reported as a reconnect before
                        // the original runs. Outside a game, the original runs first and the join
                        // event fires afterwards.
                        if(GameEngine.getInstance().netWorkEngine?.isGaming!!){
                            val player = packet.connection?.player
                            Events.fire(PlayerReconnectEvent(player))
                            invokeOriginal(packet.originalObject)
                        } else {
                            invokeOriginal(packet.originalObject)
                            val player = packet.connection?.player
                            Events.fire(PlayerJoinEvent(player))
                        }
                    }
                    else -> {
                        if(event.execute){
                            invokeOriginal(packet.originalObject)
                        }
                    }
                }
                // Every path except an executed chat packet returns null, not the original
                // method's result.
                null
            }

            val processCommandPacket = HookUtils.toMethod(MainDexKit.netWorkEngineDexKit["processCommandPacket"],base)
            // Command packets share the general packet event, with no type-specific parsing.
            processCommandPacket.hook(YukiHookPriority.DEFAULT,true).replaceAny {
                val packet = Packet(args[0] as bi)
                val event = NewPacketReceivedEvent(packet)
                Events.fire(event)
                if(event.execute){
                    invokeOriginal(packet.originalObject)
                }
            }

            val exitGame = HookUtils.toMethod(MainDexKit.netWorkEngineDexKit["exitGame"],base)
            exitGame.hook(YukiHookPriority.DEFAULT,true).after {
                Events.fire(GameSessionEndEvent())
            }

            val addCommand = HookUtils.toMethod(MainDexKit.netWorkEngineDexKit["addCommand"],base)
            addCommand.hook(YukiHookPriority.DEFAULT,true).replaceAny {
                // Only an e10 argument is wrapped and offered to listeners for cancellation.
                if(args[0] is e10){
                    val command = args[0]?.let { GameCommand(it) }
                    val event = NewCommandEvent(command)
                    Events.fire(event)
                    if(event.execute){
                        invokeOriginal(args[0])
                    }
                }
            }

            // Resolved from the game engine's map, not the network engine's. The event fires once
            // the original load has finished.
            val loadGame = HookUtils.toMethod(MainDexKit.gameEngineDexKit["loadGame"],base)
            loadGame.hook(YukiHookPriority.DEFAULT,true).after {
                Events.fire(GameUnitLoadEvent())
            }

            val executeCommand = HookUtils.toMethod(MainDexKit.gameCommandDexKit["executeCommand"],base)
            executeCommand.hook(YukiHookPriority.DEFAULT,true).replaceAny {
                // Wraps the object whose method is being called rather than an argument.
                // invokeOriginal() with no arguments re-runs the call with its own arguments.
                val command = GameCommand(instance)
                val event = ExecuteCommandEvent(command)
                Events.fire(event)
                if(event.execute)
                    invokeOriginal()
            }
        }
    }
}
