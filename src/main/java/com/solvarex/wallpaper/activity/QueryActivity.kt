/*
 * Lets the user pick one image from the camera or gallery, uploads it as a multipart part, shows
 * the URL the server returns, and can delete that image again. A tap on the upload area opens a
 * source dialog, which starts either the permission request or a camera or gallery launcher. Their
 * results are turned into a File by UriToFile and sent through fileSaveApi. The fileSave and
 * fileRemove LiveData observers then update the views and imageUrl, which decides whether upload
 * or delete taps do anything. While a request is loading, the window ignores touches until a
 * Success or Error response arrives.
 */
package com.solvarex.wallpaper.activity

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.databinding.ActivityQueryBinding
import com.solvarex.wallpaper.factory.UserFactory
import com.solvarex.wallpaper.model.FileRemoveRequest
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.UriToFile
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.UserViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class QueryActivity : BaseActivity() {

    private lateinit var binding: ActivityQueryBinding
    /**
     * FileProvider Uri handed to TakePicture; the camera callback reads it back from here because
     * that contract only reports a Boolean.
     */
    private var cameraUri: Uri? = null
    /**
     * Server URL of the current image; null means no image. It is set only by an upload success
     * and cleared only by a delete success.
     */
    private var imageUrl: String? = null
    /**
     * Source chosen in the dialog, kept so the permission callback knows what to launch after a
     * grant; empty until the first choice.
     */
    private var imageType: String = ""

    /**
     * Lazy so that application is available when first used; the !! throws if getInstance returns
     * null.
     */
    private val userRepository by lazy {
        val api = RetrofitBuilder.getInstance(application)!!.api
        UserRepository(api)
    }
    /**
     * The factory supplies the repository, and ViewModelProvider keeps the same UserViewModel
     * across configuration changes.
     */
    private val userViewModel by lazy { ViewModelProvider(this, UserFactory(userRepository))[UserViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        init()
    }

    private fun init() {
        // Observers are attached in onCreate, before any click can start a request.
        userViewModel.fileSave.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> setTouchDisabled(true)

                is ApiResponse.Success -> {
                    setTouchDisabled(false)
                    // A success without a URL only re-enables touch and leaves the views and
                    // imageUrl as they were.
                    val url = response.data?.data?.url ?: return@observe
                    imageUrl = url
                    binding.targetImg.load(url)
                    binding.targetImg.visibility = View.VISIBLE
                    binding.uploadLyt.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.deleteImg.visibility = View.VISIBLE
                }

                is ApiResponse.Error -> {
                    setTouchDisabled(false)
                    // imageUrl is still null here, because uploads start only when it is null, so
                    // the empty upload area is shown again.
                    resetUploadUI()
                    Snackbar.make(binding.backBtn, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        userViewModel.fileRemove.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> setTouchDisabled(true)

                is ApiResponse.Success -> {
                    setTouchDisabled(false)
                    Snackbar.make(
                        binding.backBtn, response.data?.message ?: "Deleted", Snackbar.LENGTH_SHORT
                    ).show()
                    // Clearing the URL makes the upload area respond again and makes the delete
                    // button ignore taps.
                    imageUrl = null
                    resetUploadUI()
                }

                is ApiResponse.Error -> {
                    setTouchDisabled(false)
                    // Undoes the click handler's hiding of the delete button while keeping the
                    // image and imageUrl, so the user can retry.
                    binding.progressBar.visibility = View.GONE
                    binding.deleteImg.visibility = View.VISIBLE
                    Snackbar.make(binding.backBtn, response.errorMessage, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }


        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.uploadLyt.setOnClickListener {
            // Taps are ignored while an image is already uploaded.
            if (imageUrl == null) {
                showImageSourceDialog()
            }
        }

        binding.deleteImg.setOnClickListener {
            if (imageUrl != null) {
                // Progress shows and delete hides until fileRemove answers; the Error branch
                // restores the button.
                binding.progressBar.visibility = View.VISIBLE
                binding.deleteImg.visibility = View.GONE
                userViewModel.fileRemoveApi(FileRemoveRequest(imageUrl!!))
            }
        }
    }

    /* ================= IMAGE SOURCES ================= */

    private fun createImageUri(): Uri {
        // A timestamp name gives each capture its own file in internal storage; the authority
        // string must match the FileProvider declared in the manifest.
        val imageFile = File(application.filesDir, "${System.currentTimeMillis()}.png")
        return FileProvider.getUriForFile(
            this, "com.solvarex.wallpaper.fileProvider", imageFile
        )
    }

    private fun showImageSourceDialog() {
        val options = arrayOf("Take Photo", "Choose from Gallery", "Cancel")

        AlertDialog.Builder(this).setTitle("Add Photo").setItems(options) { dialog, which ->
                when (options[which]) {
                    "Take Photo" -> {

                        // Without the camera permission, the grant callback continues the flow,
                        // using imageType to launch the camera.
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            imageType = "camera"
                            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            imageType = "camera"
                            val uri = createImageUri()
                            cameraUri = uri
                            cameraLauncher.launch(uri)
                        }

                        // The progress bar stays visible until the upload observer hides it or a
                        // launcher, permission or error path calls resetUploadUI.
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    "Choose from Gallery" -> {
                        imageType = "gallery"
                        galleryLauncher.launch("image/*")
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    "Cancel" -> dialog.dismiss()
                }
            }.show()
    }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && cameraUri != null) {
                try {
                    // A null file skips the upload, and any exception while reading or building
                    // the part is shown as a Snackbar after a reset.
                    val file = UriToFile(this).getImageBody(cameraUri!!)
                    // The server reads the image from the multipart field named "file". A null
                    // file sends nothing and resets the upload area.
                    val imagePart = file?.asRequestBody("image/*".toMediaTypeOrNull())
                        ?.let { MultipartBody.Part.createFormData("file", file.name, it) }

                    if (imagePart != null) {
                        userViewModel.fileSaveApi(imagePart)
                    } else {
                        resetUploadUI()
                    }

                } catch (e: Exception) {
                    showUploadError(e.message ?: "Unknown error")
                }
            } else {
                resetUploadUI()
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                try {
                    val file = UriToFile(this).getImageBody(uri)
                    // Sent as the same multipart field "file" as camera images.
                    val imagePart = file?.asRequestBody("image/*".toMediaTypeOrNull())
                        ?.let { MultipartBody.Part.createFormData("file", file.name, it) }

                    if (imagePart != null) {
                        userViewModel.fileSaveApi(imagePart)
                    } else {
                        resetUploadUI()
                    }

                } catch (e: Exception) {
                    showUploadError(e.message ?: "Unknown error")
                }
            } else {
                resetUploadUI()
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A grant resumes whichever source was stored when the dialog choice was made.
                if (imageType == "camera") {
                    val uri = createImageUri()
                    cameraUri = uri
                    cameraLauncher.launch(uri)
                } else if (imageType == "gallery") {
                    galleryLauncher.launch("image/*")
                }
            } else {
                // Denial hides the progress bar shown by the dialog and restores the upload area.
                resetUploadUI()
                Snackbar.make(
                    binding.backBtn,
                    "Camera permission is required for upload image",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }



    // Blocks touch input on the window while a request is running
    private fun setTouchDisabled(disable: Boolean) {
        if (disable) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            // Both observers call this in their Success and Error branches; if it were skipped,
            // the screen would stay untouchable after a request.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /* ================= UI ================= */

    private fun resetUploadUI() {
        // Returns the views to the empty state without changing imageUrl, so callers clear the URL
        // themselves where needed.
        binding.progressBar.visibility = View.GONE
        binding.uploadLyt.visibility = View.VISIBLE
        binding.targetImg.visibility = View.GONE
        binding.deleteImg.visibility = View.GONE
    }

    private fun showUploadError(message: String) {
        // Used when building the upload part throws, so the error appears over an empty upload
        // area.
        resetUploadUI()
        Snackbar.make(binding.backBtn, message, Snackbar.LENGTH_SHORT).show()
    }
}
