package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet

/**
 * The video player of the video detail layout.
 */
class VideoView(context: Context, attrs: AttributeSet?) : android.widget.VideoView(context, attrs)
