package com.garralia.downloader.video.mp4.player.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The slot the screens lay out for a native ad (Google's native ad template view). */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
