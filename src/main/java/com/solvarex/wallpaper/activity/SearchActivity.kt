/*
 * Shows a search screen where the user can type a query or tap a color, tag or random wallpaper to
 * open a listing screen. On creation it requests a wallpaper list. Success of that request starts
 * the color request, and success of colors starts the tags request, so the three loads run one
 * after another. All three observers share one progress bar, which is hidden only when tags
 * succeed or any request fails. Every search navigation goes through openSearchListing, which
 * passes a key, a "who" mode and a display name as intent extras.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.adapter.RandomWallpaperAdapter
import com.solvarex.wallpaper.adapter.SearchColorAdapter
import com.solvarex.wallpaper.adapter.SearchTagsAdapter
import com.solvarex.wallpaper.databinding.ActivitySearchBinding
import com.solvarex.wallpaper.factory.UserFactory
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.model.colors.Data
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.UserViewModel
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Holds the last trimmed text submitted from the keyboard; it stays null until the first
     * search action.
     */
    private var searchKey: String? = null


    /**
     * Built on first access; the !! throws if RetrofitBuilder.getInstance returns null.
     */
    private val userRepository by lazy {
        val retrofitClient = RetrofitBuilder.getInstance(application)
        UserRepository(retrofitClient!!.api)
    }

    /**
     * Scoped to this activity; the factory hands the repository to the view model.
     */
    private val userViewModel by lazy {
        ViewModelProvider(this, UserFactory(userRepository))[UserViewModel::class.java]
    }

    private val wallpaperRepository by lazy {
        val retrofitClient = RetrofitBuilder.getInstance(application)
        WallpaperRepository(retrofitClient!!.api)
    }

    private val wallpaperViewModel by lazy {
        ViewModelProvider(this, WallpaperFactory(wallpaperRepository))[WallpaperViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        StatusBarColor(this).changeStatusBarColor()
        initUi()
        // Observers are registered before the request below starts the load chain.
        observeViewModels()
        // Only the fourth argument is set, to "1"; all others are null. Its success triggers the
        // color request.
        wallpaperViewModel.wallpaperListApi(null,null,null,"1",null,null,null,null)
    }

    private fun initUi() {

        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Returns true only for the search action, so the IME action is consumed; any other action
        // returns false and gets default handling.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming means input such as "   " counts as empty and shows the snackbar
                // instead of navigating.
                searchKey = binding.searchEt.text.toString().trim()
                if (searchKey!!.isNotEmpty()) {
                    EventManager.logEvent("search_initiated_SolvaRex")
                    // A typed search passes the same text as both key and display name, with mode
                    // "normalSearch".
                    openSearchListing(searchKey!!, "normalSearch", searchKey!!)
                } else
                    Snackbar.make(binding.root, "Please enter search key", Snackbar.LENGTH_SHORT).show()
                true
            } else
                false
        }
    }

    private fun observeViewModels() {

        userViewModel.colors.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar2.visibility = View.VISIBLE
                is ApiResponse.Success -> {
                    // Tags are requested only after colors succeed. The progress bar stays visible
                    // here because the tags observer hides it.
                    userViewModel.tagsApi()
                    response.data?.data?.let {
                        setupColorRecycler(it)
                    }
                }
                is ApiResponse.Error -> {
                    binding.progressBar2.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        userViewModel.tags.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar2.visibility = View.VISIBLE
                is ApiResponse.Success -> {
                    binding.progressBar2.visibility = View.GONE
                    // Null entries are dropped before the list reaches the adapter.
                    response.data?.data?.let { setupTagsRecycler(it.filterNotNull()) }
                }
                is ApiResponse.Error -> {
                    binding.progressBar2.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        wallpaperViewModel.wallpaperList.observe(this) { response ->

            when (response) {
                is ApiResponse.Loading -> binding.progressBar2.visibility = View.VISIBLE

                is ApiResponse.Success -> {
                    // Continues the chain. If any stage errors, the later stages never start and
                    // the error snackbar shows instead.
                    userViewModel.colorApi()
                    // If the response body or its list is null, no recycler is set up, but the
                    // color request above has already been made.
                    response.data?.data?.let {
                        setupRandomWallpaperRecycler(it)
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar2.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupColorRecycler(colors: List<Data>) {
        binding.colorRv.adapter =
            SearchColorAdapter(colors) { id, isColor, name ->
                if (!id.isNullOrEmpty())
                    // isColor selects the "color" or "tag" mode. A null name becomes the text
                    // "null" through toString().
                    openSearchListing(id, if (isColor) "color" else "tag", name.toString())
                else
                    Snackbar.make(binding.root, "color id not found", Snackbar.LENGTH_SHORT).show()
            }
        binding.colorRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupTagsRecycler(tags: List<com.solvarex.wallpaper.model.tags.Data>) {
        binding.tagsRv.adapter =
            SearchTagsAdapter(tags) { id, isColor, name ->
                if (!id.isNullOrEmpty())
                    // Same handling as the color list; the adapter's isColor flag still decides
                    // the mode.
                    openSearchListing(id, if (isColor) "color" else "tag", name.toString())
                else
                    Snackbar.make(binding.root, "tag id not found", Snackbar.LENGTH_SHORT).show()
            }
        binding.tagsRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupRandomWallpaperRecycler(wallpapers: List<com.solvarex.wallpaper.model.wallpaper.Data>) {
        binding.randomRv.adapter =
            RandomWallpaperAdapter(wallpapers) {
                // Random wallpaper taps go to CategoryListActivity instead of the search listing,
                // with the tapped value as "id" and who set to "random".
                val intent = Intent(this, CategoryListActivity::class.java)
                intent.putExtra("id", it)
                intent.putExtra("who", "random")
                startActivity(intent)
            }
        binding.randomRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The searchKey parameter shadows the field of the same name, so this method never reads the
     * stored field.
     */
    private fun openSearchListing(searchKey: String, who: String, name: String) {
        val intent = Intent(this, SearchListingActivity::class.java)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("who", who)
        intent.putExtra("name", name)
        startActivity(intent)
    }

}
