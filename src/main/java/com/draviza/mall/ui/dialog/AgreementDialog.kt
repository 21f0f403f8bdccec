/*
 * Builds the agreement prompt in code inside the root of DialogAgreementBinding and reports the
 * user's choice to one AgreementListener set after construction. Because the dialog can't be
 * cancelled, its two buttons are the only ways to act on it.
 */
package com.draviza.mall.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.draviza.mall.R
import com.draviza.mall.databinding.DialogAgreementBinding

/** The privacy agreement shown on first launch: agree closes it and goes on; disagree leaves it open under the exit question. */
class AgreementDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
    }

    private var listener: AgreementListener? = null

    init {
        val vb = DialogAgreementBinding.inflate(layoutInflater)
        vb.root.addView(TextView(context).apply { text = "用户协议与隐私政策" })
        vb.root.addView(TextView(context).apply { text = "请阅读并同意《用户协议》和《隐私政策》后使用" })
        vb.root.addView(TextView(context).apply {
            text = "不同意"
            // Disagree does not dismiss the dialog. The listener decides what follows, and with no
            // listener set the tap does nothing.
            setOnClickListener { listener?.onDisagree() }
        })
        vb.root.addView(TextView(context).apply {
            text = "同意"
            // The dialog is dismissed before onAgree runs, so the listener runs after it is
            // closed.
            setOnClickListener { dismiss(); listener?.onAgree() }
        })
        setContentView(vb.root)
        setCancelable(false)
    }

    fun setListener(listener: AgreementListener) {
        this.listener = listener
    }
}
