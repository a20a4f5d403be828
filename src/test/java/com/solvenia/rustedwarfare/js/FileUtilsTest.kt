/*
 * Exercises the FileUtils helpers under Robolectric, against a temporary folder that JUnit makes
 * fresh for each test and deletes afterwards. Each test writes its own input files, calls a
 * helper, and compares the bytes, text or JSON it reads back. The toast check reads the shown text
 * through Robolectric's toast shadow.
 */
package com.solvenia.rustedwarfare.js

import com.solvenia.rustedwarfare.js.utils.FileUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** File helpers: copying, MD5, unzipping, text and JSON files, paths and toasts. */
@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

	@get:Rule
	val folder = TemporaryFolder()

	@Test
	fun copiesAFileAndCopiesIntoANewFolder() {
		// More than the 16 KiB buffer, so the copy takes several rounds.
		val bytes = Random(1).nextBytes(40_000)
		// Seed 1 gives the same 40,000 bytes on every run, so a failure can be repeated.
		val source = folder.newFile("source.bin").apply { writeBytes(bytes) }

		val copy = File(folder.root, "copy.bin")
		FileUtils.copy(source, copy)
		// The folder a/b does not exist yet; the assert below expects the helper to create it and
		// keep the source's file name.
		FileUtils.copyFileToDirectory(source.path, File(folder.root, "a/b").path)

		assertArrayEquals(bytes, copy.readBytes())
		assertArrayEquals(bytes, File(folder.root, "a/b/source.bin").readBytes())
	}

	@Test
	fun md5IsTheHexDigestOrNullForAMissingFile() {
		val file = folder.newFile().apply { writeText("abc") }
		assertEquals("900150983cd24fb0d6963f7d28e17f72", FileUtils.getFileMD5(file))
		// A file that does not exist gives null, not an exception.
		assertNull(FileUtils.getFileMD5(File(folder.root, "missing")))
	}

	@Test
	fun unzipMakesNestedFoldersAndSkipsEntriesLeavingTheFolder() {
		val zip = folder.newFile("plugin.zip")
		// There are three entries: one whose name climbs out of the target with "..", one nested
		// two folders deep, and a folder entry with a trailing slash and no data.
		ZipOutputStream(zip.outputStream()).use { out ->
			for ((name, text) in listOf("../evil.txt" to "evil", "scripts/lib/main.js" to "main", "empty/" to null)) {
				out.putNextEntry(ZipEntry(name))
				text?.let { out.write(it.toByteArray()) }
				out.closeEntry()
			}
		}
		val target = File(folder.root, "out")

		FileUtils.unzipFile(zip.path, target.path)

		assertEquals("main", File(target, "scripts/lib/main.js").readText())
		assertTrue(File(target, "empty").isDirectory)
		// Had the ".." entry been followed, evil.txt would land in the temporary root, one level
		// above out.
		assertFalse(File(folder.root, "evil.txt").exists())
	}

	@Test
	fun textAndJsonFilesAreWrittenAppendedAndRead() {
		val text = File(folder.root, "notes.txt").path
		FileUtils.writeFileText(text, "one\r\ntwo")
		FileUtils.addFileText(text, "\nthree")
		// The read joins lines with \n and ends with one, so "one\r\ntwo" plus "\nthree" comes
		// back as three \n-ended lines.
		assertEquals("one\ntwo\nthree\n", FileUtils.readFileText(text))
		// Writing replaces the whole file instead of appending to it.
		FileUtils.writeFileText(text, "new")
		assertEquals("new\n", FileUtils.readFileText(text))

		val json = File(folder.root, "config.json").path
		FileUtils.writeJSON(json, JSONObject().put("enabled", true).put("name", "x"))
		assertEquals(listOf(true, "x"), FileUtils.readJSON(json).run { listOf(getBoolean("enabled"), getString("name")) })
		// The same writeJSON takes a JSONArray, which readJSONArray reads back.
		FileUtils.writeJSON(json, JSONArray().put(1).put("two"))
		assertEquals(listOf(1, "two"), FileUtils.readJSONArray(json).run { listOf(getInt(0), getString(1)) })
	}

	@Test
	fun prettyPathIsRelativeToTheFolderAndToastShowsTheText() {
		// The path is relative to the folder, with no leading separator.
		assertEquals("scripts/main.js", FileUtils.getPrettyPath(folder.root, File(folder.root, "scripts/main.js")))
		FileUtils.toast("saved")
		assertEquals("saved", ShadowToast.getTextOfLatestToast())
	}
}
