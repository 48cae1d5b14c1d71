/*
 * Sends like and unlike requests for a wallpaper and reports each call's progress and outcome
 * through one LiveData. Each method posts Loading, runs the request on the IO dispatcher, then
 * posts Success with the body or Error with a message. Both methods write to the same LiveData, so
 * observers cannot tell which call produced a result.
 */
package com.solvarex.wallpaper.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.ErrorResponse
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeRepository(private val apiInterface: ApiInterface) {
    /**
     * Values are set with postValue, so they can come from any thread. If several are posted
     * before the main thread runs, only the last reaches observers.
     */
    val like = MutableLiveData<ApiResponse<CommonResponse>>()


    suspend fun likeApi(likeRequest: LikeRequest) {
        try {
            like.postValue(ApiResponse.Loading())
            val response = withContext(Dispatchers.IO) {
                apiInterface.likeWallpaperApi(likeRequest)
            }
            // A successful status with no body is treated as an error.
            if (response.isSuccessful && response.body() != null) {
                like.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorBody = response.errorBody()?.string()
                // This runs only when an error body exists; otherwise the elvis branch falls back
                // to the HTTP status message. A body that is not valid ErrorResponse JSON makes
                // fromJson throw, and the catch below posts that as an Error.
                errorBody?.let {
                    val gson = Gson()
                    val errorType = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse = gson.fromJson(it, errorType)
                    like.postValue(
                        ApiResponse.Error(
                            errorResponse.message
                        )
                    )

                } ?: like.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))

            }
        } catch (ex: Exception) {
            // Network and parsing failures alike end here, so no Exception reaches the caller.
            like.postValue(ApiResponse.Error((ex.localizedMessage ?: "Unknown error")))
        }
    }

    /**
     * This follows the same flow as likeApi but calls disLikeApi, and it posts into the same like
     * LiveData.
     */
    suspend fun disLikeApi(likeRequest: LikeRequest) {
        try {
            like.postValue(ApiResponse.Loading())
            val response = withContext(Dispatchers.IO) {
                apiInterface.disLikeApi(likeRequest)
            }
            if (response.isSuccessful && response.body() != null) {
                like.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorBody = response.errorBody()?.string()
                errorBody?.let {
                    val gson = Gson()
                    val errorType = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse = gson.fromJson(it, errorType)
                    like.postValue(
                        ApiResponse.Error(
                            errorResponse.message
                        )
                    )

                } ?: like.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))

            }
        } catch (ex: Exception) {
            like.postValue(ApiResponse.Error((ex.localizedMessage ?: "Unknown error")))
        }
    }
}
