/*
 * Builds plugin archives through TestSupport, loads them with the shared Main.pluginManager, and
 * checks their mod.json data, refusals, startup from MainMenuActivity, chat rewriting and enable
 * switching. Plugins are looked up by the MD5 of their archive file, and each test deletes the
 * archives it made. Script plugins run JavaScript that can require other scripts and register
 * event listeners. Java plugins carry a compiled Mod subclass, whose public counters the tests
 * read by reflection.
 */
package com.solvenia.rustedwarfare.js

import com.corrodinggames.rts.appFramework.MainMenuActivity
import com.corrodinggames.rts.gameFramework.j.bi
import com.corrodinggames.rts.gameFramework.j.c
import com.corrodinggames.rts.gameFramework.k5
import com.solvenia.rustedwarfare.js.api.GameEngine
import com.solvenia.rustedwarfare.js.api.network.InputNetStream
import com.solvenia.rustedwarfare.js.api.network.packet.Packet
import com.solvenia.rustedwarfare.js.mod.Plugin
import com.solvenia.rustedwarfare.js.utils.FileUtils
import dalvik.system.DexClassLoader
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Plugins from the plugin folder: loading, refusing, starting at the main menu, switching. */
@RunWith(RobolectricTestRunner::class)
class PluginTest {

	/**
	 * Archives made by the current test, deleted by removeArchives after it.
	 */
	private val archives = ArrayList<File>()

	@Before
	fun clean() = TestSupport.clearListeners()

	@After
	fun removeArchives() = archives.forEach { it.delete() }

	/**
	 * Records each archive so that removeArchives deletes it even when the test fails.
	 */
	private fun archive(name: String, entries: Map<String, Any>) = TestSupport.archive(name, entries).also { archives.add(it) }

	/** A JavaScript plugin whose script logs a greeting made by a required module and rewrites chat. */
	private fun scriptPlugin(name: String, enabled: Boolean) = archive(
		"$name.rjs", mapOf(
			"mod.json" to TestSupport.modJson(name),
			"config.json" to """{"enabled":$enabled,"greeting":"hello from $name"}""",
			"scripts/words.js" to """
				exports.greet = function (text) { return text + " via a module"; };
				exports.shout = function (text) { return String(text).toUpperCase(); };
			""",
			"scripts/main.js" to """
				var words = require("words");
				Packages.android.util.Log.i("$name", words.greet(__config__.get("greeting")));
				importClass(Packages.com.solvenia.rustedwarfare.js.api.event.Events);
				importClass(Packages.com.solvenia.rustedwarfare.js.api.event.player.PlayerChatEvent);
				Events.on(PlayerChatEvent, function (event) { event.setMessage(words.shout(event.getMessage())); });
			"""
		)
	)

