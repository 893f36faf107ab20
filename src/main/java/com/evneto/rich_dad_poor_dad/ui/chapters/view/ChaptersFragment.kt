/*
 * Builds a book reader's home screen: a chapter list and a drawer side menu, each a Groupie
 * adapter, with chapters opened in FolioReader. onViewCreated registers this fragment as the
 * highlight, locator and close listener on the shared FolioReader instance, fills both lists, then
 * runs the rate-prompt counter. On each visit the counter either shows a rate/share dialog and the
 * Play in-app review flow, or reopens the last saved chapter. openBook restores the stored reading
 * locator and records the chapter index, while saveReadLocator stores the positions FolioReader
 * reports back, so reading state passes through AppUtil between visits.
 */
package com.evneto.rich_dad_poor_dad.ui.chapters.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.HighLight
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.AppUtil
import com.folioreader.util.OnHighlightListener
import com.folioreader.util.ReadLocatorListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.databinding.DialogRateShareBinding
import com.evneto.rich_dad_poor_dad.databinding.FragmentChaptersBinding
import com.evneto.rich_dad_poor_dad.ui.chapters.model.ChapterModel
import com.evneto.rich_dad_poor_dad.ui.chapters.model.SideMenuModel
import com.evneto.rich_dad_poor_dad.ui.base.BaseCustomDialog
import com.evneto.rich_dad_poor_dad.util.Constants
import com.evneto.rich_dad_poor_dad.util.goForOtherApps
import com.evneto.rich_dad_poor_dad.util.goToAppVideo
import com.evneto.rich_dad_poor_dad.util.rateApplication
import com.evneto.rich_dad_poor_dad.util.shareAppOnWhatsApp
import com.evneto.rich_dad_poor_dad.util.shareApplication
import com.evneto.rich_dad_poor_dad.util.sideMenuList
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ChaptersFragment : Fragment(), KodeinAware, BaseCustomDialog.DialogListener, OnHighlightListener,
    ReadLocatorListener, FolioReader.OnClosedListener, View.OnClickListener {

    /**
     * Kodein container taken from the fragment's context; mPrefProvider is resolved lazily from it
     * on first use.
     */
    override val kodein: Kodein by kodein()
    /**
     * Backing field for binding: set in onCreateView and set to null in onDestroyView so the
     * fragment does not hold the view tree after the view is gone.
     */
    private var _binding: FragmentChaptersBinding? = null
    /**
     * Assigned in onViewCreated; openBook reads it, so any call to openBook before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var folioReader: FolioReader
    private val mPrefProvider: PreferenceProvider by instance()
    /**
     * Created only when the review prompt is due, so it stays null on other visits and is reached
     * through ?. calls.
     */
    private var mReviewManager: ReviewManager? = null
    /**
     * Assigned only on the prompt path; onViewClick dismisses it, and that callback comes from
     * this dialog's own clicks, so it is set by then.
     */
    private lateinit var mRateShareDialog: BaseCustomDialog<DialogRateShareBinding>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentChaptersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setters return the reader, so they chain; registering here is what routes position
        // updates back into saveReadLocator.
        folioReader = FolioReader.get()
            .setOnHighlightListener(this)
            .setReadLocatorListener(this)
            .setOnClosedListener(this)
        binding.appBarHome.toolbar.tvTitle.setText(R.string.title_home)
        binding.appBarHome.toolbar.imgMenu.setOnClickListener(this)
        binding.appBarHome.toolbar.imgPro.visibility = View.VISIBLE
        binding.appBarHome.toolbar.imgPro.setOnClickListener(this)
        initRecyclerViewSideMenu(requireContext().sideMenuList().toSideMenuItems())
        val chapters = resources.getStringArray(R.array.array_chapter_names)
        val pages = resources.getStringArray(R.array.array_chapter_pages)
        val mins = resources.getStringArray(R.array.array_chapter_mins)
        val mList = ArrayList<ChapterModel>()
        // The pages, minutes and CHAPTER_ICONS arrays are read at the same index as the chapter
        // names, so each must have at least as many entries or this loop throws
        // ArrayIndexOutOfBoundsException. The loop index becomes the model index that openBook
        // maps, with 0 to chapter_1 up to 11 to chapter_12.
        for (i in chapters.indices) {
            mList.add(
                ChapterModel(
                    chapters[i],
                    pages[i],
                    mins[i],
                    i,
                    Constants.CHAPTER_ICONS[i]
                )
            )
        }
        initRecyclerView(mList.toChapterItems())
        // Must run after folioReader is assigned and the lists are built, because its else branch
        // can call openBook straight away.
        dialogRateShare()
    }

    // After more than 10 visits asks for a rating (unless already rated); otherwise reopens the last chapter.
    private fun dialogRateShare() {
        // Counts fragment view creations. While the count is 10 or less it is bumped by one and
        // the last chapter is reopened; at 11 (the twelfth visit from zero) the prompt is shown,
        // unless already rated, and the count goes back to 0.
        var rateCount = mPrefProvider.getRateCount()
        if (rateCount > 10) {
            if (!mPrefProvider.isAlreadyRated()) {
                mRateShareDialog =
                    BaseCustomDialog<DialogRateShareBinding>(requireContext(), R.layout.dialog_rate_share, this)
                mRateShareDialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT)
                )
                mRateShareDialog.setCancelable(true)
                mRateShareDialog.show()
                // The custom dialog and the review request start together; the request completes
                // asynchronously, so the Play review sheet may appear over the dialog later.
                inAppReviewTask()
            }
            // The reset happens when the count passes 10, not when the prompt is answered, so
            // dismissing it, or having rated already, still starts a fresh cycle of visits.
            mPrefProvider.setRateCount(0)
        } else {
            mPrefProvider.setRateCount(++rateCount)
            // -1 means no chapter has been saved yet. For example, a saved index of 3 opens
            // chapter_4 as soon as the screen appears.
            if (AppUtil.getSavedChapterPosition(requireContext().applicationContext) != -1)
                openBook(AppUtil.getSavedChapterPosition(requireContext().applicationContext))
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    private fun inAppReviewTask() {
        // When the fragment has no activity, no review is requested.
        activity?.let {
            mReviewManager = ReviewManagerFactory.create(it)
            // The lambda captures the same activity, so launchReviewFlow runs against the activity
            // the manager was created with.
            mReviewManager?.requestReviewFlow()?.addOnCompleteListener { task -> onInAppReviewComplete(
                it,
                task
            ) }
        }
    }

    private fun onInAppReviewComplete(activity: FragmentActivity, task: Task<ReviewInfo>) {
        // On failure nothing is launched and no error is shown; the custom dialog remains the only
        // prompt.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            mReviewManager?.launchReviewFlow(activity, reviewInfo)
        }
    }

    //region recyclerview provider
    private fun initRecyclerView(item: List<ItemChapter>) {
        val mAdapter = GroupAdapter<GroupieViewHolder>()
        mAdapter.addAll(item)
        binding.appBarHome.recyclerChapters.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list content is set once here and never changed, which fits the fixed-size hint.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    private fun initRecyclerViewSideMenu(item: List<ItemSideMenu>) {
        val mAdapter = GroupAdapter<GroupieViewHolder>()
        mAdapter.addAll(item)
        binding.sideMenu.recyclerMenus.apply {
            // Inside apply, context is the RecyclerView's own context, not the fragment's
            // requireContext().
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    private fun List<ChapterModel>.toChapterItems(): List<ItemChapter> {
        return this.map {
            ItemChapter(it, object : ItemChapter.OnClickedListener {
                override fun onItemClicked(item: ItemChapter, view: View) {
                    // index is nullable on the model, and !! throws if it is null; the models
                    // built in onViewCreated carry the loop index.
                    openBook(item.chapterModel.index!!)
                }
            })
        }
    }

    private fun List<SideMenuModel>.toSideMenuItems(): List<ItemSideMenu> {
        return this.map {
            ItemSideMenu(it, object : ItemSideMenu.OnClickListener {
                override fun onItemClicked(item: ItemSideMenu, view: View) {
                    // The drawer is closed first, so it is not still open when the user returns
                    // from the chosen screen or external action.
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // Index values 0 to 5 pick the action: author, video, cash flow, thought time,
                    // rating, or other apps. Any other index does nothing.
                    when (item.sideMenuModel.index) {
                        0 -> {
                            findNavController().navigate(ChaptersFragmentDirections.actionChaptersFragmentToAuthorFragment())
                        }
                        1 -> {
                            goToAppVideo(requireContext())
                        }
                        2 -> {
                            findNavController().navigate(ChaptersFragmentDirections.actionChaptersFragmentToCashFlowFragment())
                        }

                        3 -> {
                            findNavController().navigate(ChaptersFragmentDirections.actionChaptersFragmentToThoughtTimeFragment())
                        }
                        4 -> {
                            rateApplication(requireContext())
                        }
                        5 -> {
                            goForOtherApps(requireContext())
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }
    //endregion

    private fun openBook(index: Int) {
        // The saved config is used when present, but the scroll direction and theme colour are
        // overwritten on every open.
        var config = AppUtil.getSavedConfig(requireContext().applicationContext)
        if (config == null)
            config = Config()
        config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL)
        config.setThemeColorInt(ContextCompat.getColor(requireContext(), R.color.black))
        val lastReadLocatorReceived =
            AppUtil.getReadPosition(requireContext().applicationContext)
        // The stored position is one value shared by every chapter, written by saveReadLocator as
        // JSON and parsed back with Gson before the book opens.
        if (lastReadLocatorReceived != null) {
            val locator: ReadLocator? = Gson().fromJson(
                lastReadLocatorReceived,
                ReadLocator::class.java
            )
            if (locator != null) {
                folioReader.setReadLocator(locator)
            }
        }
        // Saved before opening, so the next visit that does not show the prompt reopens this
        // chapter. An index outside 0 to 11 is still saved but opens nothing.
        AppUtil.saveChapterPosition(context, index)
        when (index) {
            0 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_1)
            }
            1 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_2)
            }
            2 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_3)
            }
            3 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_4)
            }
            4 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_5)
            }
            5 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_6)
            }
            6 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_7)
            }
            7 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_8)
            }
            8 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_9)
            }
            9 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_10)
            }
            10 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_11)
            }
            11 -> {
                folioReader
                    .setConfig(config, true)
                    .openBook(R.raw.chapter_12)
            }
        }
    }

    /**
     * Highlight events are received but ignored.
     */
    override fun onHighlight(highlight: HighLight?, type: HighLight.HighLightAction?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reader when the fragment is destroyed; the next onViewCreated calls
        // FolioReader.get() and registers the listeners again.
        FolioReader.clear()
    }

    /**
     * Called by FolioReader with the latest position. A null locator leaves the previously saved
     * position unchanged.
     */
    override fun saveReadLocator(readLocator: ReadLocator?) {
        val jsonString = readLocator?.toJson()
        if (jsonString != null) {
            AppUtil.saveReadPosition(context, jsonString)
        }
    }

    /**
     * Closing the reader needs no action here.
     */
    override fun ofolioReaderClosed() {

    }

    /**
     * Toolbar clicks: the menu icon opens the drawer and the pro icon navigates to the
     * pro-features screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgMenu -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            R.id.imgPro -> {
                findNavController().navigate(ChaptersFragmentDirections.actionChaptersFragmentToProFeaturesFragment())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clicks from the rate/share dialog. Rate and share actions leave the dialog open. tvAlready
     * records the rating so later cycles skip the prompt, while tvNoThanks only dismisses it, so
     * the prompt returns after the next count cycle.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tvRateApp -> rateApplication(requireContext())
            R.id.tvShareApp -> shareApplication(requireContext())
            R.id.tvShareAppOnWhatsApp -> shareAppOnWhatsApp(requireContext())
            R.id.tvAlready -> {
                mRateShareDialog.dismiss()
                mPrefProvider.setAlreadyRated()
            }
            R.id.tvNoThanks -> mRateShareDialog.dismiss()
        }
    }

}
