/*
 * Robolectric tests of the chapters screen and what it leads to: the home link from the thought,
 * and the splash's choice of thought or chapters by stored date. They also cover the side menu
 * entries, opening a chapter in the reader and the rate prompt. Links to other apps are checked
 * through the intents Robolectric records instead of running those apps. Several tests start
 * MainActivity more than once, so preferences written by one start shape the next.
 */
package com.evneto.rich_dad_poor_dad.ui

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.currentDestination
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.idleFor
import com.evneto.rich_dad_poor_dad.navHost
import com.evneto.rich_dad_poor_dad.startMain
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import com.evneto.rich_dad_poor_dad.util.getCurrentDate
import com.folioreader.FolioReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChaptersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each access builds a new PreferenceProvider, but all of them read and write the same stored
     * preferences.
     */
    private val preferences get() = PreferenceProvider(app)

    /** Starts the app on a day whose thought was already seen, so the splash goes to the chapters. */
    private fun startOnChapters(): MainActivity {
        preferences.setCurrentDate(getCurrentDate())
        return startMain()
    }

    /**
     * Each call takes the next recorded intent off Robolectric's queue, so two calls return two
     * different starts; null when none is left.
     */
    private fun nextStartedIntent(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The holder is null for a row that is not laid out, and the !! then fails the test.
     */
    private fun MainActivity.row(recycler: Int, position: Int) =
        findViewById<RecyclerView>(recycler).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun homeOnTheThoughtShowsTheTwelveChapters() {
        val activity = startMain()
        activity.findViewById<TextView>(R.id.tvHome).performClick()
        idleFor(100)
        assertEquals(R.id.chaptersFragment, activity.currentDestination())
        // Leaving the thought stores today's date, which is what sends later starts straight to
        // the chapters.
        assertEquals(getCurrentDate(), preferences.getCurrentDate())
        // popBackStack returning false shows the chapters screen is the only back-stack entry, so
        // back cannot return to the splash or thought.
        assertFalse(activity.navHost().navController.popBackStack())
        assertEquals("Chapters", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(12, activity.findViewById<RecyclerView>(R.id.recyclerChapters).adapter!!.itemCount)
        // Positions are zero-based, so row 2 is the third chapter.
        val row = activity.row(R.id.recyclerChapters, 2)
        assertEquals("Chapter 3", row.findViewById<TextView>(R.id.tvChapterName).text.toString())
        assertEquals("9 pages", row.findViewById<TextView>(R.id.tvPages).text.toString())
        assertEquals("18 min", row.findViewById<TextView>(R.id.tvMins).text.toString())
        assertNotNull(row.findViewById<ImageView>(R.id.imgChapter).drawable)
    }

    @Test
    fun splashGoesToTheThoughtOnlyWhenTodaysThoughtWasNotSeen() {
        // A stored date other than today's makes the splash go to the thought; startOnChapters
        // then stores today's date and the splash goes to the chapters.
        preferences.setCurrentDate("01-01-2000")
        assertEquals(R.id.thoughtFragment, startMain().currentDestination())
        assertEquals(R.id.chaptersFragment, startOnChapters().currentDestination())
    }

    @Test
    fun sideMenuEntriesOpenTheirScreensAndLinks() {
        val activity = startOnChapters()
        activity.findViewById<ImageView>(R.id.imgMenu).performClick()
        idleFor(1000)
        // Steps the drawer's pending scroll so the open animation settles before isDrawerOpen is
        // checked.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).computeScroll()
        idleFor(100)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.recyclerMenus).adapter!!.itemCount)

        // Entries 0, 2 and 3 navigate inside the app, and back returns to the chapters each time.
        for ((entry, destination) in listOf(0 to R.id.authorFragment, 2 to R.id.cashFlowFragment, 3 to R.id.thoughtTimeFragment)) {
            activity.row(R.id.recyclerMenus, entry).performClick()
            idleFor(100)
            assertEquals(destination, activity.currentDestination())
            activity.onBackPressed()
            idleFor(100)
            assertEquals(R.id.chaptersFragment, activity.currentDestination())
        }
        // Entries 1, 4 and 5 start outside intents, and their data URIs are compared in this
        // order.
        val links = listOf(1, 4, 5).map { entry ->
            activity.row(R.id.recyclerMenus, entry).performClick()
            nextStartedIntent()!!.data.toString()
        }
        assertEquals(
            listOf(app.getString(R.string.app_video_link), "market://details?id=${app.packageName}", app.getString(R.string.other_apps_link)),
            links
        )
    }

    @Test
    fun aChapterRowOpensTheReaderAndTheNextVisitReopensIt() {
        startOnChapters().row(R.id.recyclerChapters, 2).performClick()
        val opened = nextStartedIntent()!!
        assertEquals(FolioReaderActivity::class.java.name, opened.component!!.className)
        assertEquals(R.raw.chapter_3, opened.getIntExtra(FolioReaderActivity.EXTRA_RAW_ID, 0))

        // The second start opens the reader again on the same raw resource without any click.
        startOnChapters()
        assertEquals(R.raw.chapter_3, nextStartedIntent()!!.getIntExtra(FolioReaderActivity.EXTRA_RAW_ID, 0))
    }

    @Test
    fun moreThanTenVisitsPromptToRateUntilAlreadyRated() {
        // Worked through: a count of 10 becomes 11 with no dialog. The next start, at 11, shows
        // the prompt and resets the count to 0.
        preferences.setRateCount(10)
        startOnChapters()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(11, preferences.getRateCount())

        startOnChapters()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, preferences.getRateCount())
        dialog.findViewById<TextView>(R.id.tvRateApp).performClick()
        assertEquals("market://details?id=${app.packageName}", nextStartedIntent()!!.data.toString())
        dialog.findViewById<TextView>(R.id.tvShareApp).performClick()
        assertEquals(Intent.ACTION_CHOOSER, nextStartedIntent()!!.action)
        dialog.findViewById<TextView>(R.id.tvShareAppOnWhatsApp).performClick()
        assertEquals("com.whatsapp", nextStartedIntent()!!.`package`)
        // Rating and both share buttons leave the dialog open; only "no thanks" and "already"
        // close it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvNoThanks).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(preferences.isAlreadyRated())

        // Setting 11 again brings a new prompt; "already" marks the app rated.
        preferences.setRateCount(11)
        startOnChapters()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<TextView>(R.id.tvAlready).performClick()
        assertFalse(second.isShowing)
        assertTrue(preferences.isAlreadyRated())

        preferences.setRateCount(11)
        startOnChapters()
        // Once rated, no new dialog is made, so the latest dialog is still the second one by
        // identity.
        assertTrue(ShadowDialog.getLatestDialog() === second)
    }
}
