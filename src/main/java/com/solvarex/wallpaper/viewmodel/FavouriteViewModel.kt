/*
 * Lets a screen load, add and remove favourite wallpapers through the repository, and exposes the
 * repository's own LiveData instances for the list and add results. Observers attach to those
 * fields and then call a method; each method starts the repository call in a coroutine and returns
 * at once.
 */
package com.solvarex.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.model.fav.FavoriteResponse
import com.solvarex.wallpaper.repository.FavouriteRepository
import com.solvarex.wallpaper.sealed.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavouriteViewModel (private val favouriteRepository: FavouriteRepository): ViewModel() {

    //FOR FAV WALLPAPER
    val favouriteList: MutableLiveData<ApiResponse<FavoriteResponse>> =
        favouriteRepository.favouriteList

    val addToFavourite: MutableLiveData<ApiResponse<CommonResponse>> =
        favouriteRepository.addToFavourite

    fun favouriteListApi(): Job {
        // The IO dispatcher keeps the network call off the main thread, viewModelScope cancels it
        // when this ViewModel is cleared, and the returned Job lets callers cancel or join it.
        return viewModelScope.launch(Dispatchers.IO) {
            favouriteRepository.favouriteListApi()
        }
    }

    fun addToFavouriteApi(request: LikeRequest):Job{
        return viewModelScope.launch(Dispatchers.IO) {
            favouriteRepository.addToFavApi(request)
        }
    }

    fun removeToFavouriteApi(request: LikeRequest):Job{
        return viewModelScope.launch(Dispatchers.IO) {
            favouriteRepository.removeToFav(request)
        }
    }
}
