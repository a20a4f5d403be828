/*
 * Robolectric tests that drive the plugin API's wrappers against the game's own objects, checking
 * that getters read the game fields they wrap and that setters and actions change those fields,
 * the game's lists or the packets a connection receives. loadGame clears listeners and the game's
 * connection, chat, command and selection lists before every test, so no test sees another's
 * leftovers. Helpers add connections to the game's list and queue commands through game.bU.a.
 * Packets are checked by reading their payload back with InputNetStream in the order it was
 * written.
 */
package com.solvenia.rustedwarfare.js

import android.graphics.PointF
import com.corrodinggames.rts.game.b
import com.corrodinggames.rts.game.n
import com.corrodinggames.rts.game.p
import com.corrodinggames.rts.game.units.bo
import com.corrodinggames.rts.game.units.ce
import com.corrodinggames.rts.game.units.ci
import com.corrodinggames.rts.game.units.cj
import com.corrodinggames.rts.game.units.custom.l
import com.corrodinggames.rts.game.units.en
import com.corrodinggames.rts.game.units.eo
import com.corrodinggames.rts.gameFramework.d9
import com.corrodinggames.rts.gameFramework.e10
import com.corrodinggames.rts.gameFramework.j.bi
import com.corrodinggames.rts.gameFramework.j.c
import com.corrodinggames.rts.gameFramework.k5
import com.corrodinggames.rts.gameFramework.utility.p as GameList
import com.solvenia.rustedwarfare.js.api.GameEngine
import com.solvenia.rustedwarfare.js.api.command.GameCommand
import com.solvenia.rustedwarfare.js.api.command.WaypointType
import com.solvenia.rustedwarfare.js.api.game.PingType
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.api.game.unit.MovementType
import com.solvenia.rustedwarfare.js.api.game.unit.Unit as GameUnit
import com.solvenia.rustedwarfare.js.api.network.GzipDecoder
import com.solvenia.rustedwarfare.js.api.network.InputNetStream
import com.solvenia.rustedwarfare.js.api.network.OutputNetStream
import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plugin API's wrappers read and change the game they name, reached from the app's real start. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {

	/**
	 * Getters, so every use calls k5.u() and GameEngine.getInstance() again; the first test
	 * asserts the engine wraps this same game object.
	 */
	private val game get() = k5.u()
	private val engine get() = GameEngine.getInstance()

	@Before
	fun loadGame() {
		TestSupport.clearListeners()
		b.a("map")
		// aY backs isGaming, as the network test shows, so each test starts in a game;
		// sendRsyncSave depends on it.
		game.bU.aY = true
		// aO is the list the connection helper adds to and getAllConnection wraps; tests assert
		// its exact contents, so it starts empty.
		game.bU.aO.clear()
		game.bU.chatLog.clear()
		// cc.b holds the commands allCommand lists; queuedCommand takes its last entry.
		game.cc.b.clear()
		game.bP.selection.clear()
		game.b()
	}

	/** A connection that notes whether the game ran when each packet reached it. */
	private class RecordingConnection : c() {
		val runningAtSend = ArrayList<Boolean>()
		override fun a(packet: bi) {
			// Recorded before super.a handles the packet, so it shows whether the game was running
			// when that packet was sent.
			runningAtSend.add(k5.u().running)
			super.a(packet)
		}
	}

	/** A connection the game keeps. */
	private fun <C : c> connection(made: C, player: p? = null) = made.also { it.A = player; game.bU.aO.add(it) }

	private fun connection(player: p? = null) = connection(c(), player)

	/** A command of the own player queued the way the game queues one, as the API lists it. */
	private fun queuedCommand(setUp: e10.() -> Unit = {}): GameCommand {
		// q is the first player, reported as controllingPlayer "Player 1"; setUp runs afterwards
		// and may change any field before the command is queued.
		game.bU.a(e10().apply { q = p.c(0) }.apply(setUp))
		// last() is this command only because loadGame empties cc.b and new commands are appended
		// at the end.
		return engine.commandController.allCommand.last()
	}

	/**
	 * Reads e10's field x reflectively; tests add d9 orders to it and check that removeBuildOrders
	 * empties it.
	 */
	private fun buildOrders(command: e10) = e10::class.java.getDeclaredField("x").apply { isAccessible = true }.get(command) as GameList

	@Test
	fun gameEngineIsTheGamesOneEngineAndStopsAndRuns() {
		assertSame(game, engine.originalObject)
		assertSame(game.bU, engine.netWorkEngine.originalObject)
		assertSame(game.cc, engine.commandController.getOriginalObject())
		assertSame(game.bP, engine.interfaceEngine.originalObject)
		engine.setStopped()
		assertFalse(game.running)
		engine.setRunning()
		assertTrue(game.running)
	}

	@Test
	fun netWorkEngineReadsItsFlagsAndSendsChatAndSystemMessages() {
		val network = engine.netWorkEngine
		val connection = connection()
		assertEquals(listOf(true, true, "Player 1"), listOf(network.isGaming, network.isAdmin, network.self!!.name))
		network.isGaming = false
		assertFalse(game.bU.aY)
		assertEquals(listOf(connection), network.getAllConnection().map { it.originalObject })

		network.sendChatMessage("hello")
		network.sendSysMessage("notice")

		// Only the chat message gets the sender's name prefixed in the log; the system message
		// appears as given.
		assertEquals(listOf("Player 1: hello", "notice"), game.bU.chatLog)
		// Both messages also reach the connection, each payload starting with the text as a UTF
		// string.
		assertEquals(listOf("hello", "notice"), connection.sent.map { InputNetStream(Packet(it)).readUTF() })
	}

	@Test
	fun anAdminInAGameSendsTheSaveWithTheGameStoppedAroundIt() {
		val connection = connection(RecordingConnection())
		// The save packet carries these three flags in the same order.
		engine.netWorkEngine.sendRsyncSave(true, false, true)

		val save = Packet(connection.sent[0])
		assertEquals(30, save.type)
		assertEquals(listOf(true, false, true), InputNetStream(save).run { listOf(readBoolean(), readBoolean(), readBoolean()) })
		// Two packets arrive: the save while the game is stopped, then one more after it runs
		// again.
		assertEquals(listOf(false, true), connection.runningAtSend)
		assertTrue(game.running)
		// The connection ends up with w true and z at 1, the fields behind isSynced and syncCount.
		assertEquals(listOf(1, true), listOf(connection.z, connection.w))
		assertEquals(listOf("游戏同步中，卡顿是正常现象"), game.bU.chatLog)
	}

	@Test
	fun noSaveIsSentWhenNotAdminOrNotInAGame() {
		val connection = connection()
		// First call with D cleared, second with D restored but aY cleared, so each condition is
		// tested alone.
		game.bU.D = false
		engine.netWorkEngine.sendRsyncSave(true, false, true)
		game.bU.D = true
		game.bU.aY = false
		engine.netWorkEngine.sendRsyncSave(true, false, true)

		// Only type 30 is excluded, so other packets may arrive; z staying 0 shows no connection
		// was marked.
		assertTrue(connection.sent.none { it.b == 30 })
		assertEquals(0, connection.z)
		assertTrue(game.running)
	}

	@Test
	fun rulesAreChangedAndSynced() {
		val connection = connection()
		val rules = engine.netWorkEngine.rules!!
		rules.banNuke = true
		rules.income = 2.5f
		// Rule setters write fields i and h of aA at once, before any sync.
		assertEquals(listOf(true, 2.5f), listOf(game.bU.aA.i, game.bU.aA.h))

		engine.netWorkEngine.syncRules()

		val sent = connection.sent.single()
		// One packet of type 115, its payload beginning with banNuke as a boolean, then income as
		// a float.
		assertEquals(115, sent.b)
		assertEquals(listOf(true, 2.5f), DataInputStream(sent.c.inputStream()).run { listOf(readBoolean(), readFloat()) })
	}

	@Test
	fun aConnectionKnowsItsPlayerAndSyncStateAndSendsAPacketThatReadsBack() {
		// p.c(1) is the second player; z is preset so syncCount is read before being written.
		val raw = connection(p.c(1)).apply { z = 2 }
		val connection = engine.netWorkEngine.getAllConnection().single()
		assertEquals(listOf("Player 2", 2, false), listOf(connection.player!!.name, connection.syncCount, connection.isSynced))
		connection.isSynced = true
		connection.syncCount = 3
		assertEquals(listOf(true, 3), listOf(raw.w, raw.z))

		connection.sendPacket(Packet.chat("Player 1", "hi", 4))
		connection.sendPacket(Packet.kick("cheating"))

		val chat = InputNetStream(Packet(raw.sent[0]))
		// The chat packet reads back as message, a byte 3, true, sender, then the int 4 twice.
		assertEquals(listOf("hi", 3.toByte(), true, "Player 1", 4, 4), chat.run { listOf(readUTF(), readByte(), readBoolean(), readUTF(), readInt(), readInt()) })
		val kick = Packet(raw.sent[1])
		// Chat and kick go out as types 141 and 150, in sending order.
		assertEquals(listOf(141, 150), raw.sent.map { it.b })
		assertEquals("cheating", InputNetStream(kick).readUTF())
	}

	@Test
	fun packetsAreMadeFromAStreamAndKnowTheirConnectionAndGzipBytesDecode() {
		val from = connection(p.c(1))
		val packet = Packet.createPacket(OutputNetStream().apply { writeInt(7); writeUTF("x") }, 42)
		// a is set on the raw packet, and packet.connection wraps that same connection.
		packet.originalObject.a = from
		assertEquals(42, packet.type)
		assertSame(from, packet.connection!!.originalObject)
		assertEquals(listOf(7, "x"), InputNetStream(packet).run { listOf(readInt(), readUTF()) })

		val zipped = ByteArrayOutputStream()
		DataOutputStream(GZIPOutputStream(zipped)).use { it.writeUTF("a saved game") }
		// GzipDecoder's stream reads the data as it was before compression.
		assertEquals("a saved game", GzipDecoder(zipped.toByteArray()).stream.readUTF())
	}

	@Test
	fun playersAreListedAndTheirFieldsReadAndWritten() {
		assertEquals(listOf("Player 1", "Player 2"), Player.getPlayers().map { it.name })
		Player.setMaxTeamId(5)
		assertEquals(5, p.b)

		val player = Player.getPlayer(1)
		assertSame(p.c(1), player.originalObject)
		// Before any write: team 1, index 1, id "1", not wiped out or defeated, zero credits.
		assertEquals(listOf(1, 1, "1", false, false, 0.0), listOf(player.team, player.playerIndex, player.gameID, player.isWipedOut, player.isDefeated, player.credits))
		player.credits = 750.0
		player.name = "Renamed"
		player.team = 3
		player.isWipedOut = true
		player.isDefeated = true
		player.playerIndex = 4
		player.gameID = "g4"

		val raw = p.c(1)
		// credits is kept in field p declared on n, so it is read reflectively there.
		val credits = n::class.java.getDeclaredField("p").apply { isAccessible = true }.getDouble(raw)
		// Each setter reached its raw field: w, s, I, J, l and R.
		assertEquals(listOf(750.0, "Renamed", 3, true, true, 4, "g4"), listOf(credits, raw.w, raw.s, raw.I, raw.J, raw.l, raw.R))
	}

	@Test
	fun unitsAreListedAndTheirFieldsReadAndWritten() {
		val units = GameUnit.getAllUnits()
		// getAllUnits wraps ce.bn() in order, so indices match between the two lists.
		assertEquals(ce.bn(), units.map { it.originalObject })
		assertEquals(listOf("Builder", "Tank", "Tank", "Helicopter"), units.map { it.name })
		assertEquals(listOf(MovementType.LAND, MovementType.AIR), listOf(units[0].movementType, units[3].movementType))
		assertEquals(listOf("Player 1", "Player 2"), listOf(units[0].player!!.name, units[3].player!!.name))

		val unit = units[1]
		assertEquals(listOf(140f, 100f, 100f, 0f, false, ce.bn()[1].ej), listOf(unit.x, unit.y, unit.hp, unit.shield, unit.selected, unit.id))
		unit.x = 10f
		unit.y = 20f
		unit.hp = 30f
		unit.shield = 40f
		// Assigning a Player wrapper stores its original object, so bZ holds p.c(1) itself.
		unit.player = Player.getPlayer(1)
		val raw = ce.bn()[1]
		assertEquals(listOf(10f, 20f, 30f, 40f), listOf(raw.eq, raw.er, raw.cw, raw.cz))
		assertSame(p.c(1), raw.bZ)
	}

	@Test
	fun theInterfaceEngineSelectsUnits() {
		val ui = engine.interfaceEngine
		val (builder, tank, other) = GameUnit.getAllUnits()
		// addUnitToSelection appends in call order; selectUnit below replaces the whole selection.
		ui.addUnitToSelection(builder)
		ui.addUnitToSelection(tank)
		assertEquals(listOf(builder.originalObject, tank.originalObject), game.bP.selection)
		ui.selectUnit(other)
		assertEquals(listOf(other.originalObject), game.bP.selection)
		assertEquals(listOf(false, true), listOf(ui.isUnitSelected(builder), ui.isUnitSelected(other)))
		assertEquals(true, other.selected)
		ui.removeUnitFromSelection(other)
		assertTrue(game.bP.selection.isEmpty())
		assertFalse(ui.isUnitSelected(other))
	}

	@Test
	fun theCommandControllerAddsAndListsCommands() {
		val queued = queuedCommand()
		val added = e10().apply { q = p.c(0) }
		engine.commandController.addCommand(GameCommand(added))
		// addCommand appends the raw command after the queued one; allCommand lists them in that
		// order.
		assertEquals(listOf(queued.originalObject, added), game.cc.b)
		assertEquals(game.cc.b, engine.commandController.allCommand.map { it.originalObject })
	}

	@Test
	fun aCommandsFieldsPingTypeAndControlUnitsReachTheGame() {
		val command = queuedCommand { d = 9; i = p.c(1); r = 2; k = bo("c_6_ATTACK") }
		// actionId "c_6_ATTACK" yields PingType.ATTACK; r reads back as a Short.
		assertEquals(listOf(9, "Player 2", "Player 1", 2.toShort(), PingType.ATTACK, "c_6_ATTACK"), listOf(command.timestamp, command.targetPlayer!!.name, command.controllingPlayer!!.name, command.targetTeamMask, command.pingType, command.actionId))
		assertSame(game.cc, command.commandController!!.getOriginalObject())
		// A name after c_6_ that PingType lacks gives null rather than an exception.
		assertNull(queuedCommand { k = bo("c_6_UNKNOWN") }.pingType)
		// Emptied so that only raw, queued again below, is present when cc.c() runs.
		game.cc.b.clear()

		val raw = command.originalObject
		command.targetPoint = PointF(300f, 400f)
		command.targetConstruction = PointF(1f, 2f)
		command.isSystemAction = false
		command.systemActionFloat = 1.5f
		command.systemActionFloat2 = 2.5f
		command.systemActionType = 7
		// o, t, u and v take the written values; targetPoint is checked through the unit move
		// below.
		assertEquals(listOf(PointF(1f, 2f), 1.5f, 2.5f, 7), listOf(raw.o, raw.t, raw.u, raw.v))

		val (builder, tank) = GameUnit.getAllUnits()
		command.addControlUnits(builder)
		command.addControlUnits(tank)
		command.removeControlUnits(tank)
		assertEquals(listOf(builder.originalObject), command.allControlUnits.map { it.originalObject })
		game.bU.a(raw)
		game.cc.c()
		// Only builder moves to targetPoint; tank keeps the x of 140 seen in the units test.
		assertEquals(listOf(300f, 400f, 140f), listOf(builder.x, builder.y, tank.x))
	}

	@Test
	fun aCommandsBuildOrdersAreListedAndRemovedAndTheCommandIsRemoved() {
		val command = queuedCommand()
		val order = d9()
		buildOrders(command.originalObject).add(order)
		// Each order in x appears as a path finder wrapping that same object.
		val pathFinder = command.allBuildOrders.single()
		assertSame(order, pathFinder.originalObject)

		command.removeBuildOrders(pathFinder)
		assertTrue(buildOrders(command.originalObject).isEmpty())
		command.removeCommand()
		assertTrue(game.cc.b.isEmpty())
	}

	@Test
	fun aPathFinderReadsAndWritesItsBuildOrder() {
		val command = queuedCommand()
		val order = d9().apply { c = 1f; d = 2f; e = 3f; f = 4f; g = 5; h = ci.HOVER }
		buildOrders(command.originalObject).add(order)
		val pathFinder = command.allBuildOrders.single()
		// Fields c, d, e, f, g and h map to startX, startY, targetX, targetY, timestamp and
		// movementType.
		assertEquals(listOf(1f, 2f, 3f, 4f, 5, MovementType.HOVER), pathFinder.run { listOf(startX, startY, targetX, targetY, timestamp, movementType) })
		pathFinder.targetX = 30f
		pathFinder.targetY = 40f
		assertEquals(listOf(30f, 40f), listOf(order.e, order.f))
	}

	@Test
	fun aWaypointReadsItsTargetLinkTypeAndBuild() {
		val tank = ce.bn()[1]
		val linked = en().apply { b = l("laserTank", ci.HOVER) }
		val command = queuedCommand {
			// a sets the type, b the build, h and g the target unit and its id, e and f the point,
			// i the linked waypoint.
			j = en().apply { a = eo.ATTACK; b = cj.builder; h = tank; g = tank.ej; e = 5f; f = 6f; i = linked }
		}
		val waypoint = command.targetPosition!!
		assertEquals(listOf(WaypointType.ATTACK, "builder", tank.ej, 5f, 6f), listOf(waypoint.waypointType, waypoint.build, waypoint.targetId, waypoint.x, waypoint.y))
		assertSame(tank, waypoint.target!!.originalObject)
		// The linked waypoint's build is the name given to l.
		assertEquals("laserTank", waypoint.linkedWaypoint!!.build)
		assertSame(linked, waypoint.linkedWaypoint!!.originalObject)

		waypoint.x = 50f
		waypoint.linkedWaypoint = null
		assertEquals(50f, command.originalObject.j.e)
		assertNull(command.originalObject.j.i)
	}
}
