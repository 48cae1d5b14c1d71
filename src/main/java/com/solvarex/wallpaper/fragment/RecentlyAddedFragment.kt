/*
 * Loads the recently added wallpaper list through WallpaperViewModel and shows it in a two-column
 * grid. Each time the view is created, init registers an observer on wallpaperList and then calls
 * wallpaperListApi. The observer toggles the progress bar for the Loading, Error and Success
 * states. On success it builds a new WallpaperAdapter whose item clicks open CategoryListActivity.
 * An empty result swaps the grid for a no-data message.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.CategoryListActivity
import com.solvarex.wallpaper.adapter.WallpaperAdapter
import com.solvarex.wallpaper.databinding.FragmentRecentlyAddedBinding
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

class RecentlyAddedFragment : Fragment(R.layout.fragment_recently_added) {
    private lateinit var binding: FragmentRecentlyAddedBinding

    private val wallpaperRepository by lazy {
        // The !! throws a NullPointerException if RetrofitBuilder returns no instance; lazy defers
        // this until the first use in init.
        WallpaperRepository(RetrofitBuilder.getInstance(requireActivity().application)!!.api)
    }
    private val wallpaperViewModel by lazy {
        // The ViewModel is scoped to this fragment, and the factory supplies the repository that
        // ViewModelProvider cannot build by itself.
        ViewModelProvider(this, WallpaperFactory(wallpaperRepository))[WallpaperViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRecentlyAddedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){

        // Using viewLifecycleOwner ties the observer to the view, so it is removed when the view
        // is destroyed and not stacked again on recreation.
        wallpaperViewModel.wallpaperList.observe(viewLifecycleOwner){
            when(it){
                is ApiResponse.Error ->{
                    binding.progressBar.visibility = View.GONE
                    // The progress bar is hidden first so an error does not leave the spinner
                    // running; the message comes from the error state.
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
                is ApiResponse.Loading ->{
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ApiResponse.Success ->{
                    binding.progressBar.visibility = View.GONE
                    // If the response body or its list is null, nothing below runs: the spinner is
                    // hidden, and the grid and no-data text keep their previous visibility.
                    it.data?.data?.let {data->
                        val adapter = WallpaperAdapter(data){id->
                            val intent = Intent(requireContext(), CategoryListActivity::class.java)
                            // CategoryListActivity receives "recently" under the who key together
                            // with the id passed back by the adapter's click callback.
                            intent.putExtra("who","recently")
                            intent.putExtra("id",id)
                            startActivity(intent)
                        }

                        binding.ratedRecyclerView.adapter = adapter
                        binding.ratedRecyclerView.layoutManager = GridLayoutManager(requireActivity(),2)

                        // For example, an empty list gives itemCount 0, which shows noDataTv and
                        // hides the grid; any item reverses this.
                        if(adapter.itemCount == 0){
                            binding.noDataTv.visibility = View.VISIBLE
                            binding.ratedRecyclerView.visibility = View.GONE
                        }
                        else{
                            binding.noDataTv.visibility = View.GONE
                            binding.ratedRecyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        // Called on each view creation, so returning to this fragment after its view was destroyed
        // requests the list again.
        wallpaperViewModel.wallpaperListApi(null,"1")
    }

}
