package com.tellerel.core

import android.app.Application
import org.litepal.LitePal

/**
 * The application. Its instance is the global context for toasts, preferences and the database.
 */
class App : Application() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
    }
}
