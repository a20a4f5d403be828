package com.solvenia.rustedwarfare.js.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.corrodinggames.rts.appFramework.MainMenuActivity
import com.solvenia.rustedwarfare.js.ConfigConstants
import com.solvenia.rustedwarfare.js.MainActivity
import com.solvenia.rustedwarfare.js.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The host's part of a start (README: start command), not a test: Robolectric stands in for Android and
 * creates the manifest's RWApplication (start-up searches and hooks run), the game opens its main menu
 * (the enabled plugins start), then the module's MainActivity opens on the plugin list. It prints the
 * list and what the plugins logged, and writes a screenshot of the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class HostStart {

	@Test
	fun start() {
		// The game's own folder on shared storage, where users put plugins.
		File(ConfigConstants.RJS_DIR).mkdirs()
		val logged = ShadowLog.getLogs().size
		Robolectric.buildActivity(MainMenuActivity::class.java).setup()
		val pluginLogs = ShadowLog.getLogs().drop(logged)

		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		shadowOf(Looper.getMainLooper()).idle()
		val list = activity.findViewById<RecyclerView>(R.id.jsList)
		println("Plugin list (${list.childCount} shown):")
		for (index in 0 until list.childCount) {
			val row = list.getChildAt(index)
			val name = row.findViewById<TextView>(R.id.modNameView).text
			val description = row.findViewById<TextView>(R.id.modDescription).text
			val enabled = if (row.findViewById<Switch>(R.id.modSwitch).isChecked) "on" else "off"
			println("  $name - $description [$enabled]")
		}
		println("Logged while the main menu started the plugins:")
		// Android's own activity lifecycle lines are left out.
		pluginLogs.filter { it.tag != "LifecycleMonitor" }.forEach { println("  ${it.tag}: ${it.msg}") }

		val view = activity.window.decorView
		val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
		view.draw(Canvas(screenshot))
		val file = File("target/start/plugin-list.png").absoluteFile
		file.parentFile!!.mkdirs()
		file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Screenshot of the plugin list: $file")
	}
}
