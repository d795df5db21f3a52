/*
 * Builds two custom dialogs: a yes/no alert and an output-settings panel. Both get an untitled
 * window with a transparent background, a hidden soft keyboard and a fixed width of 85% of the
 * screen width. Button clicks go to caller-supplied listener interfaces that receive the dialog
 * itself, so the caller decides whether to dismiss it. The settings dialog mirrors the light-leak
 * and dust preference flags into two switches and writes toggles straight back through stateless
 * listener objects. A lazily created shared instance is exposed through the companion object.
 */
package com.peltenia.filmme.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.peltenia.filmme.R
import com.peltenia.filmme.ext.getScreenSize
import com.peltenia.filmme.ext.isNull
import com.peltenia.filmme.ext.setOnClick
import com.suke.widget.SwitchButton

class DialogManager {

    /**
     * Neither callback is followed by a dismiss here, so the implementer must close the dialog if
     * that is wanted.
     */
    interface SettingsListener {
        fun onSettings(dialog: DialogInterface)
        fun onClose(dialog: DialogInterface)
    }

    interface ConfirmListener {
        fun onYes(dialog: DialogInterface)
        fun onNo(dialog: DialogInterface)
    }

    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        yesText: String,
        noText: String,
        cancelable: Boolean,
        listener: ConfirmListener
    ): Dialog {
        // Dialog is sized to 85% of the screen width
        val dialog = Dialog(context).apply {
            // Android requires the title feature to be requested before setContentView, so this
            // order must be kept.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.alert_dialog)
            setCancelable(cancelable)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The width uses integer arithmetic, so on a 1080-pixel-wide screen 1080 * 85 / 100
            // gives 918 pixels, and any fraction is truncated.
            window!!.setLayout(context.getScreenSize().x * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val alertTitle = dialog.findViewById<TextView>(R.id.alert_title)
        alertTitle.text = title
        // An empty title hides the view entirely, so the layout collapses instead of leaving a
        // blank gap; the message and both buttons follow the same rule.
        alertTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE

        val alertMessage = dialog.findViewById<TextView>(R.id.alert_message)
        alertMessage.text = message
        alertMessage.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE

        val alertYes = dialog.findViewById<TextView>(R.id.alert_yes)
        alertYes.text = yesText
        // The click only notifies the listener and leaves the dialog open.
        alertYes.setOnClick { listener.onYes(dialog) }
        alertYes.visibility = if (TextUtils.isEmpty(yesText)) View.GONE else View.VISIBLE

        val alertNo = dialog.findViewById<TextView>(R.id.alert_no)
        alertNo.text = noText
        alertNo.setOnClick { listener.onNo(dialog) }
        alertNo.visibility = if (TextUtils.isEmpty(noText)) View.GONE else View.VISIBLE

        return dialog
    }

    /**
     * Holds no state, so one instance can serve every switch it is attached to; each toggle saves
     * the new value at once.
     */
    object LightLeakListener: SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            AppPreferences.getInstance().isLightLeak = isChecked
        }
    }

    object DustListener: SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            AppPreferences.getInstance().isDust = isChecked
        }
    }

    fun createOutputSettingsDialog(activity: Activity, listener: SettingsListener): Dialog {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.output_settings_dialog)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            window!!.setLayout(activity.getScreenSize().x * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val switchLightLeak = dialog.findViewById<SwitchButton>(R.id.switch_light_leak)
        val switchDust = dialog.findViewById<SwitchButton>(R.id.switch_dust)
        // The switches are set from preferences before their listeners are attached on the
        // following lines, so this initial setup does not write the same values back.
        switchLightLeak.isChecked = AppPreferences.getInstance().isLightLeak
        switchDust.isChecked = AppPreferences.getInstance().isDust
        switchLightLeak.setOnCheckedChangeListener(LightLeakListener)
        switchDust.setOnCheckedChangeListener(DustListener)

        dialog.findViewById<View>(R.id.close).setOnClick {
            listener.onClose(dialog)
        }

        dialog.findViewById<View>(R.id.settings).setOnClick {
            listener.onSettings(dialog)
        }
        return dialog
    }

    companion object {
        private var instance: DialogManager? = null

        // Lazily creates the shared instance
        @JvmStatic
        fun getSharedInstance(): DialogManager? {
            if (instance.isNull()) {
                instance = DialogManager()
            }
            return instance
        }

    }
}
