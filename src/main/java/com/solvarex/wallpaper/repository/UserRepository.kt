/*
 * Wraps seven remote endpoints of ApiInterface so that each result reaches the UI through a
 * LiveData instead of a return value. Every suspend method follows the same path: it posts Loading
 * to its own LiveData and runs the request on Dispatchers.IO. It then posts either Success with
 * the body, or Error with a message taken from the JSON error body, the HTTP status message or a
 * thrown exception. The LiveData fields are the only state, and each method writes only its
 * matching field. An observer that subscribes late receives only the latest value.
 */
package com.solvarex.wallpaper.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.ErrorResponse
import com.solvarex.wallpaper.model.FileRemoveRequest
import com.solvarex.wallpaper.model.app_setting.AppSettingResponse
import com.solvarex.wallpaper.model.colors.ColorsResponse
import com.solvarex.wallpaper.model.file_upload.FileUploadResponse
import com.solvarex.wallpaper.model.splash_wallpaper.SplashWallpaperResponse
import com.solvarex.wallpaper.model.tags.TagsResponse
import com.solvarex.wallpaper.model.update_user.UpdateUserRequest
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * Takes the request interface through the constructor and holds no other dependency.
 */
class UserRepository(private val apiInterface: ApiInterface) {
    /**
     * There is one LiveData per endpoint, each carrying Loading followed by Success or Error for
     * calls of its method. They are exposed as mutable, so any holder of the repository can also
     * post to them.
     */
    val colors : MutableLiveData<ApiResponse<ColorsResponse>> = MutableLiveData()
    val splashWallpaper : MutableLiveData<ApiResponse<SplashWallpaperResponse>> = MutableLiveData()
    val fileSave : MutableLiveData<ApiResponse<FileUploadResponse>> = MutableLiveData()
    val fileRemove : MutableLiveData<ApiResponse<CommonResponse>> = MutableLiveData()
    val appSettings : MutableLiveData<ApiResponse<AppSettingResponse>> = MutableLiveData()
    val tags : MutableLiveData<ApiResponse<TagsResponse>> = MutableLiveData()
    val updateProfile : MutableLiveData<ApiResponse<CommonResponse>> = MutableLiveData()

    /**
     * Fetches the color list into colors. Exceptions from the request or from parsing are turned
     * into a posted Error rather than rethrown.
     */
    suspend fun colorApi(){
        try {
            // postValue hands the value to the main thread, so this works from any dispatcher. If
            // the result is posted before the main thread runs, observers may receive only the
            // later value and never see this Loading.
            colors.postValue(ApiResponse.Loading())
            // Only the request itself moves to Dispatchers.IO. The coroutine then resumes on the
            // caller's dispatcher with the finished response.
            val apiCall = withContext(Dispatchers.IO) { apiInterface.getColorList() }
            val response = apiCall.body()
            // Both checks are needed: a 2xx status with no body, such as 204, fails the null test
            // and drops into the error branch.
            if(apiCall.isSuccessful && response != null){
                colors.postValue(ApiResponse.Success(response))
            }else{
                // The error body is read as one string. It is null for successful statuses, which
                // sends the empty-body success case on to the status message below.
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    // Parses the error body as ErrorResponse. For example, a 401 whose body parses
                    // to a message of "token expired" ends as Error("token expired"). A body that
                    // is not valid JSON throws here and is reported by the catch block instead.
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    colors.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    // With no error body, the HTTP status message is used, or the fixed text if
                    // that is null.
                    colors.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            // Covers connection failures, timeouts and parse errors. An exception without a
            // localized message yields the fixed text.
            colors.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Follows the same sequence as colorApi but targets splashWallpaper. It takes no arguments, so
     * repeated calls refresh the same LiveData.
     */
    suspend fun splashWallpaperApi(){
        try {
            splashWallpaper.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.getSplashWallpaper() }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                splashWallpaper.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    splashWallpaper.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    splashWallpaper.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            splashWallpaper.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * The multipart part is passed through unchanged, so its field name, file name and content
     * type are whatever the caller built.
     */
    suspend fun fileSaveApi(image: MultipartBody.Part){
        try {
            fileSave.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.fileSave(image) }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                fileSave.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    fileSave.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    fileSave.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            fileSave.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Sends the removal request and posts the server's CommonResponse. fileRemove is separate from
     * fileSave, so an upload and a removal in flight report independently.
     */
    suspend fun fileRemoveApi(request: FileRemoveRequest){
        try {
            fileRemove.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.removeFile(request) }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                fileRemove.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    fileRemove.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    fileRemove.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            fileRemove.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Loads app settings into appSettings with the same Loading, then Success or Error, steps.
     */
    suspend fun appSettingsApi(){
        try {
            appSettings.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.appSettingsApi() }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                appSettings.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    appSettings.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    appSettings.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            appSettings.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Fetches tags into tags. Calling it again while a previous call runs lets both post to the
     * same field, and observers keep whichever result is posted last.
     */
    suspend fun tagsApi(){
        try {
            tags.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.getTags() }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                tags.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    tags.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    tags.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            tags.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Sends the profile update. The result shares the CommonResponse type with fileRemove but goes
     * to its own updateProfile field.
     */
    suspend fun updateProfileApi(request: UpdateUserRequest){
        try {
            updateProfile.postValue(ApiResponse.Loading())
            val apiCall = withContext(Dispatchers.IO) { apiInterface.updateUser(request) }
            val response = apiCall.body()
            if(apiCall.isSuccessful && response != null){
                updateProfile.postValue(ApiResponse.Success(response))
            }else{
                val message = apiCall.errorBody()?.string()
                if(message != null){
                    val errorObj = Gson().fromJson<ErrorResponse>(
                        message,
                        object : TypeToken<ErrorResponse>(){}.type
                    )
                    updateProfile.postValue(ApiResponse.Error(errorObj.message))
                }else{
                    updateProfile.postValue(ApiResponse.Error(apiCall.message() ?: "Something went wrong"))
                }
            }
        }catch (ex: Exception){
            // As in every method here, a failure leaves the field holding Error until the next
            // call posts Loading again.
            updateProfile.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }
}
