package com.draviza.mall.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.draviza.mall.R
import com.draviza.mall.databinding.DialogAgreementBinding

/** Asked after the agreement is refused: exit the app, or go back to the agreement (left open under this one). */
class Agreement2Dialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    private var listener: (() -> Unit)? = null

    init {
        val vb = DialogAgreementBinding.inflate(layoutInflater)
        vb.root.addView(TextView(context).apply { text = "不同意协议将无法使用，确定退出吗？" })
        vb.root.addView(TextView(context).apply {
            text = "退出应用"
            setOnClickListener { dismiss(); listener?.invoke() }
        })
        vb.root.addView(TextView(context).apply {
            text = "再看看"
            setOnClickListener { dismiss() }
        })
        setContentView(vb.root)
        setCancelable(false)
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
