// Stand-in for io.github.armcha.autolink (armcha AutoLinkTextView library, not served).
// Written from the app's callers only: a TextView that finds URLs in its text, shows each one as
// its transformation (when one is set) in a clickable span of urlModeColor, and reports clicks.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.TextView

sealed class Mode

object MODE_URL : Mode()

class AutoLinkItem(val originalText: String, val transformedText: String, val mode: Mode)

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    // Nullable because TextView's constructor calls setText before these are initialised.
    private var modes: MutableSet<Mode>? = mutableSetOf()
    private var transformations: MutableMap<String, String>? = mutableMapOf()
    private var onClick: ((AutoLinkItem) -> Unit)? = null

    var urlModeColor: Int = Color.BLUE

    fun addAutoLinkMode(vararg modes: Mode) {
        this.modes?.addAll(modes)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun addUrlTransformations(vararg pairs: Pair<String, String>) {
        transformations?.putAll(pairs)
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text.isNullOrEmpty() || modes?.contains(MODE_URL) != true) {
            super.setText(text, type)
            return
        }
        val out = SpannableStringBuilder()
        val matcher = Patterns.WEB_URL.matcher(text)
        var last = 0
        while (matcher.find()) {
            out.append(text, last, matcher.start())
            val item = AutoLinkItem(matcher.group(), transformations?.get(matcher.group()) ?: matcher.group(), MODE_URL)
            val start = out.length
            out.append(item.transformedText)
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = urlModeColor
                    ds.isUnderlineText = false
                }
            }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = matcher.end()
        }
        out.append(text, last, text.length)
        super.setText(out, BufferType.SPANNABLE)
    }
}
