/*
 * Runs account and subscription requests through ApiInterface and reports their progress through
 * LiveData instead of return values. Each suspend method first posts Loading to its own field,
 * then runs the request on Dispatchers.IO, then posts one Success or Error. Callers launch a
 * method from a coroutine and observe the matching field. Within this class, each field is written
 * only by its own method. Error text comes from the server's JSON error body, else the HTTP status
 * message, else a thrown exception's message. Overlapping calls to one method post into the same
 * field, so the last value posted wins.
 */
package com.solvarex.wallpaper.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.ErrorResponse
import com.solvarex.wallpaper.model.detail.UserDetailResponse
import com.solvarex.wallpaper.model.login.LoginRequest
import com.solvarex.wallpaper.model.login.LoginResponse
import com.solvarex.wallpaper.model.login.social.SocialLoginResponse
import com.solvarex.wallpaper.model.payment.PaymentSuccessRequest
import com.solvarex.wallpaper.model.plans.PlanResponse
import com.solvarex.wallpaper.model.plans.PurchasePlanRequest
import com.solvarex.wallpaper.model.plans.active_plan.ActivePlanResponse
import com.solvarex.wallpaper.model.plans.buy_plan.PurchasePlanResponse
import com.solvarex.wallpaper.model.signup.SignUpRequest
import com.solvarex.wallpaper.model.signup.SocialSignupRequest
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(private val apiInterface: ApiInterface) {

    /**
     * Each field keeps its last value, so an observer that attaches later at once receives the
     * Loading, Success or Error left by an earlier call.
     */
    val signup = MutableLiveData<ApiResponse<LoginResponse>>()
    val socialSignup = MutableLiveData<ApiResponse<SocialLoginResponse>>()
    val login = MutableLiveData<ApiResponse<LoginResponse>>()
    val userDetail = MutableLiveData<ApiResponse<UserDetailResponse>>()
    val subscriptionPlans = MutableLiveData<ApiResponse<PlanResponse>>()
    val purchasePlan = MutableLiveData<ApiResponse<PurchasePlanResponse>>()
    val paymentSuccess = MutableLiveData<ApiResponse<CommonResponse>>()
    val getActivePlan = MutableLiveData<ApiResponse<ActivePlanResponse>>()

    /**
     * Unlike the other methods, this one posts Loading before the try and guards the error body
     * more closely. An empty body falls back to the status message, and a body Gson cannot parse
     * is reported here as "Unexpected error" instead of reaching the outer catch.
     */
    suspend fun signupApi(request: SignUpRequest) {
        // postValue hands the value to the main thread. If the result is posted before that
        // happens, observers see only the result and never this Loading.
        signup.postValue(ApiResponse.Loading())
        try {
            // withContext suspends this coroutine while the request runs on an IO thread, so
            // calling from the main dispatcher does not block it. Network failures thrown inside
            // propagate to the outer catch.
            val response = withContext(Dispatchers.IO) {
                apiInterface.signUp(request)
            }

            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx status with no body, such as HTTP 204, is reported as an error rather than
                // as a Success carrying null.
                if (body != null) {
                    signup.postValue(ApiResponse.Success(body))
                } else {
                    signup.postValue(ApiResponse.Error("Empty response from server"))
                }
            } else {
                // The error body is read as text once here, because its stream cannot be read a
                // second time.
                val errorStr = response.errorBody()?.string()
                if (!errorStr.isNullOrEmpty()) {
                    try {
                        // The server's error JSON is mapped onto ErrorResponse, and its message
                        // becomes the Error text.
                        val errorResponse: ErrorResponse =
                            Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                        signup.postValue(ApiResponse.Error(errorResponse.message))
                    } catch (e: Exception) {
                        signup.postValue(
                            ApiResponse.Error(
                                "Unexpected error: ${e.message ?: "Invalid error format"}"
                            )
                        )
                    }
                } else {
                    // With no error body, the HTTP reason phrase is used. It can be empty, for
                    // example under HTTP/2, hence the fixed fallback.
                    signup.postValue(
                        ApiResponse.Error(
                            response.message().ifEmpty { "Something went wrong" }
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            // Catches failures of the request itself, such as no connection or a timeout, and
            // posts the exception message.
            signup.postValue(ApiResponse.Error(ex.message ?: "Unknown error"))
        }
    }

    /**
     * forLogin is passed unchanged to socialSignUp, null included; this method does not interpret
     * it.
     */
    suspend fun socialSignupApi(
        request: SocialSignupRequest,
        forLogin: Int?
    ) {
        try {
            socialSignup.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.socialSignUp(
                    request,
                    forLogin
                )
            }

            // Success needs both a 2xx status and a non-null body. A 2xx with no body falls into
            // the else branch, where errorBody is null, so the status message is posted.
            if (response.isSuccessful && response.body() != null) {
                socialSignup.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                // Unlike signupApi, the error body is parsed without its own try. A body Gson
                // cannot turn into an ErrorResponse therefore throws into the outer catch, and
                // that exception's message is posted instead.
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    socialSignup.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    socialSignup.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            // localizedMessage is used here and in the methods below, while signupApi uses
            // message. On plain exceptions both give the same text.
            socialSignup.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Follows the same order as socialSignupApi: Loading, the request on IO, then Success, the
     * parsed error message, the status message or the exception message, all posted to login.
     */
    suspend fun loginApi(request: LoginRequest) {
        try {
            login.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.login(request)
            }

            if (response.isSuccessful && response.body() != null) {
                login.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    login.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    login.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            login.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Takes no parameters and passes none to getUserDetails, so callers cannot choose through this
     * method which user is fetched.
     */
    suspend fun userDetailApi() {
        try {
            userDetail.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.getUserDetails()
            }

            if (response.isSuccessful && response.body() != null) {
                userDetail.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    userDetail.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    userDetail.postValue(
                        ApiResponse.Error(
                            response.message() ?: "Something went wrong"
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            userDetail.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Always calls getPlanList with value = "1"; this method offers no way to request any other
     * value.
     */
    suspend fun subscriptionPlansApi() {
        try {
            subscriptionPlans.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.getPlanList(
                    value = "1"
                )
            }

            if (response.isSuccessful && response.body() != null) {
                subscriptionPlans.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    subscriptionPlans.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    subscriptionPlans.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            subscriptionPlans.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Only posts the server's reply to purchasePlan. Nothing here chains it to paymentSuccessApi,
     * so any follow-up call is left to the caller.
     */
    suspend fun purchasePlanApi(request: PurchasePlanRequest) {
        try {
            purchasePlan.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.purchasePlan(request)
            }

            if (response.isSuccessful && response.body() != null) {
                purchasePlan.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    purchasePlan.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    purchasePlan.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            purchasePlan.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * Posts the server's CommonResponse unchanged. A Success here only means a 2xx status with a
     * body, whatever that body says.
     */
    suspend fun paymentSuccessApi(request: PaymentSuccessRequest) {
        try {
            paymentSuccess.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.paymentSuccess(request)
            }

            if (response.isSuccessful && response.body() != null) {
                paymentSuccess.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    paymentSuccess.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    paymentSuccess.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            paymentSuccess.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }

    /**
     * The result goes to the field getActivePlan, not to a return value. Like every method here,
     * this one returns Unit, so callers learn the outcome only by observing that field.
     */
    suspend fun getActivePlanApi() {
        try {
            getActivePlan.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.getActivePlan()
            }

            if (response.isSuccessful && response.body() != null) {
                getActivePlan.postValue(ApiResponse.Success(response.body()!!))
            } else {
                // As in the other methods, a non-null error body takes priority over the status
                // message, even when the body turns out not to be valid ErrorResponse JSON.
                val errorStr = response.errorBody()?.string()
                if (errorStr != null) {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(errorStr, object : TypeToken<ErrorResponse>() {}.type)
                    getActivePlan.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    getActivePlan.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (ex: Exception) {
            getActivePlan.postValue(ApiResponse.Error(ex.localizedMessage ?: "Unknown error"))
        }
    }
}
