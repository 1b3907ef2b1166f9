package com.garratix.manghe.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;
import com.garratix.manghe.ui.login.LoginSmsActivity;

/**
 * 跳转协议设置
 */
public class AgreementContentUtil {


    /**
     * 设置《用户协议》、《隐私政策》
     *
     * @param cbCheck
     * @param tvContent
     */
    public static void setAgreementContent(CheckBox cbCheck, QMUISpanTouchFixTextView tvContent) {
        tvContent.setText(generateSp(tvContent, tvContent.getContext().getString(R.string.login_agreement, "", "")));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        cbCheck.setOnCheckedChangeListener((btn, b) -> SPUtils.getInstance().put("check_agreement", b));
        if (!(cbCheck.getContext() instanceof LoginSmsActivity)) {
            cbCheck.setChecked(SPUtils.getInstance().getBoolean("check_agreement", false));
        }
    }


    /**
     * 协议跳转
     *
     * @param textView
     * @param string
     * @return
     */
    static SpannableString generateSp(TextView textView, String string) {
        String string1 = StringUtils.getString(R.string.agreement_head_01, "");
        String string2 = StringUtils.getString(R.string.agreement_head_02, "");
        SpannableString spannableString = new SpannableString(string);
        int starIndex1 = 0;
        while (true) {
            int beginIndex = string.indexOf(string1, starIndex1);
            if (beginIndex > -1) {
                starIndex1 = beginIndex + string1.length();
                spannableString.setSpan(new QMUITouchableSpan(ContextCompat.getColor(textView.getContext(), R.color.color_ff3535), ContextCompat.getColor(textView.getContext(), R.color.color_ff3535), ContextCompat.getColor(textView.getContext(), R.color.app_color_transparent), ContextCompat.getColor(textView.getContext(), R.color.app_color_transparent)) {
                    @Override
                    public void onSpanClick(View widget) {
                        JumpUtil.jumUserAgreementActivity();
                    }
                }, beginIndex, starIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }

        int starIndex2 = 0;
        while (true) {
            int beginIndex = string.indexOf(string2, starIndex2);
            if (beginIndex > -1) {
                starIndex2 = beginIndex + string2.length();
                spannableString.setSpan(new QMUITouchableSpan(ContextCompat.getColor(textView.getContext(), R.color.color_ff3535), ContextCompat.getColor(textView.getContext(), R.color.color_ff3535), ContextCompat.getColor(textView.getContext(), R.color.app_color_transparent), ContextCompat.getColor(textView.getContext(), R.color.app_color_transparent)) {
                    @Override
                    public void onSpanClick(View widget) {
                        JumpUtil.jumPrivacyPolicyActivity();
                    }
                }, beginIndex, starIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        return spannableString;
    }
}
