/*
 * Inflates every binding class found in the databinding source folder, with the app's theme, and
 * requires a root view and a non-null value in each of its public fields.
 */
package com.solvenia.rustedwarfare.js.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.solvenia.rustedwarfare.js.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every view binding in databinding/ inflates its layout and binds each of its views. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

	@Test
	fun everyBindingInflatesItsLayoutAndBindsAllItsViews() {
		// A themed context, so views that read the app theme's attributes can inflate.
		val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RustedWarfareRjs))
		// The folder is read relative to the working directory; each file name minus .java is
		// taken as a binding class, and !! fails if the folder is missing.
		val bindings = File("src/main/java/com/solvenia/rustedwarfare/js/databinding").list()!!.map { it.removeSuffix(".java") }
		assertTrue(bindings.isNotEmpty())
		for (name in bindings) {
			val type = Class.forName("${javaClass.packageName}.$name")
			val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
			assertNotNull(name, type.getMethod("getRoot").invoke(binding))
			// fields lists only public fields, the bound views, and each must have been bound.
			for (field in type.fields) {
				assertNotNull("$name.${field.name}", field.get(binding))
			}
		}
	}
}
