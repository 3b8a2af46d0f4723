package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The step view of the try-game row.
 */
class QQStepView(context: Context, attrs: AttributeSet?) : View(context, attrs)
