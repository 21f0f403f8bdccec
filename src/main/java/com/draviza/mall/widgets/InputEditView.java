/*
 * A composite input widget for this project: a text field, an optional clear button, a function
 * button that runs a verification-code countdown, and a phone-code picker. The constructor
 * inflates the layout and only then attaches listeners, because the listeners need the child views
 * the inflation finds. Text and focus events from the EditText go first to the optional
 * TextWatcher and focus listener set by the caller, and then drive the clear button and an
 * over-length toast. A tap on the function button asks FunctionBtnClick.click(). If it returns
 * true, the button is disabled, and the caller is expected to call setCountdownTime(). That starts
 * a Handler loop, ticking once a second, which restores the button when the count reaches zero;
 * reset() stops the loop early.
 */
package com.draviza.mall.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draviza.mall.R;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;

/**
 * 自定义的输入检测VIew 本项目定制
 * 包含一个输入框，一个清空内容按钮（可以没有），一个功能按钮（获取验证码，确定）
 */
public class InputEditView extends FrameLayout implements View.OnClickListener {
    /**
     * SHOW_FUNCTION and SHOW_DEL are the values setMode understands; TIME_COUNTDOWN is the `what`
     * of every countdown message.
     */
    public static final int SHOW_FUNCTION = 1000;
    public static final int SHOW_DEL = 1001;
    public static final int TIME_COUNTDOWN = 1002;
    private Context mContext;
    private FunctionBtnClick mFunctionBtnClick;
    /**
     * Length above which onTextChanged shows a toast. The default is 11, and setNumberLimite
     * changes it together with an input LengthFilter of the same size.
     */
    private int number = 11;
    private LayoutInflater mLayoutInflater;

    private View mBtnDel;
    private TextView mBtnFunction;
    private EditText mEtContent;

    /**
     * Seconds still to show on the function button. Both the handler (on reaching zero) and
     * reset() put it back to 60.
     */
    private int mCountdownTime = 60;

