/*
 * Runs the favourite-list, add-favourite and remove-favourite requests on the IO dispatcher and
 * publishes each outcome to LiveData as Loading, then Success or Error. Every method follows the
 * same path: post Loading, await the response, then choose a result. A 2xx reply with a body
 * becomes Success. Otherwise the message comes from the JSON error body parsed as ErrorResponse,
 * then from the HTTP status message. A thrown exception uses its own message. Add and remove both
 * write to the same LiveData, so observers see whichever call finished last.
 */
package com.solvarex.wallpaper.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.ErrorResponse
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.model.fav.FavoriteResponse
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteRepository(private val apiInterface: ApiInterface) {
    /**
     * Written only by favouriteListApi.
     */
    val favouriteList = MutableLiveData<ApiResponse<FavoriteResponse>>()
    /**
     * Shared by addToFavApi and removeToFav, so a Success here does not say which of the two calls
     * produced it.
     */
    val addToFavourite = MutableLiveData<ApiResponse<CommonResponse>>()

    suspend fun favouriteListApi() {
        try {
            // postValue may coalesce rapid posts, so a quick reply can replace Loading before
            // observers ever see it.
            favouriteList.postValue(ApiResponse.Loading())
            val response = withContext(Dispatchers.IO) {
                apiInterface.getFavouriteList()
            }
            // A 2xx with a null body falls to the else branch, where errorBody is normally null,
            // so the status message is used.
            if (response.isSuccessful && response.body() != null) {
                favouriteList.postValue(ApiResponse.Success(response.body()!!))
            } else {
                // string() consumes the error body stream, so it is read once and kept in
                // errorJson.
                val errorJson = response.errorBody()?.string()
                if (errorJson != null) {
                    // A non-JSON error body makes Gson throw, and the catch below turns that into
                    // an Error.
                    val error: ErrorResponse =
                        Gson().fromJson(errorJson, object : TypeToken<ErrorResponse>() {}.type)
                    favouriteList.postValue(ApiResponse.Error(error.message))
                } else {
                    favouriteList.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (e: Exception) {
            // Covers network failures and parse errors alike, falling back to a fixed text when
            // the exception has no message.
            favouriteList.postValue(ApiResponse.Error(e.localizedMessage ?: "Unknown error"))
        }
    }

    suspend fun addToFavApi(request: LikeRequest) {
        try {
            addToFavourite.postValue(ApiResponse.Loading())
            val response = withContext(Dispatchers.IO) {
                apiInterface.addToFavouriteApi(request)
            }
            if (response.isSuccessful && response.body() != null) {
                addToFavourite.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorJson = response.errorBody()?.string()
                if (errorJson != null) {
                    val error: ErrorResponse =
                        Gson().fromJson(errorJson, object : TypeToken<ErrorResponse>() {}.type)
                    addToFavourite.postValue(ApiResponse.Error(error.message))
                } else {
                    addToFavourite.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (e: Exception) {
            addToFavourite.postValue(ApiResponse.Error(e.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Same flow as addToFavApi, but calls the removal endpoint and reports into addToFavourite.
     */
    suspend fun removeToFav(request: LikeRequest){
        try {
            addToFavourite.postValue(ApiResponse.Loading())
            val response = withContext(Dispatchers.IO) {
                apiInterface.removeFromFavouriteApi(request)
            }
            if (response.isSuccessful && response.body() != null) {
                addToFavourite.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorJson = response.errorBody()?.string()
                if (errorJson != null) {
                    val error: ErrorResponse =
                        Gson().fromJson(errorJson, object : TypeToken<ErrorResponse>() {}.type)
                    addToFavourite.postValue(ApiResponse.Error(error.message))
                } else {
                    addToFavourite.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (e: Exception) {
            addToFavourite.postValue(ApiResponse.Error(e.localizedMessage ?: "Unknown error"))
        }
    }
}
