/*
 * Runs the settings screen: it inflates a data-bound layout, fills the switches and date labels
 * from AppPreferences, and wires each row to a menu, an external page, the system app settings,
 * sharing or rating. The shared state is binding, set in onCreateView, and prefs, set in onCreate;
 * both are read with !!, so every handler relies on that order. Date menu choices and the premium
 * screen report back through onActivityResult with request codes 11, 22 and 2. The location switch
 * may start a runtime permission request with code 111, which onRequestPermissionsResult settles
 * by enabling the preference, resetting the switch, or showing a dialog.
 */
package com.peltenia.filmme.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.peltenia.filmme.R
import com.peltenia.filmme.activities.PremiumPackActivity
import com.peltenia.filmme.common.AppPreferences
import com.peltenia.filmme.databinding.SettingsBindingBase
import com.peltenia.filmme.ext.getDateFormats
import com.peltenia.filmme.ext.getDateStampList
import com.peltenia.filmme.ext.getVersionCode
import com.peltenia.filmme.ext.getVersionName
import com.peltenia.filmme.ext.hide
import com.peltenia.filmme.ext.isNotNull
import com.peltenia.filmme.ext.ActivityExtKt.navigateTo
import com.peltenia.filmme.ext.ActivityExtKt.openAppSettings
import com.peltenia.filmme.ext.openUrl
import com.peltenia.filmme.ext.rateApp
import com.peltenia.filmme.ext.setVisible
import com.peltenia.filmme.ext.setOnClick
import com.peltenia.filmme.ext.shareApp
import com.peltenia.filmme.ext.show
import com.peltenia.filmme.ext.showToast
import com.peltenia.filmme.ext.getTag
import com.peltenia.filmme.model.SettingMenuItem
import com.suke.widget.SwitchButton

class SettingsFragment : Fragment() {

    /**
     * Holds the inflated layout from onCreateView; every access uses !!, so it must run after the
     * view exists.
     */
    private var binding: SettingsBindingBase? = null
    /**
     * Taken from the AppPreferences singleton in onCreate, before any view callback reads it.
     */
    private var prefs: AppPreferences? = null
    /**
     * Filled in onViewCreated and used only to turn the stored date stamp value into its display
     * name.
     */
    private var dateStampItems: ArrayList<SettingMenuItem>? = null
    /**
     * Filled in onViewCreated and used only to turn the stored date format value into its display
     * name.
     */
    private var dateFormatItems: ArrayList<SettingMenuItem>? = null

    /**
     * Premium users see neither the upgrade label nor the button; this runs when the view is built
     * and again after the premium screen returns.
     */
    private fun updateUpgradeVisibility(){
        if (prefs!!.isPremium){
            binding!!.labelUpgrade.hide()
            binding!!.upgrade.hide()
        }else{
            binding!!.labelUpgrade.show()
            binding!!.upgrade.show()
        }
    }

    /**
     * Both the back press and the close button leave the screen this way.
     */
    private fun navigateToCamera(){
        navigateTo(requireActivity(), SettingsFragmentDirections.actionSettingsToCamera())
    }

    /**
     * Passes the title, the current stored format as the preselected value, and the type
     * "date_format" as navigation arguments.
     */
    private fun showDateFormatMenu(){
        val action = SettingsFragmentDirections.actionSettingsToMenuOptions()
        action.title = getString(R.string.format)
        action.value = prefs!!.dateFormat
        action.type = "date_format"
        navigateTo(requireActivity(), action)
    }

    /**
     * Same as the format menu but with the stored date stamp and the type "date_stamp".
     */
    private fun showDateStampMenu(){
        val action = SettingsFragmentDirections.actionSettingsToMenuOptions()
        action.title = getString(R.string.date)
        action.value = prefs!!.dateStamp
        action.type = "date_stamp"
        navigateTo(requireActivity(), action)
    }

