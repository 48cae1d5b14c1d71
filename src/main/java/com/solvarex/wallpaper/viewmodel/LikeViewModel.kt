/*
 * Lets a screen like or dislike a wallpaper through the repository and exposes the repository's
 * own like LiveData to observers. Each method starts its repository call on the IO dispatcher in
 * viewModelScope and returns that Job at once.
 */
package com.solvarex.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.repository.LikeRepository
import com.solvarex.wallpaper.sealed.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LikeViewModel (private val likeRepository: LikeRepository): ViewModel() {

    val like: MutableLiveData<ApiResponse<CommonResponse>> =
        likeRepository.like

    fun likeApi(request: LikeRequest):Job{
        return viewModelScope.launch(Dispatchers.IO) {
            likeRepository.likeApi(request)
        }
    }

    fun disLikeApi(request: LikeRequest):Job{
        // This follows the same launch pattern as likeApi and takes the same LikeRequest type.
        return viewModelScope.launch(Dispatchers.IO) {
            likeRepository.disLikeApi(request)
        }
    }
}
