/*
 * Extension helpers on Context wrap common Android calls: opening links and the store page,
 * sharing, toasts, vibration, screen and version queries, network checks and storage folders. To
 * save an image, copyFileAndToast builds a target in the public Pictures app folder through
 * createDestFile and getExternalPicturesFolder. It then copies the file with ImageProcessor, has
 * the media scanner index it and reports the outcome with showToast. Several helpers branch on
 * Build.VERSION.SDK_INT to call whichever API the device supports.
 */
@file:JvmName("AppUtils")

package com.peltenia.filmme.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.peltenia.filmme.R
import com.peltenia.filmme.common.ImageProcessor
import com.peltenia.filmme.model.SettingMenuItem
import java.io.File

/**
 * Returns true once startActivity returns without throwing and false on any exception. One example
 * is a URI that no installed activity can handle. newTask adds FLAG_ACTIVITY_NEW_TASK, which a
 * non-Activity context needs to start an activity.
 */
fun Context.openUrl(url: String, newTask: Boolean = false):Boolean {
    try {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            if (newTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        return true
    } catch (e: Exception) {
    }
    return false
}

fun Context.copyFileAndToast(imagePath: String) {
    val source = File(imagePath)
    if (!source.exists()) {
        showToast(R.string.file_not_found)
        return
    }
    // If a file with the same name already exists in the target folder, nothing is copied and the
    // saved toast is still shown.
    val dest = createDestFile(source)
    if (!dest.exists()) {
        try {
            // Handler() binds to the calling thread's Looper, so the copy runs later on that
            // thread. The surrounding try only covers creating the handler and posting the block.
            Handler().post {
                ImageProcessor.instance.copyFile(source, dest)
                scanMediaFile(dest.absolutePath)
                showToast(R.string.saved)
            }
        } catch (e: Exception) {
            showToast(R.string.saved_failed)
            e.printStackTrace()
        }
    } else {
        showToast(R.string.saved)
    }
}

/**
 * Keeps the source file name, so saving the same image twice resolves to the same destination
 * path.
 */
fun Context.createDestFile(source: File): File {
    val pictureFolder = this.getExternalPicturesFolder()
    val outputFileName = source.name
    return File(pictureFolder.absolutePath + "/" + outputFileName)
}

/**
 * Each item pairs the label shown to the user with a SimpleDateFormat pattern of the kind
 * formatDate takes as its format.
 */
fun getDateFormats(): ArrayList<SettingMenuItem> {
    return arrayListOf<SettingMenuItem>().apply {
        add(SettingMenuItem("YY / MM / DD", "yyMMdd"))
        add(SettingMenuItem("MM / DD / YY", "MMddyy"))
        add(SettingMenuItem("DD / MM / YY", "ddMMyy"))
    }
}

/**
 * The first entry stores "current" and the rest store a two-digit year, e.g. label 95' stores
 * "95".
 */
fun Context.getDateStampList(): ArrayList<SettingMenuItem> {
    return arrayListOf<SettingMenuItem>().apply {
        add(SettingMenuItem(getString(R.string.current), "current"))
        add(SettingMenuItem("90'", "90"))
        add(SettingMenuItem("91'", "91"))
        add(SettingMenuItem("92'", "92"))
        add(SettingMenuItem("93'", "93"))
        add(SettingMenuItem("94'", "94"))
        add(SettingMenuItem("95'", "95"))
        add(SettingMenuItem("96'", "96"))
        add(SettingMenuItem("97'", "97"))
        add(SettingMenuItem("98'", "98"))
        add(SettingMenuItem("99'", "99"))
    }
}

fun Context.decodeResBitmap(resId: Int): Bitmap {
    return BitmapFactory.decodeResource(resources, resId)
}

fun Context.getColorCompat(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * Resolves Pictures/<app folder name> under the shared external storage root without creating the
 * folder.
 */
fun Context.getExternalPicturesFolder(): File {
    val dirName =
        Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_folder)
    val externalFile = Environment.getExternalStoragePublicDirectory(dirName)
    return externalFile
}

fun Context.getGooglePlayLink(): String {
    return "https://play.google.com/store/apps/details?id=$packageName"
}

/**
 * Prefers the app-specific external Pictures directory, creating it if missing, and otherwise uses
 * internal filesDir. The !! throws if getExternalFilesDir returns null.
 */
fun Context.getPicturesDir(): File {
    val appContext = applicationContext
    var picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
    if (!picturesDir.exists()) picturesDir.mkdirs()
    // Fall back to internal storage when the external folder can't be created
    if (!picturesDir.exists()) {
        picturesDir = appContext.filesDir
    }
    return picturesDir
}

fun Context.getScreenSize(): Point {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val screenSize = Point()
    display.getSize(screenSize)
    return screenSize
}

/**
 * From API 28 the long version code is read, while older versions widen the int versionCode. A
 * failed package lookup yields null.
 */
fun Context.getVersionCode(): Long? = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageManager.getPackageInfo(packageName, 0)?.longVersionCode
    } else {
        packageManager.getPackageInfo(packageName, 0)?.versionCode?.toLong()
    }
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
}

fun Context.getVersionName(): String? = try {
    packageManager.getPackageInfo(packageName, 0)?.versionName
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
}

/**
 * On API 23 and later, any of the listed transports on the active network counts as connected.
 * With no active network the capabilities are null and the result stays false. Older versions
 * accept only Wi-Fi or mobile types.
 */
fun Context.isNetworkAvailable(): Boolean {
    var result = false
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm?.run {
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    result = true
                } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    result = true
                } else if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    result = true
                } else if(hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    result = true
                } else if(hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    result = true
                } else if(hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    result = true
                } else if(hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                    result = true
                }
            }
        }
    } else {
        cm?.run {
            cm.activeNetworkInfo?.run {
                if (type == ConnectivityManager.TYPE_WIFI) {
                    result = true
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    result = true
                }
            }
        }
    }
    return result
}

fun Context.rateApp() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(getGooglePlayLink())
    // Limits resolution to the Play Store package, so startActivity throws
    // ActivityNotFoundException when that package cannot handle the intent.
    intent.setPackage("com.android.vending")
    startActivity(intent)
}

fun scaleBitmap(bitmap: Bitmap, dstWidth: Int, dstHeight: Int, filter: Boolean): Bitmap {
    return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, filter)
}

fun Context.scanMediaFile(absolutePath: String) {
    MediaScannerConnection.scanFile(this, arrayOf(absolutePath), null) { _, _ ->
        Log.d(getTag(this), "file saved: $absolutePath")
    }
}

fun Context.shareApp() {
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_TEXT, getGooglePlayLink())
    share.type = "text/plain"
    startActivity(Intent.createChooser(share, resources.getText(R.string.share)))
}

/**
 * Returns null for a null receiver and Unit otherwise. Vertical centering is set only below API
 * 30.
 */
fun Context?.showToast(stringResId: Int): Unit? = this?.run {
    val toast = Toast.makeText(this, stringResId, Toast.LENGTH_SHORT)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
    }
    toast.show()
}

fun Context.vibrate(milliseconds: Long) {
    val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v.vibrate(
            VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        v.vibrate(milliseconds)
    }
}
