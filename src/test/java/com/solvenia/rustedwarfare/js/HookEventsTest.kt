/*
 * Checks that the game's own calls, made directly on objects reached through k5.u(), fire the
 * module's events, and that a listener's rewritten message or cleared execute flag changes what
 * the game then records. Each test first registers collecting listeners with fired, then drives
 * the game, then compares the collected events with the chat log, the connection list aO and the
 * packet and command lists. Setup clears every listener and all of those lists before each test,
 * so nothing carries over between tests.
 */
package com.solvenia.rustedwarfare.js

import com.corrodinggames.rts.game.b
import com.corrodinggames.rts.game.p
import com.corrodinggames.rts.gameFramework.e10
import com.corrodinggames.rts.gameFramework.j.bi
import com.corrodinggames.rts.gameFramework.j.c
import com.corrodinggames.rts.gameFramework.k5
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
import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hooks: the game's calls fire events, and a listener's rewrite or block takes effect in the game. */
@RunWith(RobolectricTestRunner::class)
class HookEventsTest {

	/**
	 * This is a getter, not a stored value, so each use reads k5.u().bU again after b.a has run.
	 */
	private val network get() = k5.u().bU

	@Before
	fun loadGame() {
		// Listeners left by an earlier test would otherwise still rewrite or block events here.
		TestSupport.clearListeners()
		b.a("map")
		// The join test sets aY to true for its reconnect case; it is reset here so that a failing
		// test cannot leave it set.
		network.aY = false
		network.aO.clear()
		network.chatLog.clear()
		network.received.clear()
		network.commandPackets.clear()
		k5.u().cc.b.clear()
	}

	/**
	 * The list holds the event objects themselves, so assertions see the final message and flags,
	 * including changes made by listeners registered later.
	 */
	private fun <T> fired(type: Class<T>) = ArrayList<T>().also { events -> Events.on(type) { events.add(it) } }

	/** A connection the game keeps, optionally of a player. */
	private fun connection(player: p? = null) = c().also { it.A = player; network.aO.add(it) }

	/** A system packet as the game receives it from a connection. */
	private fun received(packet: bi, from: c) = packet.also { it.a = from }

	/**
	 * DataOutputStream writes straight through to the byte stream, so toByteArray sees every byte
	 * without a flush. With the default empty block, c is an empty array.
	 */
	private fun packet(type: Int, write: DataOutputStream.() -> Unit = {}) = bi(type).also {
		val bytes = ByteArrayOutputStream()
		DataOutputStream(bytes).write()
		it.c = bytes.toByteArray()
	}

	@Test
	fun outgoingChatIsRewrittenOrBlockedByAListener() {
		val chats = fired(PlayerChatEvent::class.java)
		// "secret" is uppercased to "SECRET" before the comparison, so it is blocked, while "hi"
		// passes as "HI".
		Events.on(PlayerChatEvent::class.java) { it.message = it.message.uppercase(); it.execute = it.message != "SECRET" }

		network.a("hi")
		network.a("secret")

		// Only the first message reaches the chat log, yet both fire an event, each naming the
		// sending player.
		assertEquals(listOf("Player 1: HI"), network.chatLog)
		assertEquals(listOf("Player 1", "Player 1"), chats.map { it.player!!.name })
	}

	@Test
	fun aChatPacketReachesTheChatLogRewrittenOrBlockedByAListener() {
		val from = connection(p.c(1))
		val chats = fired(PlayerChatEvent::class.java)
		val packets = fired(NewPacketReceivedEvent::class.java)
		// Packet.chat wraps a bi; the type is forced to 140, and originalObject hands the
		// underlying bi to the game.
		fun chat(message: String) = received(Packet.chat("Player 2", message, 1).apply { type = 140 }.originalObject, from)

		Events.on(PlayerChatEvent::class.java) { it.message = it.message.uppercase() }
		network.a(chat("gg"))
		// The blocking listener is added alongside the uppercasing one, so the blocked event still
		// carries "BLOCKED".
		Events.on(PlayerChatEvent::class.java) { it.execute = false }
		network.a(chat("blocked"))

		assertEquals(listOf("Player 2: GG"), network.chatLog)
		assertEquals(listOf("GG", "BLOCKED"), chats.map { it.message })
		assertEquals(listOf("Player 2", "Player 2"), chats.map { it.player!!.name })
		// A blocked chat still fires its packet event first, so both packets of type 140 appear.
		assertEquals(listOf(140, 140), packets.map { it.packet.type })
	}

