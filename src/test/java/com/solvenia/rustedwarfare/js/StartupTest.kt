/*
 * Checks that starting the app's RWApplication (under Robolectric) leaves every MainDexKit
 * searcher resolved to the expected classes and methods of the game classes on the class path.
 * Each check turns a searcher's stored class or method back into a reflection object through the
 * app's class loader and compares it with the one looked up directly. A second test plants a wrong
 * saved result in SharedPreferences to tell a load from a fresh search, then changes the saved
 * version to force one. A third test counts how many trim-memory levels make the app release the
 * game's memory.
 */
package com.solvenia.rustedwarfare.js

import android.content.ComponentCallbacks2
import android.content.Context
import com.corrodinggames.rts.game.p
import com.corrodinggames.rts.game.units.ce
import com.corrodinggames.rts.gameFramework.c8
import com.corrodinggames.rts.gameFramework.e10
import com.corrodinggames.rts.gameFramework.f.i
import com.corrodinggames.rts.gameFramework.j.ae
import com.corrodinggames.rts.gameFramework.j.bi
import com.corrodinggames.rts.gameFramework.j.c
import com.corrodinggames.rts.gameFramework.k5
import com.corrodinggames.rts.gameFramework.w
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start-up: the manifest's RWApplication searches the game, saves and loads the results. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

	/**
	 * A getter, so each use reads the application Robolectric created for the running test.
	 */
	private val app get() = RuntimeEnvironment.getApplication()

	/**
	 * getDeclaredMethod matches the exact parameter types and throws when none matches, so a wrong
	 * expectation fails while this map is built; Int, Boolean and Float here give the primitive
	 * classes.
	 */
	private fun method(owner: Class<*>, name: String, vararg params: Class<*>) = owner.getDeclaredMethod(name, *params)

	/**
	 * Per searcher, method name to the method it should resolve to; the parameter types tell apart
	 * the many overloads named a, b or c, and an empty map means that searcher must report no
	 * methods.
	 */
	private val expected
		get() = mapOf(
			MainDexKit.gameCommandDexKit to mapOf("executeCommand" to method(e10::class.java, "a")),
			MainDexKit.netWorkEngineDexKit to mapOf(
				"addCommand" to method(ae::class.java, "a", e10::class.java),
				"processSystemPacket" to method(ae::class.java, "a", bi::class.java),
				"processCommandPacket" to method(ae::class.java, "b", bi::class.java),
				"sendChatMessage" to method(ae::class.java, "a", String::class.java),
				"sendSysMessage" to method(ae::class.java, "b", String::class.java),
				"sendRsyncSave" to method(ae::class.java, "a", Boolean::class.java, Boolean::class.java, Boolean::class.java),
				"startGameEvent" to method(ae::class.java, "c"),
				"exitGame" to method(ae::class.java, "c", String::class.java)
			),
			MainDexKit.playerDexKit to mapOf(
				"setMaxTeamId" to method(p::class.java, "a", Int::class.java, Boolean::class.java),
				"getAllPlayers" to method(p::class.java, "d"),
				"getPlayer" to method(p::class.java, "c", Int::class.java)
			),
			MainDexKit.gameEngineDexKit to mapOf(
				"loadGame" to method(com.corrodinggames.rts.game.b::class.java, "a", String::class.java),
				"getGameEngineInstance" to method(k5::class.java, "u"),
				"setStopped" to method(k5::class.java, "c"),
				"setRunning" to method(k5::class.java, "b")
			),
			MainDexKit.mapPingDexKit to emptyMap(),
			MainDexKit.commandControllerDexKit to mapOf("issueAllCommandsLocal" to method(c8::class.java, "c")),
			MainDexKit.connectionDexKit to mapOf("sendPacket" to method(c::class.java, "a", bi::class.java)),
			MainDexKit.canvasDrawerDexKit to mapOf(
				"drawTextWithBackground" to method(w::class.java, "b", Canvas::class.java, String::class.java, Float::class.java, Float::class.java, Paint::class.java, Paint::class.java),
				"drawText" to method(w::class.java, "a", Canvas::class.java, String::class.java, Float::class.java, Float::class.java, Paint::class.java)
			),
			MainDexKit.unitsDexKit to emptyMap(),
			MainDexKit.interfaceEngineDexKit to mapOf(
				"addUnitToSelection" to method(i::class.java, "a", ce::class.java),
				"selectUnit" to method(i::class.java, "b", ce::class.java),
				"removeUnitFromSelection" to method(i::class.java, "c", ce::class.java),
				"isUnitSelected" to method(i::class.java, "d", ce::class.java),
				"showPing" to method(i::class.java, "b", Float::class.java, Float::class.java)
			)
		)

	/**
	 * Compared by position with MainDexKit.allDexKits, so the order must follow that list; g is
	 * the map-ping searcher's class even though it has no methods.
	 */
	private val expectedClasses = listOf(
		e10::class.java, ae::class.java, p::class.java, k5::class.java, com.corrodinggames.rts.game.g::class.java,
		c8::class.java, c::class.java, w::class.java, ce::class.java, i::class.java
	)

	private fun assertFound() {
		assertTrue(app is RWApplication)
		// Every searcher must have found a class, in the order of allDexKits.
		assertEquals(expectedClasses, MainDexKit.allDexKits.map { it.className.getInstance(app.classLoader) })
		// The network searcher must also have found the packet class; !! fails the test if it
		// found none.
		assertEquals(bi::class.java, MainDexKit.netWorkEngineDexKit.packet!!.getInstance(app.classLoader))
		for ((dexKit, methods) in expected) {
			// mapValues keeps the method names as keys, so the names and their methods must both
			// match, while map order does not matter.
			assertEquals(methods, dexKit.methods.mapValues { it.value.getMethodInstance(app.classLoader) })
		}
	}

	@Test
	fun startFindsEveryClassAndMethodTheSearchersAskFor() {
		assertFound()
	}

	@Test
	fun aLaterStartLoadsTheSavedResultsWithoutSearchingUnlessTheVersionChanged() {
		// The saved results sit in a preferences file named after the searcher object's class,
		// keyed by method name.
		val saved = app.getSharedPreferences(MainDexKit.gameEngineDexKit.javaClass.toString(), Context.MODE_PRIVATE)
		// A saved result that no search would give shows whether the next start searched.
		saved.edit().putString("setRunning", MainDexKit.gameEngineDexKit["setStopped"].toDexMethod().serialize()).commit()
		// Per the test's name, a start without a version change should load what is saved, so
		// setRunning must now come back as setStopped's method.
		MainDexKit.init(app)
		assertEquals(method(k5::class.java, "c"), MainDexKit.gameEngineDexKit["setRunning"].getMethodInstance(app.classLoader))
		// A name that was not overwritten still resolves to its real method.
		assertEquals(method(ae::class.java, "a", bi::class.java), MainDexKit.netWorkEngineDexKit["processSystemPacket"].getMethodInstance(app.classLoader))

		// The test relies on this version differing from the one saved, so the next start searches
		// again and restores setRunning.
		app.getSharedPreferences("RWCVERSION", Context.MODE_PRIVATE).edit().putString("version", "1.0.0").commit()
		MainDexKit.init(app)
		assertFound()
	}

	@Test
	fun onlyTheTwoMostSevereTrimLevelsReleaseTheGamesMemory() {
		// The counter is read before and after, so releases from other tests do not matter.
		val releases = com.corrodinggames.rts.gameFramework.m.i.releases
		app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
		assertEquals(releases, com.corrodinggames.rts.gameFramework.m.i.releases)
		app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
		app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
		// The hidden-UI level adds nothing; each of the two later calls adds one.
		assertEquals(releases + 2, com.corrodinggames.rts.gameFramework.m.i.releases)
	}
}
