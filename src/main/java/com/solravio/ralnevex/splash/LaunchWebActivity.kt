package com.solravio.ralnevex.splash

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.databinding.ActivityLaunchWebBinding

/**
 * The user agreement or privacy policy page opened from the privacy dialog, before any SDK is
 * started: a title bar (extra "title") over a plain WebView showing extra "url".
 */
class LaunchWebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLaunchWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTitle.setTitle(intent.getStringExtra("title"))
        binding.layoutTitle.setLeftLayoutClickListener(View.OnClickListener { onBackPressed() })
        binding.webViewLaunch.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webViewLaunch.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through the pages first; closes only on the first page.
        if (binding.webViewLaunch.canGoBack()) binding.webViewLaunch.goBack() else super.onBackPressed()
    }
}
