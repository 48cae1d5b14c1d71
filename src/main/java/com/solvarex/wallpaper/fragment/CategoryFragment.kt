/*
 * Lists the wallpaper categories from the API and opens either a category search or a separate
 * screen, depending on whether the category is premium. The view model is built lazily through a
 * factory from a repository, and init subscribes to its category LiveData and then starts the
 * request. Each state sets the progress bar, and a success installs a new CategoryAdapter whose
 * callback decides where a tap leads.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.SearchListingActivity
import com.solvarex.wallpaper.activity.UserTypeActivity
import com.solvarex.wallpaper.adapter.CategoryAdapter
import com.solvarex.wallpaper.databinding.FragmentCategoryBinding
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

class CategoryFragment : Fragment(R.layout.fragment_category) {

    private lateinit var binding: FragmentCategoryBinding

    /**
     * Built lazily because requireActivity needs the fragment to be attached; the !! throws if
     * getInstance returns null.
     */
    private val wallpaperRepository by lazy {
        WallpaperRepository(RetrofitBuilder.getInstance(requireActivity().application)!!.api)
    }

    /**
     * Scoped to this fragment, so the view model and its data outlive view rebuilds but not the
     * fragment itself.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(this, WallpaperFactory(wallpaperRepository))[WallpaperViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding assigned here is used in init, which runs later from onViewCreated.
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a fresh
        // subscription is made if the view is created again.
        wallpaperViewModel.categoryList.observe(viewLifecycleOwner) {

            when (it) {
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE

                    // If the response or its inner data is null, the spinner hides and the old
                    // adapter stays.
                    it.data?.let { wallpaper ->
                        wallpaper.data?.let { list ->
                            binding.categoryRv.adapter = CategoryAdapter(list) { isPremium, slug, name ->

                                if (isPremium == false) {
                                    if (slug != null) {
                                        startActivity(
                                            Intent(requireActivity(), SearchListingActivity::class.java)
                                                .putExtra("searchKey", slug)
                                                .putExtra("who", "category")
                                                .putExtra("name", name)
                                        )
                                    }
                                } else {
                                    EventManager.logEvent("category_selected_SolvaRex")
                                    startActivity(Intent(requireActivity(), UserTypeActivity::class.java))
                                }

                            }
                            binding.categoryRv.layoutManager = LinearLayoutManager(requireContext())
                        }
                    }
                }
            }
        }
        // Called after the observer is attached, and again every time the view is created.
        wallpaperViewModel.categoryListApi()
    }

}
