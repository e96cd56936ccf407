package com.garralia.downloader.video.mp4.player

import android.app.KeyguardManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// The activity NotificationClickListener acts on: it closes, or opens the app over the lock screen.
class NotificationActivity : AppCompatActivity() {
    fun launchMainFromKeyguard() {
        (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
