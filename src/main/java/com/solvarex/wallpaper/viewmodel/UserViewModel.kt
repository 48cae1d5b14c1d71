/*
 * Forwards user, settings, tag and file requests to UserRepository on background coroutines and
 * re-exposes the repository's result properties. Each trigger method pairs with the property above
 * it, and callers read outcomes from that property because the method returns only a Job.
 */
package com.solvarex.wallpaper.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvarex.wallpaper.model.FileRemoveRequest
import com.solvarex.wallpaper.model.update_user.UpdateUserRequest
import com.solvarex.wallpaper.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class UserViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Read once at construction, so this field keeps the object the repository held at that
     * moment.
     */
    val colors = userRepository.colors
    /**
     * Runs on Dispatchers.IO in viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    fun colorApi() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.colorApi()
    }

    val splashWallpaper = userRepository.splashWallpaper
    fun splashWallpaperApi() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.splashWallpaperApi()
    }

    val fileRemove = userRepository.fileRemove
    fun fileRemoveApi(request: FileRemoveRequest) = viewModelScope.launch(Dispatchers.IO) {
        userRepository.fileRemoveApi(request)
    }

    val fileSave = userRepository.fileSave
    /**
     * The part is forwarded unchanged; the caller builds it.
     */
    fun fileSaveApi(image: MultipartBody.Part) = viewModelScope.launch(Dispatchers.IO) {
        userRepository.fileSaveApi(image)
    }


    val appSettings = userRepository.appSettings
    fun appSettingsApi() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.appSettingsApi()
    }


    val tags = userRepository.tags
    fun tagsApi() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.tagsApi()
    }

    val updateProfile = userRepository.updateProfile
    fun updateProfileApi(request: UpdateUserRequest) = viewModelScope.launch(Dispatchers.IO) {
        userRepository.updateProfileApi(request)
    }

}
