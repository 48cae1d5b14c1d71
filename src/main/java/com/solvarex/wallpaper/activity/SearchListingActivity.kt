/*
 * Shows a two-column grid of wallpapers fetched for one search mode and opens CategoryListActivity
 * when a tile is tapped. onCreate first registers the observer on the view model's wallpaperList.
 * It then sends one wallpaperListApi request, where the "who" extra picks the argument slot and
 * the "searchKey" extra fills it. Each ApiResponse state drives the progress bar, the grid, the
 * empty-list text or an error snackbar. A tap forwards the tile id together with who and
 * searchKey.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.adapter.WallpaperAdapter
import com.solvarex.wallpaper.databinding.ActivitySearchListingBinding
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.model.wallpaper.WallpaperListResponse
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

class SearchListingActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchListingBinding
    /**
     * Mode taken from the "who" extra; kept in a field because tile clicks forward it to the next
     * screen.
     */
    private var who: String? = null
    private var searchKey: String = ""
    /**
     * Built on first access; the !! throws a NullPointerException if RetrofitBuilder.getInstance
     * returns null.
     */
    private val wallpaperRepository by lazy {
        val wallpaperService = RetrofitBuilder.getInstance(application)!!.api
        WallpaperRepository(wallpaperService)
    }
    /**
     * Created on first access, which happens in observeViewModel during onCreate; the factory is
     * handed the repository the view model works with.
     */
    private val wallpaperViewModel by lazy {
        ViewModelProvider(
            this,
            WallpaperFactory(wallpaperRepository)
        ).get(WallpaperViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        StatusBarColor(this).changeStatusBarColor()
        setupUi()
        observeViewModel()
        searchKey =
            intent.getStringExtra("searchKey") ?: "" // Category id, color, tag or search text depending on who
        val name = intent.getStringExtra("name")
        who = intent.getStringExtra("who")
        // Picks the positional slot that receives searchKey: category fills the fifth, color the
        // sixth (colorIds), tag the eighth (tagIds) and normalSearch the first. Any other value of
        // who, including a missing extra, makes no request at all.
        when (who) {
            "category" -> {
                wallpaperViewModel.wallpaperListApi(
                    null,
                    null,
                    null,
                    null,
                    searchKey,
                    null,
                    null,
                    null
                )
            }

            "color" -> {
                wallpaperViewModel.wallpaperListApi(
                    searchKey = null,
                    null,
                    null,
                    null,
                    null,
                    colorIds = searchKey,
                    null,
                    null
                )
            }

            "tag" -> {
                wallpaperViewModel.wallpaperListApi(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    tagIds = searchKey
                )
            }

            "normalSearch" -> {
                wallpaperViewModel.wallpaperListApi(
                    searchKey,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        // The Success branch logs this title text; LiveData delivers to observers only once the
        // activity is started, which is after onCreate has set it.
        binding.searchTitleTv.setText(name)
    }

    private fun setupUi() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeViewModel() {
        // ApiResponse states other than Loading, Success and Error fall into the empty else branch
        // and change nothing.
        wallpaperViewModel.wallpaperList.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> {
                    binding.progressBar2.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.progressBar2.visibility = View.GONE
                    // A null response body or a null list inside it is treated as an empty result.
                    val data = response.data?.data ?: emptyList()
                    // Logged on every Success, including when the result list is empty.
                    logSearchEvent(binding.searchTitleTv.text.toString())
                    binding.listingRv.apply {
                        // A new adapter and layout manager are installed on each Success,
                        // replacing whatever list was shown before.
                        adapter = WallpaperAdapter(data) { id ->
                            val intent =
                                Intent(this@SearchListingActivity, CategoryListActivity::class.java)
                            intent.putExtra("id", id)
                            intent.putExtra("who", who)
                            // searchKey goes out under categoryId in every mode, so it may hold a
                            // color id, a tag id or free search text.
                            intent.putExtra("categoryId", searchKey)
                            startActivity(intent)
                        }
                        layoutManager = GridLayoutManager(this@SearchListingActivity, 2)
                    }
                    // After a Success exactly one of the empty-text label and the grid is visible.
                    binding.noDataTv.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    binding.listingRv.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE

                }

                is ApiResponse.Error -> {
                    // The grid keeps whatever an earlier Success put in it; only the progress bar
                    // and a short snackbar change.
                    binding.progressBar2.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
    }
    /**
     * Sends the displayed title, not searchKey, as the "key" parameter of the analytics event.
     */
    private fun logSearchEvent(key: String) {
        val eventParams = Bundle().apply {
            putString("key", key)
        }
        EventManager.logEvent("search_term_used_SolvaRex", eventParams)
    }
}
