/*
 * Loads the signed-in user's profile into an edit form, lets the user upload or remove an avatar,
 * pick an age group and gender, enter a phone number, and submit the changes. onCreate builds the
 * camera URI, wires the listeners and observers, then requests the user detail, whose observer
 * fills the form. The field imageUrl is the shared avatar state: the detail response or a finished
 * upload sets it, a finished removal clears it, and the submit sends it. Each picker or network
 * step shows the progress bar first, and every result branch hides it again. A successful update
 * stores the avatar, opens HomeActivity and finishes this task's activities.
 */
package com.solvarex.wallpaper.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.ActivityUpdateProfileBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.factory.UserFactory
import com.solvarex.wallpaper.model.FileRemoveRequest
import com.solvarex.wallpaper.model.update_user.UpdateUserRequest
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.UriToFile
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel
import com.solvarex.wallpaper.viewmodel.UserViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityUpdateProfileBinding
    /**
     * Created once in onCreate, so every camera capture writes to the same file.
     */
    private lateinit var cameraUri: Uri
    /**
     * Server URL of the current avatar. Null means there is no avatar, which is the only state in
     * which tapping the image opens the picker.
     */
    private var imageUrl: String? = null
    /**
     * Set to "CAMERA" just before asking for camera permission. The permission callback reads it,
     * and any other value sends that callback to the gallery instead.
     */
    private var imageType: String = ""
    /**
     * Filled by setupRadioGroups. The click listeners keep at most one button checked, and
     * validateAndSubmit reads that button's label.
     */
    private val selectedAge = mutableListOf<RadioButton>()
    private val selectedGender = mutableListOf<RadioButton>()

    private val loginManager by lazy{
        LoginManager(this)
    }
    private val userRepository by lazy {
        // The !! throws if getInstance returns null, which happens on first use of the view model
        // that needs this repository.
        val retrofitService = RetrofitBuilder.getInstance(application)!!.api
        UserRepository(retrofitService)
    }

    /**
     * ViewModelProvider hands back the same UserViewModel for this activity across configuration
     * changes.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, UserFactory(userRepository)).get(UserViewModel::class.java)
    }

    private val authRepository by lazy {
        val retrofitService = RetrofitBuilder.getInstance(application)!!.api
        AuthRepository(retrofitService)
    }

    private val authViewModel: AuthViewModel by lazy {
        ViewModelProvider(this, AuthFactory(authRepository)).get(AuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarColor(this).changeStatusBarColor()
        Util.restrictForScreenshot(this)
        // Must run before any camera launch, because both launch paths pass this URI.
        cameraUri = createImageUri()

        setupUI()
        observeViewModels()
        // The observers above are already attached, so the userDetail observer fills the form when
        // this response arrives.
        authViewModel.userDetailApi()
    }

    private fun setupUI() {
        // A new photo can only be picked once the current one has been removed
        binding.profileImg.setOnClickListener {
            if (imageUrl == null) {
                showImageSourceDialog()
            }
        }

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Does nothing without an avatar. The progress bar stays until the fileRemove observer
        // hides it.
        binding.deleteLayout.setOnClickListener {
            imageUrl?.let {
                binding.progressBar.visibility = View.VISIBLE
                userViewModel.fileRemoveApi(FileRemoveRequest(it))
            }
        }

        setupRadioGroups()

        binding.updateBtn.setOnClickListener { validateAndSubmit() }
    }

    private fun observeViewModels() {
        userViewModel.fileSave.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Success -> {
                    // If the response carries no URL, nothing in this block runs, so imageUrl and
                    // the progress bar keep their earlier state.
                    response.data?.data?.url?.let {
                        imageUrl = it
                        binding.progressBar.visibility = View.GONE
                        binding.profileImg.load(it) {
                            placeholder(R.drawable.placeholder)
                        }

                        binding.deleteLayout.visibility = View.VISIBLE
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        userViewModel.fileRemove.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Success -> {
                    // Clearing the URL lets a tap on the image open the picker again.
                    imageUrl = null
                    binding.profileImg.load(R.drawable.person)
                    binding.deleteLayout.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        userViewModel.updateProfile.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    response.data?.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                    // HomeActivity is started before finishAffinity closes this activity and those
                    // below it. An empty URL, for example "", is not stored as the avatar.
                    if (response.data?.success == true) {
                        startActivity(Intent(this, HomeActivity::class.java))
                        imageUrl?.let {
                            if(it.isNotEmpty()){
                                loginManager.setAvatar(it)
                            }
                        }
                        finishAffinity()
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        authViewModel.userDetail.observe(this) {
            when (it) {
                is ApiResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val data = it.data?.data
                    data?.let {
                        binding.numberLayout.editText?.setText(data.phone)
                        data.avatar?.let {
                            imageUrl = it
                            // The avatar loaded from the server is also saved through
                            // LoginManager, so it is kept even if the user never resubmits.
                            loginManager.setAvatar(it)
                            binding.deleteLayout.visibility = View.VISIBLE
                            binding.profileImg.load(it) {
                                placeholder(R.drawable.person)
                                error(R.drawable.person)
                            }
                        }
                        data.age_group?.let {
                            // Util.getAgeFormat turns the server value into the label text that
                            // selectRadioButton compares with the button labels.
                            selectRadioButton(binding.gridLayout, Util.getAgeFormat(it))
                        }
                        data.gender?.let {
                            selectRadioButton(binding.genderLayout, Util.getGenderFormat(it))
                        }
                    }

                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Checks every direct RadioButton child whose label equals textToSelect exactly. It does not
     * reach nested buttons and does not uncheck the other buttons.
     */
    private fun selectRadioButton(rootView: ViewGroup, textToSelect: String) {
        for (i in 0 until rootView.childCount) {
            val child = rootView.getChildAt(i)
            if (child is RadioButton) {
                if (child.text.toString() == textToSelect) {
                    child.isChecked = true
                }
            }
        }
    }

    private fun showImageSourceDialog() {
        // The when below matches on these exact labels, so a label changed here must also be
        // changed there.
        val options = arrayOf("Take Photo", "Choose from Gallery", "Cancel")
        AlertDialog.Builder(this).setTitle("Add Photo").setItems(options) { dialog, which ->
            when (options[which]) {
                "Take Photo" -> {
                    // Without camera permission, the request goes to requestPermissionLauncher,
                    // which then starts the camera if permission is granted.
                    if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                        imageType = "CAMERA"
                        requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                    } else {
                        // Shown before the launch; the launcher callback hides it if the user
                        // cancels.
                        binding.progressBar.visibility = View.VISIBLE
                        cameraLauncher.launch(cameraUri)
                    }
                }

                "Choose from Gallery" -> {
                    binding.progressBar.visibility = View.VISIBLE
                    galleryLauncher.launch("image/*")
                }

                "Cancel" -> dialog.dismiss()
            }
        }.show()
    }

    private fun validateAndSubmit() {
        val phone = binding.numberLayout.editText?.text.toString()
        when {
            phone.isEmpty() -> return showSnackbar("Please enter your phone number")
            // Only the length is checked: "98765" is rejected, while any 10 characters pass.
            phone.length != 10 -> return showSnackbar("Please enter valid phone number")
        }

        // showSnackbar returns Unit, so this return both shows the message and ends validation.
        selectedAge.firstOrNull { it.isChecked } ?: return showSnackbar("Please select your age")
        selectedGender.firstOrNull { it.isChecked }
            ?: return showSnackbar("Please select your gender")

        // first cannot throw here, because the checks above already returned when no button was
        // checked.
        val age = selectedAge.first { it.isChecked }.text.toString()
        val gender = selectedGender.first { it.isChecked }.text.toString()

        // Util.passAgeFormat and Util.passGenderFormat turn the labels back into request values. A
        // null imageUrl sends a null avatar.
        userViewModel.updateProfileApi(
            UpdateUserRequest(
                age_group = Util.passAgeFormat(age),
                gender = Util.passGenderFormat(gender),
                avatar = imageUrl,
                phone = phone,
            )
        )
    }

    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) handleImageFromUri(cameraUri)
            else binding.progressBar.visibility = View.GONE
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { handleImageFromUri(it) } ?: run {
                binding.progressBar.visibility = View.GONE
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                binding.progressBar.visibility = View.VISIBLE
                if (imageType == "CAMERA") cameraLauncher.launch(cameraUri)
                else galleryLauncher.launch("image/*")
            } else {
                binding.progressBar.visibility = View.GONE
                Snackbar.make(binding.root, "Permission Denied", Snackbar.LENGTH_SHORT).show()
            }
        }

    private fun createImageUri(): Uri {
        // The name comes from the current time in milliseconds. FileProvider only returns a URI if
        // a provider with this authority covers filesDir.
        val imageFile = File(application.filesDir, "${System.currentTimeMillis()}.png")
        return FileProvider.getUriForFile(
            this,
            "com.solvarex.wallpaper.fileProvider",
            imageFile
        )
    }

    /**
     * Sends the image as a multipart part named "file", using the file's own name. Any exception
     * hides the progress bar and shows its message, or a fallback message.
     */
    private fun handleImageFromUri(uri: Uri) {
        try {
            // If no file or body can be built, nothing is uploaded and the progress bar is hidden.
            // A null content type gives a body with no media type.
            val file = UriToFile(this).getImageBody(uri)
            val type = contentResolver.getType(uri)
            val requestBody = file?.asRequestBody(type?.toMediaTypeOrNull())
            val multipartImg =
                requestBody?.let { MultipartBody.Part.createFormData("file", file.name, it) }
            multipartImg?.let { userViewModel.fileSaveApi(it) } ?: run { binding.progressBar.visibility = View.GONE }
        } catch (e: Exception) {
            binding.progressBar.visibility = View.GONE
            Snackbar.make(binding.root, e.message ?: "Error uploading image", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setupRadioGroups() {
        for (i in 0 until binding.gridLayout.childCount) {
            val radioButton = binding.gridLayout.getChildAt(i) as? RadioButton
            radioButton?.let { button ->
                selectedAge.add(button)
                button.setOnClickListener {
                    // Clicking the second of three buttons leaves only that button checked, so the
                    // group behaves like a single choice.
                    selectedAge.forEach { s -> s.isChecked = s == button }
                    Log.d("SelectedAge", "Selected: ${button.text}")
                }
            }
        }

        for (i in 0 until binding.genderLayout.childCount) {
            val radioButton = binding.genderLayout.getChildAt(i) as? RadioButton
            radioButton?.let { button ->
                selectedGender.add(button)
                button.setOnClickListener {
                    // Same rule for gender: the clicked button ends up as the only one checked.
                    selectedGender.forEach { s -> s.isChecked = s == button }
                    Log.d("SelectedGender", "Selected: ${button.text}")
                }
            }
        }
    }

    /**
     * Returns Unit, which lets validateAndSubmit write return showSnackbar(...) in its early
     * exits.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
}