	/** A Java plugin: an archive of class files whose main class counts init and loadContent calls. */
	private fun javaPlugin(name: String) = archive(
		"$name.jar", mapOf(
			"mod.json" to TestSupport.modJson(name, ""","java":true,"main":"sample.$name""""),
			"config.json" to """{"enabled":true}"""
		) + TestSupport.compile(
			"sample.$name", """
			package sample;
			public class $name extends com.solvenia.rustedwarfare.js.mod.Mod {
				public String initName;
				public int contentLoads;
				@Override public void init(com.solvenia.rustedwarfare.js.mod.Plugin plugin) { initName = plugin.getName(); }
				@Override public void loadContent() { contentLoads++; }
			}
			"""
		)
	)

	/**
	 * loadPlugin handles every archive present, not just this one. The !! makes the call fail at
	 * once if this archive was refused.
	 */
	private fun loaded(file: File): Plugin {
		TestSupport.pluginFolder()
		Main.pluginManager.loadPlugin()
		return Main.pluginManager.getPlugin(FileUtils.getFileMD5(file)!!)!!
	}

	/**
	 * The class comes from the plugin's own class loader, so its fields can only be reached by
	 * reflection on the runtime class.
	 */
	private fun field(plugin: Plugin, name: String) = plugin.mainMod!!.javaClass.getField(name).get(plugin.mainMod)

	@Test
	fun scriptAndJavaPluginsLoadWithTheirModJson() {
		val script = loaded(scriptPlugin("Loaded", true))
		// TestSupport.modJson supplies author "tester", version "1.0", description "<name> plugin"
		// and display name "<name> Display".
		assertEquals(listOf("Loaded", "tester", "1.0", "Loaded plugin", "Loaded Display"), listOf(script.name, script.author, script.version, script.description, script.displayName))
		assertFalse(script.java)
		// The archive is unpacked into tempDir, keeping its folder layout.
		assertTrue(File(script.tempDir, "scripts/main.js").isFile)

		val java = loaded(javaPlugin("LoadedJava"))
		assertTrue(java.java)
		assertEquals("LoadedJava", field(java, "initName"))
		// The Java plugin's class files are loaded through a DexClassLoader, not the app's own
		// loader.
		assertTrue(java.mainMod!!.javaClass.classLoader is DexClassLoader)
	}

	@Test
	fun archivesWithoutModJsonOrConfigOrAKeyOrMainClassOrForANewerGameAreRefusedAndTheOthersLoad() {
		// Each archive lacks one thing: mod.json, config.json, the author key, a high enough game
		// version, or a main class for a Java plugin.
		val refused = listOf(
			archive("NoModJson.rjs", mapOf("config.json" to """{"enabled":true}""")),
			archive("NoConfig.rjs", mapOf("mod.json" to TestSupport.modJson("NoConfig"))),
			archive("NoAuthor.rjs", mapOf(
				"mod.json" to """{"name":"NoAuthor","version":"1","description":"d","displayName":"n"}""",
				"config.json" to """{"enabled":true}"""
			)),
			archive("Newer.rjs", mapOf(
				"mod.json" to TestSupport.modJson("Newer", ""","minGameVersion":"9.0""""),
				"config.json" to """{"enabled":true}"""
			)),
			archive("NoMain.jar", mapOf(
				"mod.json" to TestSupport.modJson("NoMain", ""","java":true"""),
				"config.json" to """{"enabled":true}"""
			))
		)

		// This single load also processes the five refused archives, which are still in the
		// folder.
		assertEquals("Kept", loaded(scriptPlugin("Kept", true)).name)

		refused.forEach { assertNull(it.name, Main.pluginManager.getPlugin(FileUtils.getFileMD5(it)!!)) }
		val failures = ShadowLog.getLogsForTag("PluginManager").filter { it.msg.startsWith("Failed to load plugin") }
		assertTrue(failures.map { it.msg }.containsAll(refused.map { "Failed to load plugin ${it.name}" }))
		// Dropping the text from " in /" on removes the file path. For example, "mod.json not
		// found in /..." becomes "mod.json not found". NoMain is checked only for its failure log,
		// not its reason.
		val reasons = failures.map { it.throwable.message!!.substringBefore(" in /") }.toSet()
		assertTrue(reasons.containsAll(listOf("mod.json not found", "config.json not found", "Invalid mod.json file", "Plugin Newer requires game version 9.0 or higher")))
	}

	@Test
	fun theMainMenuStartsTheEnabledPluginsOnly() {
		loaded(scriptPlugin("Started", true))
		loaded(scriptPlugin("Stopped", false))
		val java = loaded(javaPlugin("StartedJava"))

		// Setting up MainMenuActivity starts the enabled plugins. Scripts run main.js, and Java
		// mods get loadContent.
		Robolectric.buildActivity(MainMenuActivity::class.java).setup()

		// This message shows that require("words") resolved and that __config__ read the greeting
		// from config.json. The disabled plugin logs nothing.
		assertEquals(listOf("hello from Started via a module"), ShadowLog.getLogsForTag("Started").map { it.msg })
		assertTrue(ShadowLog.getLogsForTag("Stopped").isEmpty())
		assertEquals(1, field(java, "contentLoads"))
	}

	@Test
	fun aScriptsChatListenerRewritesTheChatThatTheGameSends() {
		loaded(scriptPlugin("Shouting", true))
		Robolectric.buildActivity(MainMenuActivity::class.java).setup()
		// Calls b.a("map") before sending, as HookEventsTest's setup does.
		com.corrodinggames.rts.game.b.a("map")
		val connection = c()
		// The added connection receives the outgoing packet, so connection.sent holds the chat
		// that was sent.
		k5.u().bU.aO.add(connection)

		GameEngine.getInstance().netWorkEngine.sendChatMessage("hello")

		assertEquals("Player 1: HELLO", k5.u().bU.chatLog.last())
		// The first UTF string in the sent packet is the message after the script's listener
		// uppercased it.
		assertEquals("HELLO", InputNetStream(Packet(connection.sent.last() as bi)).readUTF())
	}

	@Test
	fun enableAndDisableWriteEnabledToConfigJson() {
		val plugin = loaded(scriptPlugin("Switched", true))
		// Disabling writes enabled=false into config.json on disk, not only into the plugin
		// object.
		Main.pluginManager.disablePlugin(plugin)
		assertFalse(plugin.enabled)
		assertFalse(JSONObject(plugin.config.file.readText()).getBoolean("enabled"))
		Main.pluginManager.enablePlugin(plugin)
		assertTrue(Main.pluginManager.isPluginEnabled(plugin))
		assertTrue(JSONObject(plugin.config.file.readText()).getBoolean("enabled"))
	}
}
