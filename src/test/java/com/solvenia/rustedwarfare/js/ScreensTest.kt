/*
 * Drives the module's screens under Robolectric, starting from MainActivity. It covers the plugin
 * list, the ConfigActivity that a row opens, the navigation drawer, the all-files-access request
 * and the chat listener's log. Before each test it writes two archives: one enabled, with a
 * setting of each JSON type, and one disabled. After each test it removes the archives, their
 * unpacked folders and their entries in Main.pluginManager. Lists are measured and laid out by
 * hand so that every row exists. Results are checked by reading the plugin's config.json back from
 * disk.
 */
package com.solvenia.rustedwarfare.js

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.solvenia.rustedwarfare.js.api.event.Events
import com.solvenia.rustedwarfare.js.api.event.player.PlayerChatEvent
import com.solvenia.rustedwarfare.js.ui.config.ConfigActivity
import com.solvenia.rustedwarfare.js.utils.FileUtils
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The module's screens from the app's start: plugin list, plugin settings, drawer, storage access, chat log. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

	/**
	 * Set in twoPlugins before each test.
	 */
	private lateinit var first: File
	private lateinit var second: File

	@Before
	fun twoPlugins() {
		TestSupport.clearListeners()
		// The settings cover a boolean true and false, an integer, a decimal, a string and an
		// array, one for each kind of editor the settings screen offers.
		first = TestSupport.archive("ScreensTestFirst.rjs", mapOf(
			"mod.json" to TestSupport.modJson("ScreensTestFirst"),
			"config.json" to """{"enabled":true,"sound":true,"music":false,"count":3,"speed":1.5,"label":"hi","list":[1,2]}"""
		))
		// This plugin starts disabled, so its switch can be turned on and then off.
		second = TestSupport.archive("ScreensTestSecond.rjs", mapOf(
			"mod.json" to TestSupport.modJson("ScreensTestSecond"),
			"config.json" to """{"enabled":false}"""
		))
	}

	/** Removes the archives, their unpacked copies (whose config.json the screens change) and their entries in the shared manager. */
	@After
	fun removePlugins() = listOf(first, second).forEach { archive ->
		Main.pluginManager.getPluginMap().remove(md5(archive))?.tempDir?.deleteRecursively()
		archive.delete()
	}

	/**
	 * The !! fails at the lookup itself when a view id is missing from the layout.
	 */
	private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

	private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

	private fun md5(archive: File) = FileUtils.getFileMD5(archive)!!

	/**
	 * This reads the file on disk, so assertions see what was saved, not what is held in memory.
	 */
	private fun saved(archive: File) = JSONObject(Main.pluginManager.getPlugin(md5(archive))!!.config.file.readText())

	/**
	 * setup takes the activity through create, start and resume, so its views and list exist.
	 */
	private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

	/** Lays out every row of a list at once (the shared plugin manager may hold more plugins than fit). */
	private fun rows(list: RecyclerView): List<View> {
		// UNSPECIFIED height lets the list measure its full content. Laying it out at that height
		// then leaves no row off screen.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		list.layout(0, 0, 480, list.measuredHeight)
		// After that layout, childCount equals the number of rows.
		return (0 until list.childCount).map { list.getChildAt(it) }
	}

	/**
	 * Rows are matched by the display name shown; single fails if no row or more than one row
	 * matches.
	 */
	private fun row(home: Activity, archive: File) = rows(home.view(R.id.jsList))
		.single { it.view<TextView>(R.id.modNameView).text.toString() == Main.pluginManager.getPlugin(md5(archive))!!.displayName }

	/** Taps the plugin's row and starts the settings screen with the intent that the tap started. */
	private fun settings(home: Activity, archive: File): ConfigActivity {
		// The click starts an activity that Robolectric only records. That intent is checked and
		// then used to build the real ConfigActivity.
		row(home, archive).performClick()
		val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
		assertEquals(ConfigActivity::class.java.name, started.component!!.className)
		assertEquals(md5(archive), started.getStringExtra("pluginFileMd5"))
		return Robolectric.buildActivity(ConfigActivity::class.java, started).setup().get()
	}

	/** The settings rows by key, each as the one value view it shows. */
	private fun values(settings: ConfigActivity) = rows(settings.view(R.id.configRecyclerView)).associate { row ->
		row.view<TextView>(R.id.keyTextView).text.toString() to
			listOf(R.id.valueSwitch, R.id.valueEditText, R.id.valueTextView).map { row.view<View>(it) }.single { it.visibility == View.VISIBLE }
	}

	@Test
	fun theListShowsBothPluginsWithNameDescriptionAndSwitch() {
		val home = home()
		for ((archive, enabled) in listOf(first to true, second to false)) {
			val row = row(home, archive)
			// Each row shows its plugin's description, and its switch matches the enabled flag in
			// that plugin's config.json.
			assertEquals(Main.pluginManager.getPlugin(md5(archive))!!.description, row.view<TextView>(R.id.modDescription).text.toString())
			assertEquals(enabled, row.view<Switch>(R.id.modSwitch).isChecked)
		}
	}

	@Test
	fun aSwitchOnTheListSavesEnabled() {
		// The second plugin starts disabled, so the first click turns it on and the second turns
		// it off.
		val switch = row(home(), second).view<Switch>(R.id.modSwitch)
		switch.performClick()
		assertTrue(saved(second).getBoolean("enabled"))
		// Turning the switch on also puts the plugin among the manager's enabled plugins, not just
		// in config.json.
		assertTrue(Main.pluginManager.getEnabledPlugins().any { it.md5 == md5(second) })
		switch.performClick()
		assertFalse(saved(second).getBoolean("enabled"))
	}

	@Test
	fun aRowOpensThatPluginsSettingsScreenWhichCloses() {
		val settings = settings(home(), first)
		// textView5 shows the description.
		val texts = listOf(R.id.title, R.id.author, R.id.version, R.id.textView5).map { settings.view<TextView>(it).text.toString() }
		assertEquals(listOf("ScreensTestFirst Display", "tester", "1.0", "ScreensTestFirst plugin"), texts)
		// Rows follow the key order of config.json.
		assertEquals(listOf("enabled", "sound", "music", "count", "speed", "label", "list"), values(settings).keys.toList())

		settings.view<View>(R.id.close).performClick()
		// The close button finishes the settings screen.
		assertTrue(settings.isFinishing)
	}

	@Test
	fun eachKindOfSettingIsEditedAsItsTypeAndSaved() {
		val values = values(settings(home(), first))

		val sound = values.getValue("sound") as Switch
		assertTrue(sound.isChecked)
		// A single click on the switch saves the opposite boolean.
		sound.performClick()
		assertFalse(saved(first).getBoolean("sound"))

		val count = values.getValue("count") as EditText
		assertEquals(listOf("3", InputType.TYPE_CLASS_NUMBER), listOf(count.text.toString(), count.inputType))
		// Empty text is refused: a toast appears, the field goes back to "3" and the file keeps 3.
		count.setText("")
		assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast())
		assertEquals("3", count.text.toString())
		assertEquals(3, saved(first).get("count"))
		// Valid text is saved as an integer, not as a string.
		count.setText("12")
		assertEquals(12, saved(first).get("count"))

		val speed = values.getValue("speed") as EditText
		speed.setText("2")
		// The cursor is placed after "2", so the period and 5 keys type "2.5", which is saved as
		// the decimal 2.5.
		speed.setSelection(1)
		listOf(KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5).forEach { speed.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)) }
		assertEquals(2.5, saved(first).get("speed"))

		val label = values.getValue("label") as EditText
		assertEquals(listOf("hi", InputType.TYPE_CLASS_TEXT), listOf(label.text.toString(), label.inputType))
		// Text settings save the string exactly as typed.
		label.setText("hello")
		assertEquals("hello", saved(first).get("label"))

		val list = values.getValue("list")
		// An array is shown read-only as compact JSON, with no edit field.
		assertFalse(list is EditText)
		assertEquals("[1,2]", (list as TextView).text.toString())
	}

	/** Binds one row to each position in turn, as a list does with a row that it recycles while scrolling. */
	private fun rebind(list: RecyclerView, vararg positions: Int): View {
		// The cast allows bindViewHolder, whose holder type is otherwise unknown here.
		@Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
		// One holder is bound to several positions in turn, the way a list reuses a row for other
		// items.
		val holder = adapter.createViewHolder(list, 0)
		positions.forEach { adapter.bindViewHolder(holder, it) }
		return holder.itemView
	}

	@Test
	fun aRecycledRowSavesNothingForThePluginOrSettingThatItShowedBefore() {
		val home = home()
		val plugins: RecyclerView = home.view(R.id.jsList)
		// The row is bound first to the first plugin and then to the second. The first plugin's
		// enabled stays true, so rebinding wrote nothing back for it.
		rebind(plugins, plugins.getChildAdapterPosition(row(home, first)), plugins.getChildAdapterPosition(row(home, second)))
		assertTrue(saved(first).getBoolean("enabled"))

		val screen = settings(home, first)
		val settings: RecyclerView = screen.view(R.id.configRecyclerView)
		val keys = values(screen).keys.toList()
		// Moving the switch row from "sound" to "music" leaves "sound" saved as true.
		rebind(settings, keys.indexOf("sound"), keys.indexOf("music"))
		assertTrue(saved(first).getBoolean("sound"))
		// When the field moves from count to label, it shows label's "hi", not the count text.
		assertEquals("hi", rebind(settings, keys.indexOf("count"), keys.indexOf("label")).view<EditText>(R.id.valueEditText).text.toString())
		// Moving back from label to count must not save count's text into label, so the file keeps
		// "hi".
		rebind(settings, keys.indexOf("label"), keys.indexOf("count"))
		assertEquals("hi", saved(first).get("label"))
	}

	@Test
	fun aSettingSavedOnTheSettingsScreenSurvivesALaterSwitchOnTheList() {
		val home = home()
		val settings = settings(home, first)
		(values(settings).getValue("label") as EditText).setText("hello")
		// The label edit was saved before the screen closed.
		settings.view<View>(R.id.close).performClick()

		// This later switch on the list saves enabled=false without overwriting the label with an
		// older copy.
		row(home, first).view<Switch>(R.id.modSwitch).performClick()

		assertFalse(saved(first).getBoolean("enabled"))
		assertEquals("hello", saved(first).get("label"))
	}

	@Test
	fun theDrawerReachesGalleryAndSlideshowAndBackLeadsHome() {
		val home = home()
		// The NavHostFragment's controller reports which destination is current.
		val navController = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
		assertEquals("Settings", home.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings).title!!.toString())

		fun choose(item: Int, text: Int): String {
			// Opens the drawer without animation, picks the menu item, and then runs the main
			// looper so the navigation finishes before the destination is read.
			home.view<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
			home.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
			shadowOf(Looper.getMainLooper()).idle()
			assertEquals(item, navController.currentDestination!!.id)
			// Gives "title: text", for example "Gallery: This is gallery Fragment".
			return "${home.supportActionBar!!.title}: ${home.view<TextView>(text).text}"
		}
		assertEquals("Gallery: This is gallery Fragment", choose(R.id.nav_gallery, R.id.text_gallery))
		assertEquals("Slideshow: This is slideshow Fragment", choose(R.id.nav_slideshow, R.id.text_slideshow))

		// Back from slideshow leads to home, and the plugin row is found in the list again.
		home.onBackPressedDispatcher.onBackPressed()
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(R.id.nav_home, navController.currentDestination!!.id)
		assertEquals("Home", home.supportActionBar!!.title.toString())
		row(home, first)
	}

	@Test
	fun theFloatingButtonAsksForAllFilesAccessAndTheResultIsToasted() {
		val home = home()
		// The AppOpsManager shadow lets each pass set the all-files mode before the button is
		// pressed.
		val appOps = shadowOf(home.getSystemService(AppOpsManager::class.java))
		// Android reads the shared storage volume when it answers whether all-files access is granted.
		ShadowEnvironment.addExternalDir("emulated/0")
		for ((mode, toast) in listOf(AppOpsManager.MODE_IGNORED to "Storage access denied", AppOpsManager.MODE_ALLOWED to "Storage access granted")) {
			appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.applicationInfo.uid, home.packageName, mode)
			home.view<View>(R.id.fab).performClick()
			val request = shadowOf(home).nextStartedActivityForResult
			assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
			assertEquals("package:${home.packageName}", request.intent.dataString)
			// Both passes return RESULT_OK, so the toast text follows the app-op mode set just
			// before, not the result code.
			shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null)
			assertEquals(toast, ShadowToast.getTextOfLatestToast())
		}
	}

	@Test
	fun theChatListenerLogsTheMessage() {
		home()
		// A chat event with no player is fired by hand. MainActivity's listener logs it as "chat:
		// " plus the message under the MainActivity tag.
		Events.fire(PlayerChatEvent(null, "hello"))
		assertEquals(listOf("chat: hello"), ShadowLog.getLogsForTag("MainActivity").map { it.msg })
	}
}