    /**
     * Only RESULT_OK results count; any other result code or request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A result with code 22 and a SettingMenuItem under "value" updates the date
                // format label with its name and stores its value.
                22 -> {

                    // With no intent or no "value" extra, the label and the preference stay
                    // unchanged.
                    if (intent.isNotNull()) {
                        if (intent!!.hasExtra("value")) {

                            // The cast throws if the extra is not a SettingMenuItem.
                            val item = intent.getSerializableExtra ("value") as SettingMenuItem
                            binding!!.dateFormat.text = item.name
                            prefs!!.dateFormat = item.value
                        }
                    }
                }

                // Code 11 does the same for the date stamp label and preference.
                11 -> {

                    if (intent.isNotNull()) {
                        if (intent!!.hasExtra("value")) {

                            val item = intent.getSerializableExtra ("value") as SettingMenuItem
                            binding!!.dateStamp.text = item.name
                            prefs!!.dateStamp = item.value
                        }
                    }
                }

                // Code 2 is the premium screen started from the upgrade button; on return the
                // upgrade row is shown or hidden again.
                2 ->{

                    updateUpgradeVisibility()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner and enabled, so back goes to the camera
        // instead of the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {

                navigateToCamera()
            }
        })

        prefs = AppPreferences.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 111 is the code the location switch uses when it asks for location permissions.
        if (requestCode == 111) {

            // PERMISSION GRANTED?
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                // Only the first result is checked; a grant turns the location preference on.
                prefs!!.setLocation(true)
            } else {

                // SHOULD SHOW THE RATIONALE, OR THE USER DENIED PERMISSION
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)){

                    binding!!.switchLocation.isChecked = false
                    prefs!!.setLocation(false)

                    requireContext().showToast(R.string.permission_request_denied)

                }else{

                    // PERMISSION DENIED, SHOW SETTINGS DIALOG
                    val builder = AlertDialog.Builder(requireContext())

                    // The settings button leaves the switch and preference as they are, while
                    // cancel resets both.
                    builder.setPositiveButton(R.string.settings, OpenAppSettingsListener(builder, this))
                    builder.setNegativeButton(R.string.cancel, ResetLocationListener(builder, this))

                    val dialog = builder.create()
                    // Not cancelable, so the user must choose one of the two buttons.
                    dialog.setCancelable(false)
                    dialog.setTitle(R.string.permission_denied)
                    dialog.setMessage(getString(R.string.permission_location_denied))
                    dialog.show()
                }
            }
        }
    }



    @SuppressLint("MissingPermission", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The config is dereferenced with !! where the social buttons are set up, so a null config
        // throws there.
        val config = prefs!!.getRemoteConfig()

        // INITIALIZE
        dateStampItems = requireContext().getDateStampList()
        dateFormatItems = getDateFormats()

        // SHOW VERSION
        val versionName = requireContext().getVersionName() ?: "Unknown"
        val versionCode = requireContext().getVersionCode()?.toString() ?: "Unknown"
        binding!!.version.text = getString(R.string.format_version, "$versionName ($versionCode)")

        // The initial states are set before the listeners are attached below, so loading them does
        // not write back to prefs.
        binding!!.switchPressVolumeCapture.isChecked = prefs!!.isPressVolumeCapture()
        binding!!.switchLocation.isChecked = prefs!!.isLocation()

        updateUpgradeVisibility()

        // SHOW DATE STAMP VALUE
        val dateStamp = prefs!!.getDateStamp()
        // If no item matches, the label keeps its layout text; if several match, the last one
        // wins.
        dateStampItems!!.forEach { item ->
            if (item.value == dateStamp) {
                binding!!.dateStamp.text = item.name
            }
        }

        // SHOW DATE FORMAT VALUE
        val dateFormat = prefs!!.getDateFormat()
        dateFormatItems!!.forEach { item ->

            if (item.value == dateFormat) {
                binding!!.dateFormat.text = item.name
            }
        }

        binding!!.upgrade.setOnClick {

            val intent = Intent(requireContext(), PremiumPackActivity::class.java)
            // Code 2 matches the branch in onActivityResult that refreshes the upgrade row.
            startActivityForResult(intent, 2)
        }

        binding!!.close.setOnClick {

            navigateToCamera()
        }

        binding!!.shareApp.setOnClick {

            requireContext().shareApp()
        }

        // The date stamp row and its right part open the same date stamp menu, and the date
        // format pair opens the date format menu.
        binding!!.layoutDateStamp.setOnClick {

            showDateStampMenu()
        }

        binding!!.layoutDateStampRight.setOnClick {

            showDateStampMenu()
        }

        binding!!.layoutDateFormat.setOnClick {

            showDateFormatMenu()
        }

        binding!!.layoutDateFormatRight.setOnClick {

            showDateFormatMenu()
        }

        binding!!.layoutTapPermissions.setOnClick {

            openAppSettings(requireActivity())
        }

        binding!!.imgTapPermissions.setOnClick {

            openAppSettings(requireActivity())
        }

        binding!!.layoutWriteAReview.setOnClick {
            requireContext().rateApp()
        }

        binding!!.imgWriteAReview.setOnClick {

            requireContext().rateApp()
        }

        // Each social button is visible only when the config holds a non-empty page; the fallback
        // URLs in the click handlers apply only if the getter returns null when the button is
        // tapped.
        setVisible(binding!!.facebook, !TextUtils.isEmpty(config!!.getFacebookPage()))
        setVisible(binding!!.twitter, !TextUtils.isEmpty(config.getTwitterPage()))
        setVisible(binding!!.instagram, !TextUtils.isEmpty(config.getInstagramPage()))

        binding!!.facebook.setOnClick {
            requireContext().openUrl(config.getFacebookPage() ?: "https://facebook.com/exampleapp")
        }

        binding!!.instagram.setOnClick {
            requireContext().openUrl(config.getInstagramPage() ?: "https://www.instagram.com/exampleapp")
        }

        binding!!.twitter.setOnClick {
            requireContext().openUrl(config.getTwitterPage() ?: "https://twitter.com/exampleapp")
        }

        binding!!.switchLocation.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {

            override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {

                Log.d(getTag(this@SettingsFragment), "switchLocation isChecked: $isChecked")

                // Before Android M there is no runtime permission, so the choice is stored
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isChecked) {

                        // Turning the switch on without permission requests it with code 111 and
                        // leaves the preference unchanged until onRequestPermissionsResult runs,
                        // while the switch stays checked.
                        if (!PermissionsFragment.hasLocationPermissions(requireContext())) {
                            requestPermissions(PermissionsFragment.locationPermissions, 111)
                        } else {

                            prefs!!.setLocation(isChecked)
                        }
                    } else {

                        // Turning the switch off never needs a permission check.
                        prefs!!.setLocation(isChecked)
                    }
                } else {

                    prefs!!.setLocation(isChecked)
                }
            }
        })


        binding!!.switchPressVolumeCapture.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {

            override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
                Log.d(getTag(this@SettingsFragment), "switchPressVolumeCapture: $isChecked")
                // The volume-key capture choice is stored as soon as the switch changes.
                prefs!!.setPressVolumeCapture(isChecked)
            }
        })
    }



    /**
     * Positive dialog action: opens the system settings page for the app and leaves the location
     * switch and preference untouched.
     */
    private class OpenAppSettingsListener constructor(private val builder: AlertDialog.Builder,

                    private val fragment: SettingsFragment): DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {

            openAppSettings(fragment.requireActivity())
        }
    }

    /**
     * Negative dialog action: turns the switch off, clears the location preference, then dismisses
     * the dialog.
     */
    private class ResetLocationListener constructor(private val builder: AlertDialog.Builder,

                    private val fragment: SettingsFragment): DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {

            fragment.binding!!.switchLocation.isChecked = false
            fragment.prefs!!.setLocation(false)

            dialog!!.dismiss()
        }
    }
}
