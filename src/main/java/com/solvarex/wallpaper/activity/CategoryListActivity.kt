/*
 * Shows a swipeable pager of wallpapers fetched with a filter taken from the launching intent,
 * with like, favourite, share, apply and download actions for the page in view. init picks the
 * list query from the "who" and "categoryId" extras, and observeApiResponses builds the pager
 * adapter when the list arrives and wires the action buttons. Like and favourite clicks switch the
 * icon at once and remember the clicked item. Their observers then update that item's flags on
 * success, or restore the icon from it on error. Downloads go through a rewarded ad when one is
 * preloaded, and another is requested after each one is used.
 */
package com.solvarex.wallpaper.activity

import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.adapter.WallpaperAdsAdapter
import com.solvarex.wallpaper.databinding.ActivityCategoryListBinding
import com.solvarex.wallpaper.databinding.OptionsBottomSheetBinding
import com.solvarex.wallpaper.factory.FavouriteFactory
import com.solvarex.wallpaper.factory.LikeFactory
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.model.wallpaper.Data
import com.solvarex.wallpaper.repository.FavouriteRepository
import com.solvarex.wallpaper.repository.LikeRepository
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.FavouriteViewModel
import com.solvarex.wallpaper.viewmodel.LikeViewModel
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three view models are lazy, so each is built on first use, which happens in init or
 * observeApiResponses after onCreate.
 */
class CategoryListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything touches a view; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityCategoryListBinding
    /**
     * Null until the first successful list response, so share, like, favourite and apply find no
     * page and do nothing before then. It is replaced with a new adapter on every later success.
     */
    var categoryPagerAdapter: WallpaperAdsAdapter? = null
    /**
     * Mirrors the shown page's like and favourite state. onPageSelected resets both, a click flips
     * them before the request, a success flips the clicked item's own flag, and an error resets
     * them from it.
     */
    var isLiked = false
    var isFavourite = false
    // The pages whose like and favourite requests are in flight, kept at the click so that each
    // reply updates that page even after a swipe.
    private var likeItem: Items.ApiModel? = null
    private var favouriteItem: Items.ApiModel? = null
    /**
     * The "id" extra; after the list loads, the pager jumps to the wallpaper with this _id.
     */
    private var wallpaperId: String? = null
    /**
     * Holds a loaded rewarded ad until it is shown or fails, then goes back to null so
     * loadRewardedAd can fetch another.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * True while a rewarded ad request is in flight, so overlapping loads are not started.
     */
    private var isAdLoading = false


    /**
     * Its userLogin flag decides whether like and favourite clicks call the API or send the user
     * to the login screen.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager(this)
    }

    /**
     * Each view model gets its repository over the api from RetrofitBuilder; the !! throws if
     * getInstance returns null.
     */
    private val favouriteViewModel: FavouriteViewModel by lazy {
        ViewModelProvider(
            this,
            FavouriteFactory(
                FavouriteRepository(
                    RetrofitBuilder.getInstance(application)!!.api
                )
            )
        )[FavouriteViewModel::class.java]
    }
    private val likeViewModel: LikeViewModel by lazy {
        ViewModelProvider(
            this,
            LikeFactory(
                LikeRepository(
                    RetrofitBuilder.getInstance(application)!!.api
                )
            )
        )[LikeViewModel::class.java]
    }

    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            this,
            WallpaperFactory(
                WallpaperRepository(
                    RetrofitBuilder.getInstance(application)!!.api
                )
            )
        )[WallpaperViewModel::class.java]
    }


    /**
     * The binding must exist before init, because init, the banner setup and the observers all
     * touch views. The rewarded ad load starts first, so it may be ready by the first download.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarColor(this).changeStatusBarColor()
        Util.restrictForScreenshot(this)

        loadRewardedAd()
        init()
    }

    private fun init() {
        // categoryId is read once but means different things depending on who: a search key, tag
        // ids, a category id or colour ids.
        wallpaperId = intent.getStringExtra("id")
        val who = intent.getStringExtra("who")
        val categoryId = intent.getStringExtra("categoryId")
        // Each known who value picks one filter. For example, who = "tag" and categoryId = "t1"
        // calls wallpaperListApi(tagIds = "t1"). "home", "recently", "topRated" and "random" pass
        // "1" and ignore categoryId. An unknown or missing who asks for the list with no
        // arguments.
        if (who != null) {
            when (who) {
                "normalSearch" -> {
                    wallpaperViewModel.wallpaperListApi(searchKey = categoryId)
                }

                "home" -> {
                    wallpaperViewModel.wallpaperListApi(home = "1")
                }
                "tag" -> {
                    wallpaperViewModel.wallpaperListApi(tagIds = categoryId)
                }
                "category" -> {
                    wallpaperViewModel.wallpaperListApi(categoryId = categoryId)
                }
                "color" -> {
                    wallpaperViewModel.wallpaperListApi(colorIds = categoryId)
                }
                "recently" -> {
                    wallpaperViewModel.wallpaperListApi(
                        recently = "1"
                    )
                }
                "topRated" -> {
                    wallpaperViewModel.wallpaperListApi(
                        topRated = "1"
                    )
                }
                "random" -> {
                    wallpaperViewModel.wallpaperListApi(
                        random = "1"
                    )
                }
                else -> {
                    wallpaperViewModel.wallpaperListApi()
                }
            }
        } else {
            wallpaperViewModel.wallpaperListApi()
        }
        loadBannerAds()
        observeApiResponses()


        // Opens the apply/download sheet for whatever page is current when tapped.
        binding.setWallpaperImg.setOnClickListener {
            EventManager.logEvent("wallpaper_apply_click_SolvaRex")
            Util.animateView(binding.setWallpaperImg)
            wallpaperBottomSheet()
        }
        binding.searchBtn.setOnClickListener {
            startActivity(
                Intent(this, SearchActivity::class.java)
            )
        }
    }

    /**
     * The adaptive banner width is in dp. For example, 1080 pixels at density 2.75 gives 392,
     * passed as an Int.
     */
    private fun loadBannerAds() {
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt()
            )
        // Each container gets its own AdView of the same size, since one view cannot sit in two
        // parents.
        listOf(binding.adViewContainer, binding.adViewContainer2).forEach { container ->
            val adView = AdView(this).apply {
                adUnitId = getString(R.string.banner_ad_unit_id)
                setAdSize(adSize)
                loadAd(AdRequest.Builder().build())

                setOnClickListener {
                    EventManager.logEvent("ad_click_SolvaRex")
                }
            }
            // Clearing first means a repeated call replaces the banner instead of stacking a
            // second one.
            container.removeAllViews()
            container.addView(adView)
        }
    }


    /**
     * Registers the three observers; the list observer also builds the adapter and attaches every
     * page-dependent click listener.
     */
    private fun observeApiResponses() {
        favouriteViewModel.addToFavourite.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    Snackbar.make(
                        binding.root,
                        response.data?.message.orEmpty(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // Uses the page that was clicked, which may no longer be the one shown.
                    val item = favouriteItem
                    // indexOfFirst compares by identity, so only the same object instance matches;
                    // an equal copy in a rebuilt list gives -1.
                    val position = categoryPagerAdapter?.list?.indexOfFirst { it === item } ?: -1
                    // Null when no favourite click has been made.
                    if (item is Items.ApiModel) {
                        // The item keeps its old flag until this reply, so the request set its
                        // opposite. Stored in the item, it survives paging away and back.
                        item.data.isFavourite = item.data.isFavourite != true
                        // Redraws that page so its adapter view picks up the new flag.
                        categoryPagerAdapter?.notifyItemChanged(position)

                        if (item.data.isFavourite == true) {
                            EventManager.logEvent("wallpaper_saved_fav_SolvaRex")
                        } else {
                            EventManager.logEvent("remove_favorite_SolvaRex")
                        }
                    }
                }

                is ApiResponse.Error -> {
                    // The error message from the response is shown as is.
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                    // The click's toggle is undone while its page is shown; the item kept its flag.
                    if (categoryPagerAdapter?.list?.getOrNull(binding.viewPager.currentItem) === favouriteItem) {
                        isFavourite = favouriteItem?.data?.isFavourite == true
                        binding.favImg.load(if (isFavourite) R.drawable.add_favorite_checked else R.drawable.add_favorite)
                    }
                }

                else -> {}
            }
        }

        // Mirrors the favourite observer for likes, and also keeps the like count.
        likeViewModel.like.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    Snackbar.make(
                        binding.root,
                        response.data?.message.orEmpty(),
                        Snackbar.LENGTH_SHORT
                    ).setAnchorView(binding.likeImg).show()
                    val item = likeItem
                    // Identity lookup as above; -1 if the clicked item is no longer in the list.
                    val position = categoryPagerAdapter?.list?.indexOfFirst { it === item } ?: -1
                    if (item is Items.ApiModel) {
                        val data: Data = item.data
                        // A missing count is treated as 0 so the plus and minus below always have
                        // a number; for example, null and not liked becomes 1.
                        data.totalLikes = data.totalLikes ?: 0
                        // The item keeps its old flag until this reply, so the request was its
                        // opposite.
                        if (data.isLiked != true) {
                            data.isLiked = true
                            data.totalLikes = data.totalLikes?.plus(1)
                        } else {
                            data.isLiked = false
                            data.totalLikes = data.totalLikes?.minus(1)
                        }
                        // A count of 0 shows the bare "Like" label instead of a number. The label
                        // belongs to the page shown, so it changes only when that is this one.
                        if (position == binding.viewPager.currentItem) binding.likeText.text =
                            if (data.totalLikes == 0) "Like" else
                                "${data.totalLikes}${getLikeText(data.totalLikes)}"

                        // Redraws the clicked page even when it is off screen, so the count is
                        // right when the user swipes back.
                        categoryPagerAdapter?.notifyItemChanged(position)

                    }

                }

                is ApiResponse.Error -> {
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                    if (categoryPagerAdapter?.list?.getOrNull(binding.viewPager.currentItem) === likeItem) {
                        isLiked = likeItem?.data?.isLiked == true
                        binding.likeImg.load(if (isLiked) R.drawable.like_heart_checked else R.drawable.like_heart)
                    }
                }

                else -> {}
            }
        }

        // Drives the progress bar, then on success builds the pager, page callback and action
        // buttons from the fetched list.
        wallpaperViewModel.wallpaperList.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> {
                    binding.progressBar2.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.progressBar2.visibility = View.GONE
                    // An absent list becomes empty, so the adapter is still built with zero pages.
                    val dataList = response.data?.data.orEmpty()
                    categoryPagerAdapter = WallpaperAdsAdapter(
                        this,
                        ArrayList<Items>().apply {
                            // Starts as a one-to-one copy of dataList; the adapter inserts its
                            // ads into this list later, so pages are read from it, not dataList.
                            addAll(dataList.map { Items.ApiModel(it) })
                        }
                    ) {
                        // The preview receives the full fetched list, without ads, plus the value
                        // the adapter passes for the tapped page under "id".
                        val intent = Intent(this, WallpaperPreviewActivity::class.java).apply {
                            putExtra("listData", ArrayList(dataList))
                            putExtra("id", it)
                        }
                        startActivity(intent)
                    }
                    binding.viewPager.apply {
                        adapter = categoryPagerAdapter
                        // Keeps three pages built on each side of the current one. Turning off
                        // clipping lets neighbours show beside it for the page transformer.
                        offscreenPageLimit = 3
                        clipChildren = false
                        clipToPadding = false
                        // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off the
                        // overscroll effect at the ends.
                        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                    }
                    Util.setUpTransformer(binding.viewPager)

                    // Each selection copies the page's stored like and favourite state into the
                    // activity's flags and icons, so a toggle on one page never leaks to the next.
                    binding.viewPager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            val item = categoryPagerAdapter?.list?.getOrNull(position)
                            if (item is Items.ApiModel) {
                                val data: Data = item.data
                                binding.likeText.text =
                                    data.totalLikes?.let {
                                        if (it == 0) "Like"
                                        else "$it${getLikeText(it)}"
                                    } ?: "Like" // Default text if totalLikes is null

                                isLiked = data.isLiked == true
                                isFavourite = data.isFavourite == true
                                // Load like and favourite images
                                binding.likeImg.load(if (isLiked) R.drawable.like_heart_checked else R.drawable.like_heart)
                                binding.favImg.load(if (isFavourite) R.drawable.add_favorite_checked else R.drawable.add_favorite)
                                binding.likeImg.isEnabled = true
                                binding.favImg.isEnabled = true

                            } else {
                                // Non-wallpaper entries, such as ads, have nothing to like or
                                // save, so both buttons are disabled there.
                                binding.likeImg.isEnabled = false
                                binding.favImg.isEnabled = false
                            }
                        }

                    })

                    binding.apply {
                        shareImg.setOnClickListener {
                            EventManager.logEvent("wallpaper_share_SolvaRex")
                            Util.animateView(binding.shareImg)
                            // The image URL of the current page; it is null when that page is not
                            // a wallpaper, and then an empty string is shared.
                            val imageUrl = (categoryPagerAdapter?.list
                                ?.getOrNull(binding.viewPager.currentItem) as? Items.ApiModel)?.data?.img

                            Util.shareText(this@CategoryListActivity, imageUrl.orEmpty())
                        }

                        favImg.setOnClickListener {
                            // Logged-out users are sent to the login screen and nothing is
                            // toggled.
                            if (loginManager.userLogin) {
                                Util.animateView(binding.favImg)
                                handleFavouriteClick()
                            } else {
                                startActivity(
                                    Intent(
                                        this@CategoryListActivity,
                                        LoadActivity::class.java
                                    )
                                        .putExtra("fragment", "loginFragment")
                                )
                                Toast.makeText(
                                    this@CategoryListActivity,
                                    "You need to login",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }

                        likeImg.setOnClickListener {
                            if (loginManager.userLogin) {
                                handleLikeClick()
                            } else {
                                startActivity(
                                    Intent(
                                        this@CategoryListActivity,
                                        LoadActivity::class.java
                                    )
                                        .putExtra("fragment", "loginFragment")
                                )
                                Toast.makeText(
                                    this@CategoryListActivity,
                                    "You need to login",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }

                    // Only an explicitly empty list shows the no-data layout; a null list leaves
                    // the pager visible.
                    if (response.data?.data?.isEmpty() == true) {
                        binding.motionLayout.visibility = View.GONE
                        binding.noDataLayout.visibility = View.VISIBLE
                    } else {
                        binding.motionLayout.visibility = View.VISIBLE
                        binding.noDataLayout.visibility = View.GONE
                    }

                    // Posted so the pager has taken the new adapter before the jump. false skips
                    // the scroll animation. The position is found in the adapter's list, which
                    // may hold the inserted ads by then.
                    binding.viewPager.post {
                        // indexOfFirst gives -1 when no wallpaper has this id, which is raised to
                        // 0. For example, an unknown id opens on the first page instead of
                        // failing.
                        val targetPosition = categoryPagerAdapter?.list
                            ?.indexOfFirst { (it as? Items.ApiModel)?.data?._id == wallpaperId }
                            ?.coerceAtLeast(0) ?: 0
                        binding.viewPager.setCurrentItem(targetPosition, false)
                    }

                }

                is ApiResponse.Error -> {
                    // On failure the old adapter, if any, stays in place.
                    binding.progressBar2.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Acts on the page current at click time and records it in likeItem for the observer.
     */
    private fun handleLikeClick() {
        val currentItem = binding.viewPager.currentItem
        val item = categoryPagerAdapter?.list?.getOrNull(currentItem)

        if (item is Items.ApiModel) {
            val data = item.data
            // A wallpaper without an id is ignored: no toggle, no request.
            val id = data._id ?: return

            // Toggled optimistically. The like observer changes the clicked item's flag and count
            // on success, and undoes this toggle on an error.
            isLiked = !isLiked
            likeItem = item

            // Both directions bounce the icon; only a new like also runs the layout's transition.
            if (!isLiked) Util.bounceAndJiggleView(binding.likeImg)
            else {
                binding.motionLayout.transitionToEnd()
                Util.bounceAndJiggleView(binding.likeImg)
            }
            binding.likeImg.load(
                if (isLiked) R.drawable.like_heart_checked else R.drawable.like_heart
            )
            // The new flag decides the call: like when it became true, dislike when it became
            // false.
            if (isLiked) likeViewModel.likeApi(LikeRequest(id)) else likeViewModel.disLikeApi(LikeRequest(id))
        }
    }


    /**
     * Same flow as handleLikeClick, but without animation of the layout and with add or remove
     * calls.
     */
    private fun handleFavouriteClick() {
        val currentItem = binding.viewPager.currentItem
        val item = categoryPagerAdapter?.list?.getOrNull(currentItem)

        if (item is Items.ApiModel) {
            val data = item.data
            val id = data._id ?: return

            isFavourite = !isFavourite
            favouriteItem = item

            binding.favImg.load(if (isFavourite) R.drawable.add_favorite_checked else R.drawable.add_favorite)

            // add when the flag became true, remove when it became false; favouriteItem lets the
            // reply find this page after a swipe.
            if (isFavourite) favouriteViewModel.addToFavouriteApi(LikeRequest(id))
            else favouriteViewModel.removeToFavouriteApi(LikeRequest(id))
        }
    }


    /**
     * The sheet is only built and shown when the current page has a non-empty image URL; otherwise
     * the tap does nothing visible.
     */
    private fun wallpaperBottomSheet() {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheet)
        val sheetBinding = OptionsBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)

        val currentItem = binding.viewPager.currentItem
        val item = categoryPagerAdapter?.list?.getOrNull(currentItem) as? Items.ApiModel
        val data = item?.data
        val imageUrl = data?.img

        imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            with(sheetBinding) {
                makeHomeScreenBtn.setOnClickListener {
                    // The home-screen call runs on the IO dispatcher, and the toast follows on the
                    // main thread once setMyWallpaper returns.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            Util.setMyWallpaper(url, WallpaperManager.FLAG_SYSTEM, this@CategoryListActivity) {
                                EventManager.logEvent("wallpaper_set_success_SolvaRex")
                            }
                        }
                        Toast.makeText(
                            this@CategoryListActivity,
                            "Wallpaper set successfully",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    // The sheet closes at once while the coroutine keeps running in
                    // lifecycleScope, which is cancelled if the activity is destroyed.
                    dialog.dismiss()
                }

                makeLockScreenBtn.setOnClickListener {
                    lifecycleScope.launch {
                        // Here setMyWallpaper is called from lifecycleScope's main dispatcher, and
                        // the toast text comes from the message it passes back.
                        Util.setMyWallpaper(url, WallpaperManager.FLAG_LOCK, this@CategoryListActivity) { message ->
                            EventManager.logEvent("wallpaper_set_success_SolvaRex")
                            Toast.makeText(this@CategoryListActivity, message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    dialog.dismiss()
                }

                makeBothBtn.setOnClickListener {
                    lifecycleScope.launch {
                        // The two flags are OR-ed so a single call targets both the home and lock
                        // screens.
                        Util.setMyWallpaper(url, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, this@CategoryListActivity) { message ->
                            EventManager.logEvent("wallpaper_set_success_SolvaRex")
                            Toast.makeText(this@CategoryListActivity, message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    dialog.dismiss()
                }

                downloadBtn.setOnClickListener {
                    EventManager.logEvent("wallpaper_download_SolvaRex")
                    // The sheet is passed along so the reward path can close it after the download
                    // starts.
                    onDownloadClicked(url, it, dialog)
                }

                dialog.show()
            }
        }
    }

    /**
     * With a preloaded ad, the download waits for the user to earn the reward; without one it
     * starts at once.
     */
    private fun onDownloadClicked(image: String, view: View, dialog: BottomSheetDialog) {

        val ad = rewardedAd
        if (ad != null) {

            // Show reward ad
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Closing the ad clears it and requests another. Any download has already happened
                // in the reward callback.
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    loadRewardedAd()
                }

                // If the ad cannot be shown, the download still goes ahead, so a failed ad never
                // blocks the user.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    loadRewardedAd()
                    Util.downloadImage(image, this@CategoryListActivity, view)
                    Toast.makeText(this@CategoryListActivity, "Wallpaper downloaded!", Toast.LENGTH_SHORT).show()
                }
            }

            // The lambda runs only when the reward is earned; closing the ad early skips the
            // download.
            rewardedAd?.show(this) {
                EventManager.logEvent("download_wallpaper_SolvaRex")
                Util.downloadImage(image, this, view)
                Toast.makeText(this, "Wallpaper downloaded!", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }

        } else {
            // Fallback when no ad is loaded; here the sheet is left open.
            EventManager.logEvent("download_wallpaper_SolvaRex")

            Util.downloadImage(image, this, view)
            Toast.makeText(this, "Wallpaper downloaded!", Toast.LENGTH_SHORT).show()

        }
    }

    /** Pre-load reward ad */
    private fun loadRewardedAd() {

        // Skips the request while one is pending or an ad is already waiting, so at most one ad is
        // held.
        if (isAdLoading || rewardedAd != null) return

        isAdLoading = true

        RewardedAd.load(
            this,
            getString(R.string.reward_ad_unit_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // Both callbacks clear isAdLoading, so a failed load lets the next call try
                    // again.
                    rewardedAd = ad
                    isAdLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    isAdLoading = false
                }
            }
        )
    }

    /**
     * Gives the suffix for a count: 1 or null gives " Like", any other number gives " Likes".
     * Callers show a bare "Like" for 0 themselves.
     */
    fun getLikeText(count: Int?): String {
        return if (count == 1 || count == null) " Like" else " Likes"
    }
}
