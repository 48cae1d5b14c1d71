package com.solvarex.wallpaper.utils

import android.os.Bundle
import android.util.Log

/**
 * Records the app's analytics events (name and parameters) in the log under the tag "EventManager".
 */
object EventManager {
    private const val TAG = "EventManager"

    fun logEvent(name: String) {
        Log.i(TAG, name)
    }

    fun logEvent(name: String, params: Bundle) {
        Log.i(TAG, "$name ${params.keySet().sorted().associateWith { params.get(it) }}")
    }
}
