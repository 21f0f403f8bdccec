/*
 * Builds a horizontal row holding a toggleable check icon and an agreement sentence whose
 * agreement names are tappable links. A ViewParams, filled from AuthViewConfig by of(), drives all
 * of it. initViews lays out the icon and text and calls initText, which joins the base text,
 * joiners, names and suffix, records where each name starts, and covers each name with a
 * ClickSpan. SpanTouchListener maps touches to character offsets, recolors the touched link while
 * pressed, and opens its URL on release; touches outside links fall through to the click listener,
 * which flips the checked state reported by isChecked.
 */
package com.drarano.allnetlogin.sdk.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

import com.draviza.mall.R;
import com.drarano.allnetlogin.sdk.config.AuthViewConfig;
import com.drarano.allnetlogin.sdk.util.DensityUtil;

/**
 * 显示同意选择框的控件
 */
public final class PrivacyView extends LinearLayout {
    /**
     * Current agreement state; it only changes through setCheckStatus, which also swaps the icon
     * to match.
     */
    private boolean checked = false;
    private ViewParams params;
    private TextView textView;
    private ImageView checkIcon;
    public static final int DEFAULT_TEXT_COLOR = 0xFF222222;
    public static final int LINK_COLOR = 0xFF1296db;

    public PrivacyView(Context context, ViewParams params) {
        super(context);
        this.params = params;
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        checkIcon = new ImageView(getContext());
        textView = new TextView(getContext());
        addView(this.checkIcon);
        addView(this.textView);
        // A color of 0 means unset, so it falls back to the default dark gray; ClickSpan applies
        // the same rule for its normal color.
        int color = this.params.textColor != 0 ? this.params.textColor : DEFAULT_TEXT_COLOR;
        this.textView.setTextColor(color);
        initText();
        // setTextSize with one argument uses sp units, so an unset or non-positive size becomes
        // 12sp.
        this.textView.setTextSize(this.params.textSize > 0 ? this.params.textSize : 12);

        // The field is assigned here and again inside setCheckStatus, so the first icon shown
        // already matches the configured initial state.
        this.setCheckStatus(checked = this.params.checked);

        LinearLayout.LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                 ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.rightMargin = DensityUtil.dp2px(this.getContext(), 5.0F);
        // Only a positive width and a positive height together enable the custom icon size, which
        // is converted from dp.
        if (this.params.iconWidth > 0 && this.params.iconHeight > 0) {
            imageParams.width = DensityUtil.dp2px(this.getContext(), this.params.iconWidth);
            imageParams.height = DensityUtil.dp2px(this.getContext(), this.params.iconHeight);
        } else {
            // The fallback size is not passed through dp2px, so it is 9 raw pixels rather than
            // 9dp.
            imageParams.width = 9;
            imageParams.height = 9;
        }
        this.checkIcon.setLayoutParams(imageParams);
        this.checkIcon.setOnClickListener(clickListener);
        // A tap on the text reaches this listener only when SpanTouchListener returns false, that
        // is, when the touch is not on a link, so tapping a link opens it without toggling the
        // box.
        this.textView.setOnClickListener(clickListener);
    }