    private TextWatcher mTextWatcher;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    /**
     * Starts as 0, which matches neither SHOW_ constant, so the clear button is never shown until
     * setMode(SHOW_DEL) is called.
     */
    private int mode;
    private View phoneLayout;
    private View typePopView;
    /**
     * Currently selected code, 86 by default. Only the three option buttons change it, and the
     * label shows it as "+" followed by the number.
     */
    private int phonecode = 86;
    private TextView phoneTypeBtn;
    private View phone86btn;
    private View phone44Btn;
    private View phone61Btn;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each tick decrements before it displays. setCountdownTime shows 60 at once, the
            // first tick shows 59, and so on. At 1, the next tick reaches 0, re-enables the button
            // and stores 60 again, so the disabled label lasts about 60 seconds.
            if (msg.what == TIME_COUNTDOWN) {
                mCountdownTime--;
                if (mCountdownTime <= 0) {
                    mBtnFunction.setText("获取验证码");
                    mBtnFunction.setBackgroundResource(R.drawable.shape_getcode_checked);
                    mBtnFunction.setClickable(true);
                    mBtnFunction.setEnabled(true);
                    mCountdownTime = 60;
                } else {
                    mBtnFunction.setBackgroundResource(R.drawable.shape_getcode_uncheck);
                    mBtnFunction.setClickable(false);
                    mBtnFunction.setEnabled(false);
                    mBtnFunction.setText(mCountdownTime + "秒后重试");
                    // Reposting from inside the handler is what keeps the countdown going;
                    // removing TIME_COUNTDOWN messages is the only way it stops before zero.
                    sendEmptyMessageDelayed(TIME_COUNTDOWN, 1000);
                }
            }
        }
    };

    public InputEditView(@NonNull Context context) {
        this(context, null);
    }

    public InputEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must come before initListener, because initListener registers on the views that
     * initView looks up.
     */
    public InputEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initListener();
    }

    /**
     * Enables only the option that matches the code and disables the other two. Any other value
     * leaves all three as they were.
     */
    private void chooseCodetype(int phonecode) {
        if (phonecode==86){
            phone61Btn.setEnabled(false);
            phone44Btn.setEnabled(false);
            phone86btn.setEnabled(true);
        }
        if (phonecode==44){
            phone61Btn.setEnabled(false);
            phone44Btn.setEnabled(true);
            phone86btn.setEnabled(false);
        }
        if (phonecode==61){
            phone61Btn.setEnabled(true);
            phone44Btn.setEnabled(false);
            phone86btn.setEnabled(false);
        }
    }

    private void initListener() {
        mBtnDel.setOnClickListener(this);
        mBtnFunction.setOnClickListener(this);
        // Installed once here and forwards to whatever mTextWatcher holds at the time, so
        // setTextWatcher can be called before or after construction.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mTextWatcher != null) {
                    mTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mTextWatcher != null) {
                    mTextWatcher.onTextChanged(s, start, before, count);
                }

                // In SHOW_DEL mode, non-empty text shows the clear button. Empty text hides it in
                // every mode; clearing through the clear button also ends up here with length 0.
                if (s.length() > 0) {
                    if (SHOW_DEL == mode) {
                        mBtnDel.setVisibility(VISIBLE);
                    }
                    if (s.length() > number) {
                        ToastUtil.INSTANCE.showToast("字数超限，请输入正确格式");
                    }
                } else {
                    mBtnDel.setVisibility(GONE);
                }
            }
        });
        // This is the EditText's own setOnFocusChangeListener. The overridden one in this class
        // only stores the listener that this wrapper forwards to.
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mOnFocusChangeListener != null) {
                    mOnFocusChangeListener.onFocusChange(v, hasFocus);
                }
                if (hasFocus && SHOW_DEL == mode) {
                    int length = mEtContent.getText().toString().length();
                }
            }
        });
        phoneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The three option handlers differ only in their code. Each stores the code, updates the
        // "+code" label, tells the callback, marks the selection and hides the picker popup.
        phone86btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                phonecode = 86;
                phoneTypeBtn.setText("+" + phonecode);
                if (mFunctionBtnClick != null) {
                    mFunctionBtnClick.phoneType(86);
                }
                chooseCodetype(phonecode);
                typePopView.setVisibility(View.GONE);
            }
        });
        phone44Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                phonecode = 44;
                phoneTypeBtn.setText("+" + phonecode);
                if (mFunctionBtnClick != null) {
                    mFunctionBtnClick.phoneType(44);
                }
                chooseCodetype(phonecode);
                typePopView.setVisibility(View.GONE);
            }
        });
        phone61Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                phonecode = 61;
                phoneTypeBtn.setText("+" + phonecode);
                if (mFunctionBtnClick != null) {
                    mFunctionBtnClick.phoneType(61);
                }
                chooseCodetype(phonecode);
                typePopView.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        mLayoutInflater = LayoutInflater.from(mContext);
        // Inflated without attaching, then added with fixed params: full width and 50dp high,
        // whatever the layout root declares.
        View contentView = mLayoutInflater.inflate(R.layout.view_inputedit, this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.INSTANCE.dp2Px(mContext, 50f));
        addView(contentView, lp);
        phoneLayout = contentView.findViewById(R.id.layout_et_phone);
        phoneTypeBtn = (TextView) contentView.findViewById(R.id.input_et_btn);
        typePopView = contentView.findViewById(R.id.input_phone_type);
        phone86btn = contentView.findViewById(R.id.input_86_tv);
        phone44Btn = contentView.findViewById(R.id.input_44_tv);
        phone61Btn = contentView.findViewById(R.id.input_61_tv);
        mEtContent = (EditText) contentView.findViewById(R.id.et_inputedit_content);
        mBtnDel = contentView.findViewById(R.id.iv_inputedit_del);
        mBtnFunction = (TextView) contentView.findViewById(R.id.tv_inputedit_functionbtn);
    }

    public String getString() {
        return mEtContent.getText().toString();
    }

    /**
     * For the function button, click() decides the outcome. If it returns true, the button stays
     * disabled until a countdown started by setCountdownTime ends or reset() runs. If it returns
     * false, or no callback is set, nothing changes.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnDel) {
            mEtContent.setText("");
        } else if (v == mBtnFunction) {
            if (mFunctionBtnClick != null) {
                if (mFunctionBtnClick.click()) {
                    mBtnFunction.setBackgroundResource(R.drawable.shape_getcode_uncheck);
                    mBtnFunction.setClickable(false);
                    mBtnFunction.setEnabled(false);
                }
            }
        }
    }

    /**
     * Clears listeners and drops every pending message so a running countdown cannot touch the
     * view after detach. mHandler stays, because a fragment that comes back re-attaches this same
     * view and may count down again (reset(), setCountdownTime()).
     */
    @Override
    public void onDetachedFromWindow() {
        mContext = null;
        mFunctionBtnClick = null;
        mTextWatcher = null;
        mOnFocusChangeListener = null;
        mLayoutInflater = null;
        if (null != mHandler) {
            mHandler.removeMessages(TIME_COUNTDOWN);
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDetachedFromWindow();
    }

    /**
     * Focusable and focusable-in-touch-mode are set first, so requestFocus can succeed even if the
     * layout turned them off.
     */
    public void requestTheFocus() {
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
    }

    /**
     * Drops any pending tick before restoring the button, so a queued message cannot disable it
     * again or keep counting from the old value.
     */
    public void reset() {
        mHandler.removeMessages(TIME_COUNTDOWN);
        mBtnFunction.setText("获取验证码");
        mBtnFunction.setClickable(true);
        mBtnFunction.setEnabled(true);
        mBtnFunction.setBackgroundResource(R.drawable.shape_getcode_checked);
        mCountdownTime = 60;
    }

    /**
     * Shows the current mCountdownTime straight away and posts the first tick one second later.
     * Focus moves to the text field so the user can type the code.
     */
    public void setCountdownTime() {
        mBtnFunction.setBackgroundResource(R.drawable.shape_getcode_uncheck);
        mBtnFunction.setClickable(false);
        mBtnFunction.setEnabled(false);
        mBtnFunction.setText(mCountdownTime + "秒后重试");
        mHandler.sendEmptyMessageDelayed(TIME_COUNTDOWN, 1000);
        mEtContent.requestFocus();
    }

    /**
     * Only applied while the button is enabled, so it does not replace the countdown's disabled
     * background; the handler sets its own background again when the countdown finishes.
     */
    public void setFunctionBtnBgcolor(int drawablecolor) {
        if (mBtnFunction.isEnabled()) {
            mBtnFunction.setBackgroundResource(drawablecolor);
        }
    }

    public InputEditView setFunctionBtnClick(FunctionBtnClick functionBtnClick) {
        mFunctionBtnClick = functionBtnClick;
        return this;
    }

    /**
     * The 16dip absolute size covers the whole hint, so the hint keeps that size whatever text
     * size the EditText uses.
     */
    public InputEditView setHintText(String hint) {
        SpannableString spannableString = new SpannableString(hint);
        //新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        //附加属性到文本
        spannableString.setSpan(ass, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        mEtContent.setHint(new SpannableString(spannableString));
        return this;
    }

    /**
     * A bare password variation has no input class, so TYPE_CLASS_TEXT is added: 0x80 becomes
     * 0x81, a text password. Every other value is passed through unchanged.
     */
    public InputEditView setInputType(int type) {
        if (type == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mEtContent.setInputType((type | InputType.TYPE_CLASS_TEXT));
        } else {
            mEtContent.setInputType(type);
        }
        return this;
    }

    /**
     * SHOW_DEL only hides the function button and leaves the clear button to the text watcher. Any
     * other value is stored but changes no visibility.
     */
    public InputEditView setMode(int mode) {
        this.mode = mode;
        if (SHOW_FUNCTION == mode) {
            mBtnDel.setVisibility(GONE);
            mBtnFunction.setVisibility(VISIBLE);
        } else if (SHOW_DEL == mode) {
            mBtnFunction.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置输入字数长度
     *
     * @param number 字数长度
     */
    public void setNumberLimite(int number) {
        this.number = number;
        //限制输入数目
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
    }

    /**
     * Deliberately does not call super. The listener is kept for the EditText's focus handler to
     * call, so focus events reported are those of the text field, not of this FrameLayout.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    public void setPhoneLayoutVisibality() {
        if (phoneLayout != null) {
            phoneLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置默认显示的内容
     *
     * @param content 要显示的内容
     */
    public InputEditView setText(String content) {
        mEtContent.setText(content);
        return this;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    /**
     * 功能按钮（获取验证码，确定）
     */
    public interface FunctionBtnClick {
        boolean click();

        void phoneType(int phoneCode);
    }
}
