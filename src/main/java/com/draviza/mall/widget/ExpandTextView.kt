package com.draviza.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** Post text folded to a few lines, with "全文" / "收起" to unfold and fold it. */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val content = TextView(context)
    private val toggle = TextView(context)
    private var expanded = false

    init {
        orientation = VERTICAL
        content.setTextColor(Color.BLACK)
        toggle.setTextColor(0xFF576B95.toInt())
        toggle.visibility = GONE
        addView(content)
        addView(toggle)
        toggle.setOnClickListener {
            expanded = !expanded
            apply()
        }
    }

    fun setText(text: CharSequence?) {
        content.text = text
        expanded = false
        apply()
        content.post {
            toggle.visibility = if (expanded || (content.layout?.lineCount ?: 0) > MAX) VISIBLE else GONE
        }
    }

    private fun apply() {
        content.maxLines = if (expanded) Int.MAX_VALUE else MAX
        toggle.text = if (expanded) "收起" else "全文"
    }

    private companion object {
        const val MAX = 4
    }
}