    private void initText() {
        String privacy = this.params.text;
        if (TextUtils.isEmpty(privacy)) {
            privacy = this.getResources().getString(R.string.mn_auth_privacy_text);
        }
        StringBuilder builder = new StringBuilder(privacy);
        int startIndex;
        // 各协议名称在文本中的起始位置，-1 表示未设置
        int[] indexes = new int[3];
        Arrays.fill(indexes, -1);

        if (!TextUtils.isEmpty(this.params.firstText)) {
            startIndex = builder.length();
            indexes[0] = startIndex;
            builder.append(this.params.firstText);
        }
        if (!TextUtils.isEmpty(this.params.secondText)) {
            // The first joiner is added only when a first name exists; without one, the second
            // name follows the base text directly.
            if (indexes[0] >= 0) {
                builder.append(getResources().getString(R.string.mn_auth_privacy_and));
            }
            startIndex = builder.length();
            indexes[1] = startIndex;
            builder.append(this.params.secondText);
        }
        if (!TextUtils.isEmpty(this.params.thirdText)) {
            // The third name always gets its own joiner in front, whether or not the earlier names
            // are present.
            builder.append(getResources().getString(R.string.mn_auth_privacy_and2));

            startIndex = builder.length();
            indexes[2] = startIndex;
            builder.append(this.params.thirdText);
        }
        if (!TextUtils.isEmpty(this.params.suffixText)) {
            builder.append(this.params.suffixText);
        }
        SpannableString spannable;
        spannable = new SpannableString(builder);

        // Each span's end is its start plus the name length, so it covers exactly the appended
        // name. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link.
        if (indexes[0] >= 0) {
            spannable.setSpan(new ClickSpan(this.params.firstUrl), indexes[0],
                              indexes[0] + this.params.firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexes[1] >= 0) {
            spannable.setSpan(new ClickSpan(this.params.secondUrl), indexes[1],
                              indexes[1] + this.params.secondText.length(),
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexes[2] >= 0) {
            spannable.setSpan(new ClickSpan(this.params.thirdUrl), indexes[2],
                              indexes[2] + this.params.thirdText.length(),
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The listener reads spans from the text displayed at touch time, so it works regardless
        // of being attached before setText.
        textView.setOnTouchListener(new SpanTouchListener());
        textView.setText(spannable);
    }

    /**
     * Both custom icon names must be present; if either is empty, the built-in pair is used for
     * both states. Drawables are resolved by name at runtime through getIdentifier in the app's
     * package.
     */
    private void setCheckStatus(boolean checked) {
        this.checked = checked;
        String selected = this.params.checkedIcon;
        String unselected = this.params.uncheckedIcon;
        if (TextUtils.isEmpty(selected) || TextUtils.isEmpty(unselected)) {
            selected = "mn_auth_defalut_choice_";
            unselected = "mn_auth_defalut_choice";
        }
        int id;
        if (checked) {
            id = this.getResources().getIdentifier(selected, "drawable", getContext().getPackageName());
        } else {
            id = getResources().getIdentifier(unselected, "drawable", getContext().getPackageName());
        }
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), id);
        // Bounds are set to the drawable's intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.checkIcon.setImageDrawable(drawable);
    }

    /**
     * 判断是否选中了协议
     *
     * @return 是否选中
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * One listener instance is shared by the icon and the text, and each click inverts the current
     * state.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean status = !isChecked();
            setCheckStatus(status);
        }
    };

    /**
     * 获取显示view的参数
     *
     * @return the params
     */
    public ViewParams getParams() {
        return params;
    }

    /**
     * 协议链接，按下时显示普通文字颜色
     */
    public class ClickSpan extends URLSpan {
        // 链接文字的颜色
        private final int linkColor =
                PrivacyView.this.params.linkColor != 0 ? PrivacyView.this.params.linkColor : LINK_COLOR;
        // 正常状态文字的颜色
        private final int textColor =
                PrivacyView.this.params.textColor != 0 ? PrivacyView.this.params.textColor : DEFAULT_TEXT_COLOR;
        // 是否处于按下状态
        private boolean pressed = false;

        /**
         * @param url 协议的url地址
         */
        public ClickSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the span's URL in MnWebActivity, using the hosting view's context.
            MnWebActivity.startWebActivity(PrivacyView.this.getContext(), getURL());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // While pressed, the link is drawn in the normal text color as touch feedback;
            // otherwise it uses the link color. Both cases draw it without an underline.
            ds.setColor(pressed ? textColor : linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * The type View per-created data
     */
    public static final class ViewParams {
        /**
         * Base sentence before the agreement names; initText falls back to a string resource when
         * it is empty.
         */
        public String text;
        public String firstText;
        public String firstUrl;
        public String secondText;
        public String secondUrl;
        public String thirdText;
        public String thirdUrl;
        public String suffixText;
        /**
         * For textColor, linkColor, textSize and the icon dimensions, 0 means use the built-in
         * default.
         */
        public int textColor;
        public int linkColor;
        public int textSize;
        public String checkedIcon;
        public String uncheckedIcon;
        public int iconWidth;
        public int iconHeight;
        public int paddingStart;
        public int paddingEnd;
        public int marginStart;
        public int marginEnd;
        public boolean checked = false;

        public int getPaddingStart() {
            return paddingStart;
        }

        public int getPaddingEnd() {
            return paddingEnd;
        }

        /**
         * 根据配置创建 ViewParams
         *
         * @param config 配置项
         * @return paramsinstance
         */
        public static ViewParams of(AuthViewConfig config) {
            // Copies each setting from the config into a fresh instance; fields the config does
            // not supply keep their Java defaults.
            ViewParams params = new ViewParams();

            params.secondText = config.getSecondPrivacyName();
            params.secondUrl = config.getSecondPrivacyUrl();
            params.thirdText = config.getThirdPrivacyName();
            params.thirdUrl = config.getThirdPrivacyUrl();

            params.textColor = config.getPrivacyTextColor();
            params.linkColor = config.getPrivacyLinkColor();
            params.textSize = config.getPrivacyTextSize();
            params.checkedIcon = config.getCheckedIconName();
            params.uncheckedIcon = config.getUncheckedIconName();
            params.iconWidth = config.getCheckIconWidth();
            params.iconHeight = config.getCheckIconHeight();

            params.paddingStart = config.getPrivacyPaddingStart();
            params.paddingEnd = config.getPrivacyPaddingEnd();

            params.marginStart = config.getPrivacyMarginStart();
            params.marginEnd = config.getPrivacyMarginEnd();

            params.checked = config.isPrivacyChecked();

            params.text = config.getPrivacyText();

            params.suffixText = config.getPrivacySuffixText();

            return params;
        }
    }

    /**
     * Handles link presses by hand: it tracks the pressed state for coloring and delivers the
     * click itself.
     */
    private static class SpanTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            // The lookup returns the ClickSpan objects attached in initText, so setting their
            // pressed flag changes how they draw.
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);

            final int action = event.getAction();
            final boolean handled;
            // A release or cancel anywhere ends the press on every link.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                for (ClickSpan span : spannable.getSpans(0, spannable.length(), ClickSpan.class)) {
                    span.pressed = false;
                }
                // The redraw makes updateDrawState run again so released links return to the link
                // color.
                widget.invalidate();
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int)event.getX();
                int y = (int)event.getY();

                // Converts view coordinates to layout coordinates by subtracting padding and
                // adding scroll. For example, a touch at x=50 with 10px left padding and no scroll
                // lands at layout x=40.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // Finds the line at that height, then the character offset nearest x on that line.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width query returns the spans that cover that single offset.
                ClickSpan[] link = spannable.getSpans(off, off, ClickSpan.class);
                if (link.length != 0) {
                    // Only DOWN and UP reach this point, so handled is always true here.
                    handled = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP;
                } else {
                    // Returning false lets the text's click listener toggle the check box instead.
                    return false;
                }
                if (handled) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        // Marks only the touched link as pressed and redraws it in the normal text
                        // color.
                        link[0].pressed = true;
                        widget.invalidate();
                    } else if (action == MotionEvent.ACTION_UP) {
                        link[0].pressed = false;
                        widget.invalidate();
                        // The link opens 200 ms after release, once the redraw queued above has
                        // been posted.
                        widget.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                link[0].onClick(widget);
                            }
                        }, 200);
                    }
                }
            } else {
                // Moves and other actions are not consumed.
                return false;
            }
            return handled;
        }
    }
}
