package com.peltenia.filmme

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * The application object. AppPreferences reads the shared preferences through it, so it must be
 * created before anything asks for them.
 */
class MainApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The manifest's FirebaseInitProvider does this where the host starts providers first;
        // a second call hands back the app it made.
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private var instance: MainApp? = null

        fun get(): MainApp? = instance
    }
}
