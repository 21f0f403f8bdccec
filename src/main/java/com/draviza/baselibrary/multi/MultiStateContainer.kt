package com.draviza.baselibrary.multi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.draviza.baselibrary.multi.state.ContentState

/**
 * Wraps the page content (its children from the layout) and shows one state at a time: the
 * content for [ContentState], otherwise the view of the state class passed to [show] in its place.
 */
class MultiStateContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told which state instance was shown. */
    fun interface OnNotifyListener<T : StateEvent> {
        fun onNotify(state: T)
    }

    /** Adapts a Kotlin function (as Java callers pass it) to [OnNotifyListener]. */
    open class NotifyListenerWrapper<T : StateEvent>(private val block: (T) -> Unit) : OnNotifyListener<T> {
        override fun onNotify(state: T) = block(state)
    }

    class StateCallback<T : StateEvent>(block: (T) -> Unit) : NotifyListenerWrapper<T>(block)

    class StateListenerAdapter<T : StateEvent>(block: (T) -> Unit) : NotifyListenerWrapper<T>(block)

    private val states = HashMap<Class<*>, StateEvent>()
    private val views = HashMap<Class<*>, View>()
    private var current: View? = null
    /** Content children hidden while another state shows, with the visibility they had. */
    private var hidden: List<Pair<View, Int>> = emptyList()

    fun <T : StateEvent> show(clazz: Class<T>, enableAnimator: Boolean = false, listener: OnNotifyListener<T>) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.newInstance() } as T
        current?.let { removeView(it) }
        current = null
        if (state is ContentState) {
            hidden.forEach { (v, vis) -> v.visibility = vis }
            hidden = emptyList()
        } else {
            if (hidden.isEmpty()) {
                hidden = (0 until childCount).map { getChildAt(it) }.map { it to it.visibility }
                hidden.forEach { it.first.visibility = View.GONE }
            }
            var created = false
            val view = views.getOrPut(clazz) {
                created = true
                state.onCreateView(context, LayoutInflater.from(context), this)
            }
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (created) state.onViewCreated(view)
            if (enableAnimator) {
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(300).start()
            }
            current = view
        }
        listener.onNotify(state)
    }
}
