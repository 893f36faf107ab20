/*
 * Drives FolioReader under Robolectric: openBook only records an Intent for FolioReaderActivity,
 * which the tests then start by hand and inspect through the WebView's last loaded HTML and its
 * scroll offset. The reader tests expect closing the activity to report a ReadLocator to the
 * listener, and expect that locator to restore the scroll when it is set again, unless its bookId
 * names another book. The EPUB tests build zip archives in memory and check EpubBook's title, its
 * spine order and its refusal of incomplete books.
 */
package com.folioreader

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.LinearLayout
import com.evneto.rich_dad_poor_dad.R
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.AppUtil
import com.folioreader.util.ReadLocatorListener
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clear() = FolioReader.clear()

    /**
     * Takes the next Intent recorded by startActivity; this is null if openBook started nothing,
     * and the later component!! would then throw.
     */
    private fun openedReaderIntent(): Intent = shadowOf(app).nextStartedActivity

    /**
     * setup() moves the activity through create, start and resume, so its views exist when the
     * test reads them.
     */
    private fun reader(intent: Intent) = Robolectric.buildActivity(FolioReaderActivity::class.java, intent).setup()

    /**
     * Robolectric records the last loadDataWithBaseURL call, and data is the HTML string passed to
     * it.
     */
    private fun WebView.shownData(): String = shadowOf(this).lastLoadDataWithBaseURL.data

    /**
     * Assumes the content view's first child is a LinearLayout whose second child is the WebView;
     * any other layout fails here with a ClassCastException.
     */
    private val FolioReaderActivity.webView: WebView
        get() = (window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(1) as WebView

    @Test
    fun openBookShowsTheChapterAndResumesWhereTheReaderLeftOff() {
        var saved: ReadLocator? = null
        // 0xFF112233 is a Long above Int.MAX_VALUE, so toInt() wraps it to the ARGB int -15654349.
        FolioReader.get().setReadLocatorListener(ReadLocatorListener { saved = it })
            .setConfig(Config().setThemeColorInt(0xFF112233.toInt()), true).openBook(R.raw.chapter_3)
        val intent = openedReaderIntent()
        assertEquals(FolioReaderActivity::class.java.name, intent.component!!.className)

        val first = reader(intent)
        assertTrue(first.get().webView.shownData().contains("<h1>Chapter 3</h1>"))
        first.get().webView.scrollTo(0, 120)
        // Destroying the activity is what the test expects to fire the listener, so saved!! below
        // throws if no locator was reported.
        first.pause().stop().destroy()

        val locator = saved!!
        assertEquals("chapter_3", locator.bookId)
        // A Gson round trip (serialise, parse, serialise again) must give the same JSON.
        assertEquals(locator.toJson(), Gson().fromJson(locator.toJson(), ReadLocator::class.java).toJson())
        assertEquals(0xFF112233.toInt(), AppUtil.getSavedConfig(app).themeColor)

        FolioReader.get().setReadLocator(locator)
        val again = reader(intent)
        // Runs the work posted to the main looper so that the restored scroll has been applied
        // before scrollY is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(120, again.get().webView.scrollY)
    }

    @Test
    fun aLocatorOfAnotherBookIsIgnored() {
        // The locator's bookId "chapter_5" does not match the opened chapter_3, so the scroll is
        // expected to stay at 0.
        FolioReader.get().setReadLocator(ReadLocator("chapter_5", "OEBPS/chapter.xhtml", 300)).openBook(R.raw.chapter_3)
        val reader = reader(openedReaderIntent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reader.get().webView.scrollY)
        assertTrue(reader.get().webView.shownData().contains("Chapter 3"))
    }

    private fun epub(files: Map<String, String>): ByteArrayInputStream {
        val bytes = ByteArrayOutputStream()
        // use() closes the ZipOutputStream, which writes the central directory; reading bytes
        // before that would give an incomplete archive.
        ZipOutputStream(bytes).use { zip ->
            files.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
        }
        return ByteArrayInputStream(bytes.toByteArray())
    }

    private val container = "META-INF/container.xml" to
        """<container><rootfiles><rootfile full-path="book/content.opf"/></rootfiles></container>"""
    /**
     * The spine lists b before a, the reverse of the manifest, and hrefs are relative to the book/
     * folder of the OPF file.
     */
    private val opf = "book/content.opf" to
        """<package><metadata><dc:title xmlns:dc="dc">Two</dc:title></metadata>
           <manifest><item id="a" href="a.xhtml"/><item id="b" href="b.xhtml"/></manifest>
           <spine><itemref idref="b"/><itemref idref="a"/></spine></package>"""

    @Test
    fun epubSpineGivesTheReadingOrderRelativeToThePackageFile() {
        val book = EpubBook.read(epub(mapOf(container, opf, "book/a.xhtml" to "A", "book/b.xhtml" to "B")))
        assertEquals("Two", book.title)
        assertEquals(listOf("book/b.xhtml", "book/a.xhtml"), book.spine)
        assertEquals("B", book.document(0))
    }

    @Test
    fun epubWithAMissingFileIsRefused() {
        // b.xhtml is left out, so the read is expected to fail with an IOException that names the
        // full path book/b.xhtml.
        val missingDocument = runCatching { EpubBook.read(epub(mapOf(container, opf, "book/a.xhtml" to "A"))) }
        assertTrue(missingDocument.exceptionOrNull() is IOException)
        assertTrue(missingDocument.exceptionOrNull()!!.message!!.contains("book/b.xhtml"))
        // Without META-INF/container.xml, the package file cannot be found, and an IOException is
        // expected.
        val noContainer = runCatching { EpubBook.read(epub(mapOf(opf))) }
        assertNotNull(noContainer.exceptionOrNull() as? IOException)
    }
}
