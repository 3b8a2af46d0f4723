package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A screen's title bar; its layout supplies the children.
 */
class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
