/*
 * Shows a vertically paged, full-screen preview of the wallpapers passed in the intent, starting
 * at the one whose id was clicked, with overlay controls to apply, download, share, like and
 * favourite the shown page. Each page change calls updateLikeFavUI, which reloads the isLiked and
 * isFavourite flags, the count and the icons from that page's item. Like and favourite clicks flip
 * the icon at once, record the clicked page and call a view model. Replies arrive through LiveData
 * observers, which write the item's state and refresh that page, or restore the icon. Downloads go
 * through a rewarded ad when one has loaded, and another ad is requested after each use.
 */
package com.solvarex.wallpaper.activity

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.adapter.RecentlyAddedPagerAdapter
import com.solvarex.wallpaper.databinding.ActivityWallpaperPreviewBinding
import com.solvarex.wallpaper.databinding.OptionsBottomSheetBinding
import com.solvarex.wallpaper.factory.FavouriteFactory
import com.solvarex.wallpaper.factory.LikeFactory
import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.model.wallpaper.Data
import com.solvarex.wallpaper.repository.FavouriteRepository
import com.solvarex.wallpaper.repository.LikeRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.FavouriteViewModel
import com.solvarex.wallpaper.viewmodel.LikeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class WallpaperPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityWallpaperPreviewBinding
    /**
     * Mirrors the shown page's isFavourite, as isLiked below does for likes. updateLikeFavUI
     * resets both on each page change, and the click handlers flip them before the server replies.
     */
    private var isFavourite: Boolean = false
    private var isLiked: Boolean = false
    // Pages of the like and favourite requests in flight, kept at the click for their replies.
    private var likePosition: Int? = null
    private var favouritePosition: Int? = null
    private var wallpaperId: String? = null
    /**
     * Stays empty when the intent has no listData. The pager and every click handler index into it
     * by the current page.
     */
    private var myList: ArrayList<Data> = arrayListOf()
    private var rewardedAd: RewardedAd? = null
    /**
     * Set while a load is pending so that loadRewardedAd starts at most one request at a time.
     * Both load callbacks clear it.
     */
    private var isAdLoading = false

    private val loginManager by lazy { LoginManager(this) }

    /**
     * Created on first use, which is the observer registration in init. The like repository below
     * builds its own API handle the same way.
     */
    private val favouriteRepository by lazy {
        val apiService = RetrofitBuilder.getInstance(application)!!.api
        FavouriteRepository(apiService)
    }

    /**
     * ViewModelProvider keeps the view model across configuration changes, so its LiveData can
     * hand an earlier reply to the observer registered by a new instance.
     */
    private val favouriteViewModel by lazy {
        ViewModelProvider(
            this,
            FavouriteFactory(favouriteRepository)
        )[FavouriteViewModel::class.java]
    }

    private val likeRepository by lazy {
        val apiService = RetrofitBuilder.getInstance(application)!!.api
        LikeRepository(apiService)
    }

    private val likeViewModel by lazy {
        ViewModelProvider(
            this,
            LikeFactory(likeRepository)
        )[LikeViewModel::class.java]
    }

    /**
     * Whether the overlay controls are visible. It starts true and flips each time the adapter
     * reports a tap on a page.
     */
    private var isShowing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWallpaperPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        // Requested before init so that an ad may already be loaded by the time the user picks
        // download.
        loadRewardedAd()
        init()
    }


    @SuppressLint("SetTextI18n")
    private fun init() {
        // The id chooses the starting page by matching each item's _id below.
        wallpaperId = intent.getStringExtra("id")
        val list: ArrayList<Data>? = intent.getParcelableArrayListExtra("listData")
        if (list != null) {
            myList = list
        }
        // Stays -1 when no item has the id, and ViewPager2 clamps that to the first page.
        var clickedIndex = -1
        for ((index, value) in myList.withIndex()) {
            if (value._id == wallpaperId) {
                clickedIndex = index
                break
            }
        }
        // The first callback does nothing here. The second runs when a page is tapped and hides or
        // shows the overlay.
        val adapter = RecentlyAddedPagerAdapter(true, myList, { _, _, _ -> }, {
            isShowing = !isShowing
            toggleOverlayViews(isShowing)
        })
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Passing false jumps straight to the page instead of animating through the pages before
        // it.
        binding.viewPager.setCurrentItem(clickedIndex, false)
        // Keeps three pages bound on each side of the current one, so nearby images stay loaded
        // while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateLikeFavUI()
            }
        })
        // Called directly so the starting page's state is shown without relying on a page-change
        // event.
        updateLikeFavUI()
        if (myList[binding.viewPager.currentItem].isPremium == true) {
            binding.crownImg.visibility = View.VISIBLE
            binding.crownText.visibility = View.VISIBLE
        } else {
            binding.crownImg.visibility = View.GONE
            binding.crownText.visibility = View.GONE
        }

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.setWallpaperImg.setOnClickListener {
            EventManager.logEvent("wallpaper_apply_click_SolvaRex")
            Util.animateView(binding.setWallpaperImg)
            wallpaperBottomSheet()
        }

        binding.shareImg.setOnClickListener {
            EventManager.logEvent("wallpaper_share_SolvaRex")
            Util.animateView(binding.shareImg)
            val img = myList[binding.viewPager.currentItem].img
            if (img != null) {
                Util.shareText(this, img)
            } else {
                Snackbar.make(binding.root, "No Image Found", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.likeImg.setOnClickListener {
            // A logged-out user is sent to the login screen, and nothing is toggled or sent.
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(this, LoadActivity::class.java).putExtra(
                        "fragment",
                        "loginFragment"
                    )
                )
            } else {
                handleLikeClick()
            }
        }

        binding.favImg.setOnClickListener {
            // Same login gate as the like button. The bounce animation plays only for a logged-in
            // user.
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(this, LoadActivity::class.java).putExtra(
                        "fragment",
                        "loginFragment"
                    )
                )
            } else {
                Util.animateView(binding.favImg)
                handleFavouriteClick()
            }
        }

        // Both observers get the same adapter, whose list items the handlers update in place.
        favouriteViewModel.addToFavourite.observe(this) { response ->
            handleFavouriteResponse(response!!, adapter)
        }

        likeViewModel.like.observe(this) { response ->
            handleLikeResponse(response!!, adapter)
        }


    }


    /**
     * Builds a new options sheet each time it is opened. The URL is read once, so every option
     * acts on the page that was shown when the sheet opened.
     */
    private fun wallpaperBottomSheet() {
        // Initialize the dialog and its binding
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheet)
        val dialogBinding = OptionsBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // With no image URL the method returns before show, so no sheet appears.
        val wallpaperUrl = myList[binding.viewPager.currentItem].img ?: return

        dialogBinding.makeHomeScreenBtn.setOnClickListener {
            // The wallpaper is set in a coroutine tied to the activity's lifecycle. The sheet is
            // dismissed right after the launch, not after setting finishes. Whenever the callback
            // runs, it logs the event and shows its message as a toast.
            lifecycleScope.launch {
                Util.setMyWallpaper(
                    wallpaperUrl,
                    WallpaperManager.FLAG_SYSTEM,
                    this@WallpaperPreviewActivity
                ) { message ->
                    EventManager.logEvent("wallpaper_set_success_SolvaRex")
                    Toast.makeText(this@WallpaperPreviewActivity, message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            dialog.dismiss()
        }

        dialogBinding.makeLockScreenBtn.setOnClickListener {
            lifecycleScope.launch {
                Util.setMyWallpaper(
                    wallpaperUrl,
                    WallpaperManager.FLAG_LOCK,
                    this@WallpaperPreviewActivity
                ) { message ->
                    EventManager.logEvent("wallpaper_set_success_SolvaRex")
                    Toast.makeText(this@WallpaperPreviewActivity, message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            dialog.dismiss()
        }

        dialogBinding.makeBothBtn.setOnClickListener {
            lifecycleScope.launch {
                // The two flags are ORed so that one call sets both the home and the lock screen.
                Util.setMyWallpaper(
                    wallpaperUrl,
                    WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK,
                    this@WallpaperPreviewActivity
                ) { message ->
                    EventManager.logEvent("wallpaper_set_success_SolvaRex")
                    Toast.makeText(this@WallpaperPreviewActivity, message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            dialog.dismiss()
        }

        dialogBinding.downloadBtn.setOnClickListener {
            EventManager.logEvent("wallpaper_download_SolvaRex")
            // The sheet is passed along so that the reward path can dismiss it.
            onDownloadClicked(wallpaperUrl, it, dialog)
        }

        dialog.show()
    }

    /**
     * INVISIBLE rather than GONE keeps the views' layout space while they are hidden.
     */
    private fun toggleOverlayViews(show: Boolean) {
        listOf(
            binding.constraintLayout4,
            binding.backBtn
        ).forEach {
            it.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Date and time are taken once per resume and do not tick while the screen stays open. For
        // example, 14:05 shows as "14:05" in 24-hour form, next to the localized weekday, month
        // and day.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        binding.dateTv.text = dateFormat.format(calendar.time)
        binding.timeTv.text = timeFormat.format(calendar.time)
    }

    /**
     * Gives the suffix for a count, and callers handle zero themselves. For example, 1 gives "
     * Like", while 5 or null gives " Likes".
     */
    private fun getLikeText(count: Int?): String {
        return if (count != null && count != 1) " Likes" else " Like"
    }

    private fun loadRewardedAd() {
        // Returns early while a load is pending or an ad is already held, so repeated calls never
        // stack requests.
        if (isAdLoading || rewardedAd != null) return
        isAdLoading = true

        val adRequest = AdRequest.Builder().build()
        val adUnitId = "ca-app-pub-3940256099942544/5224354917"  // test id
        RewardedAd.load(this, adUnitId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                isAdLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // No retry is scheduled here. The next download without an ad, or the next ad
                // dismissal, calls this method again.
                rewardedAd = null
                Log.e("RewardAd", "Failed to load: ${error.message}")
                isAdLoading = false
            }
        })
    }


    /**
     * Downloads the wallpaper, with a rewarded ad in front of it when one has loaded. Every path
     * ends by clearing the used ad, if any, and calling loadRewardedAd for the next download.
     */
    private fun onDownloadClicked(wallpaperUrl: String, view: View, dialog: BottomSheetDialog) {
        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Closing the ad clears it and loads another. If the reward was not earned,
                // nothing is downloaded.
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    loadRewardedAd()
                }

                // When the ad cannot be shown, the download still happens without it.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    loadRewardedAd()
                    Util.downloadImage(wallpaperUrl, this@WallpaperPreviewActivity, view)
                    Toast.makeText(
                        this@WallpaperPreviewActivity,
                        "Wallpaper downloading...",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onAdShowedFullScreenContent() {}
            }

            // The reward callback is the only path that dismisses the sheet before downloading.
            rewardedAd?.show(this) {
                dialog.dismiss()
                Util.downloadImage(wallpaperUrl, this, view)
                Toast.makeText(this, "Wallpaper downloading...", Toast.LENGTH_SHORT).show()
            }
        } else {
            // With no ad loaded, the download starts at once and an ad is requested for next time.
            Util.downloadImage(wallpaperUrl, this, view)
            Toast.makeText(this, "Wallpaper downloading...", Toast.LENGTH_SHORT).show()
            loadRewardedAd()
        }
    }

    private fun updateLikeFavUI() {
        val position = binding.viewPager.currentItem
        // Reads straight from myList. A null count, like flag or favourite flag falls back to 0 or
        // false.
        val wallpaper = myList[position]

        val likedNumber = wallpaper.totalLikes ?: 0
        // Zero shows the bare label. For example, 0 gives "Like", 1 gives "1 Like" and 12 gives
        // "12 Likes".
        binding.likeText.text =
            if (likedNumber == 0) "Like" else "$likedNumber${getLikeText(likedNumber)}"

        isLiked = wallpaper.isLiked ?: false
        isFavourite = wallpaper.isFavourite ?: false

        // Like button
        binding.likeImg.load(
            if (isLiked) R.drawable.like_heart_checked
            else R.drawable.like_heart
        )

        // Favourite button
        binding.favImg.load(
            if (isFavourite) R.drawable.add_favorite_checked
            else R.drawable.add_favorite
        )

        // Premium icon
        if (wallpaper.isPremium == true) {
            binding.crownImg.visibility = View.VISIBLE
            binding.crownText.visibility = View.VISIBLE
        } else {
            binding.crownImg.visibility = View.GONE
            binding.crownText.visibility = View.GONE
        }
    }

    private fun handleLikeClick() {
        // An item without an id does nothing: the icon does not flip and no position is recorded.
        val id = myList[binding.viewPager.currentItem]._id ?: return
        // The icon flips before the server replies. handleLikeResponse writes the item only on
        // success, and on failure restores the icon if this page is still shown.
        isLiked = !isLiked
        likePosition = binding.viewPager.currentItem
        binding.likeImg.load(
            if (isLiked) R.drawable.like_heart_checked
            else R.drawable.like_heart
        )
        if (isLiked) {
            // The motion transition runs only when liking, not when unliking.
            binding.motionLayout.transitionToEnd()
            Util.bounceAndJiggleView(binding.likeImg)
            likeViewModel.likeApi(LikeRequest(id))
        } else {
            Util.bounceAndJiggleView(binding.likeImg)
            likeViewModel.disLikeApi(LikeRequest(id))
        }
    }

    private fun handleFavouriteClick() {
        val id = myList[binding.viewPager.currentItem]._id ?: return
        // Toggled before the request; the clicked item keeps its old state until the response.
        isFavourite = !isFavourite
        favouritePosition = binding.viewPager.currentItem
        binding.favImg.load(
            if (isFavourite) R.drawable.add_favorite_checked
            else R.drawable.add_favorite

        )
        if (isFavourite) {
            favouriteViewModel.addToFavouriteApi(LikeRequest(id))
        } else {
            favouriteViewModel.removeToFavouriteApi(LikeRequest(id))
        }
    }

    private fun handleFavouriteResponse(
        response: ApiResponse<CommonResponse>,
        adapter: RecentlyAddedPagerAdapter
    ) {
        // Uses the page that was clicked, which may no longer be the one shown. A reply without
        // a click in this activity, such as one kept from before a recreation, changes nothing.
        val currentPos = favouritePosition ?: return

        when (response) {
            is ApiResponse.Success -> {
                Snackbar.make(binding.root, response.data?.message.toString(), Snackbar.LENGTH_SHORT)
                    .show()
                if (response.data?.success == true) {
                    // The item still holds its state from before the click, and the request set
                    // the opposite, which decides which event is logged.
                    val item = adapter.list[currentPos]
                    item.isFavourite = item.isFavourite != true
                    EventManager.logEvent(if (item.isFavourite == true) "wallpaper_saved_fav_SolvaRex" else "remove_favorite_SolvaRex")

                    // Only update this one item
                    adapter.notifyItemChanged(currentPos)
                }
            }

            is ApiResponse.Error -> {
                Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
            }

            else -> {}
        }
        // A failed or refused request undoes the click's toggle while its page is shown.
        val failed = response is ApiResponse.Error || (response is ApiResponse.Success && response.data?.success != true)
        // If the user has paged away, nothing is restored here. updateLikeFavUI reloads the flag
        // from the item when that page is shown again.
        if (failed && currentPos == binding.viewPager.currentItem) {
            isFavourite = adapter.list[currentPos].isFavourite == true
            binding.favImg.load(if (isFavourite) R.drawable.add_favorite_checked else R.drawable.add_favorite)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun handleLikeResponse(
        response: ApiResponse<CommonResponse>,
        adapter: RecentlyAddedPagerAdapter
    ) {
        // Neither position is cleared after a reply, so any later reply applies to the last page
        // clicked.
        val currentPos = likePosition ?: return

        when (response) {
            is ApiResponse.Success -> {
                Snackbar.make(binding.root, response.data?.message.toString(), Snackbar.LENGTH_SHORT)
                    .show()
                if (response.data?.success == true) {
                    // Item state is written only when the server reports success, so until then
                    // it holds its state from before the click, and the request was the opposite.
                    val item = adapter.list[currentPos]
                    // For example, an item at 4 likes and not liked becomes liked with 5 after a
                    // successful like, shown as "5 Likes". Unliking from 1 gives 0 and the label
                    // "Like".
                    val liked = item.isLiked != true

                    // update like count
                    item.totalLikes = (item.totalLikes ?: 0) + if (liked) 1 else -1
                    item.isLiked = liked

                    // notify adapter
                    adapter.notifyItemChanged(currentPos)

                    // update visible TextView label, when it shows this page
                    if (currentPos == binding.viewPager.currentItem) binding.likeText.text =
                        if (item.totalLikes == 0) "Like"
                        else "${item.totalLikes}${getLikeText(item.totalLikes)}"
                }
            }

            is ApiResponse.Error -> {
                Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
            }

            else -> {}
        }
        // Responses other than Success and Error neither write the item nor restore the icon.
        val failed = response is ApiResponse.Error || (response is ApiResponse.Success && response.data?.success != true)
        if (failed && currentPos == binding.viewPager.currentItem) {
            // Restores from the item's stored state, which a failed request never changed.
            isLiked = adapter.list[currentPos].isLiked == true
            binding.likeImg.load(if (isLiked) R.drawable.like_heart_checked else R.drawable.like_heart)
        }
    }

}