	@Test
	fun playersJoinOutsideAGameReconnectInAGameAndLeave() {
		val joined = fired(PlayerJoinEvent::class.java)
		val reconnected = fired(PlayerReconnectEvent::class.java)
		val left = fired(PlayerLeftEvent::class.java)

		val newcomer = c()
		// With aY false, a 110 packet from a connection not in aO counts as a join. The name
		// written in the packet becomes the player name, and p.c(2) becomes the connection's A.
		network.a(received(packet(110) { writeUTF("Newcomer") }, newcomer))
		assertEquals(listOf("Newcomer"), joined.map { it.player!!.name })
		assertSame(newcomer.A, p.c(2))

		// With aY true, a known connection with w set sends 110 again. This counts as a reconnect
		// that clears w and fires no second join.
		network.aY = true
		val returning = connection(p.c(1)).apply { w = true }
		network.a(received(packet(110), returning))
		assertEquals(listOf("Player 2"), reconnected.map { it.player!!.name })
		assertFalse(returning.w)
		assertEquals(1, joined.size)

		network.aY = false
		// A 111 packet removes the connection from aO, empties slot 2 and fires a leave event
		// naming the departing player.
		network.a(received(packet(111), newcomer))
		assertEquals(listOf("Newcomer"), left.map { it.player!!.name })
		assertFalse(network.aO.contains(newcomer))
		assertNull(p.c(2))
	}

	@Test
	fun otherSystemPacketsAndCommandPacketsCanBeBlocked() {
		val from = connection(p.c(1))
		val packets = fired(NewPacketReceivedEvent::class.java)
		// Packet type 160 goes through a and type 35 through b. Blocking keeps the later two out
		// of received and commandPackets, but all four still fire.
		val kept = received(packet(160), from)
		val command = received(packet(35), from)
		network.a(kept)
		network.b(command)

		Events.on(NewPacketReceivedEvent::class.java) { it.execute = false }
		network.a(received(packet(160), from))
		network.b(received(packet(35), from))

		assertEquals(listOf(kept), network.received)
		assertEquals(listOf(command), network.commandPackets)
		assertEquals(listOf(160, 35, 160, 35), packets.map { it.packet.type })
	}

	@Test
	fun loadingAndLeavingAGameFireTheirEvents() {
		val loads = fired(GameUnitLoadEvent::class.java)
		val ends = fired(GameSessionEndEvent::class.java)
		// The b.a call in setup ran before this listener existed, so only this call is counted.
		b.a("other map")
		assertEquals(1, loads.size)

		val open = connection()
		// c fires the session end and closes the connections still in aO.
		network.c("host left")
		assertEquals(1, ends.size)
		assertTrue(open.closed)
	}

	@Test
	fun newAndExecutedCommandsCanBeBlocked() {
		val added = fired(NewCommandEvent::class.java)
		val executed = fired(ExecuteCommandEvent::class.java)
		// network.a puts the command into k5.u().cc.b, and kept.a() runs it. Both events wrap this
		// same object as originalObject.
		val kept = e10().apply { q = p.c(0) }
		network.a(kept)
		kept.a()
		assertEquals(listOf(kept), k5.u().cc.b)
		assertTrue(kept.executed)
		assertSame(kept, added.single().command!!.originalObject)
		assertSame(kept, executed.single().command.originalObject)

		// Once both events are blocked, the second command is neither added to the list nor marked
		// executed.
		Events.on(NewCommandEvent::class.java) { it.execute = false }
		Events.on(ExecuteCommandEvent::class.java) { it.execute = false }
		val blocked = e10().apply { q = p.c(0) }
		network.a(blocked)
		blocked.a()
		assertEquals(listOf(kept), k5.u().cc.b)
		assertFalse(blocked.executed)
	}
}
