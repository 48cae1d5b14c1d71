/*
 * Launches category and wallpaper list fetches from WallpaperRepository on IO coroutines tied to
 * the view model. Results come from the re-exposed repository properties.
 */
package com.solvarex.wallpaper.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvarex.wallpaper.repository.WallpaperRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperViewModel(private val wallpaperRepository: WallpaperRepository): ViewModel() {

    val categoryList = wallpaperRepository.categoryList
    fun categoryListApi() = viewModelScope.launch(Dispatchers.IO){
        wallpaperRepository.fetchCategories()
    }

    val wallpaperList = wallpaperRepository.wallpaperList
    /**
     * Every filter defaults to null, so wallpaperListApi(categoryId = "3") leaves the other seven
     * null. All eight are forwarded positionally in this order.
     */
    fun wallpaperListApi(
        searchKey: String? = null,
        recently: String? = null,
        topRated: String? = null,
        random: String? = null,
        categoryId: String? = null,
        colorIds: String? = null,
        home: String? = null,
        tagIds: String? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        wallpaperRepository.wallpaperList(
            searchKey, recently, topRated, random, categoryId, colorIds, home, tagIds
        )
    }
}
