/*
 * Builds the tappable agreement line shown beside a checkbox and keeps the checkbox in step with
 * the stored "check_agreement" flag. The text is formatted from a string resource. Every
 * occurrence of the user-agreement and privacy-policy headings in it is then wrapped in a
 * touchable span that opens the matching page.
 */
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
        // Both format arguments are empty strings. The heading texts in generateSp are formatted
        // with empty arguments in the same way.
        tvContent.setText(generateSp(tvContent, tvContent.getContext().getString(R.string.login_agreement, "", "")));
        // Spans receive clicks only when the view uses a link movement method.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Each toggle is saved, including the setChecked call below, which writes back the value
        // it just read.
        cbCheck.setOnCheckedChangeListener((btn, isChecked) -> SPUtils.getInstance().put("check_agreement", isChecked));
        // Inside LoginSmsActivity the stored choice is not restored, so the box starts from its
        // layout default.
        if (!(cbCheck.getContext() instanceof LoginSmsActivity)) {
            cbCheck.setChecked(SPUtils.getInstance().getBoolean("check_agreement", false));
        }
    }


    /**
     * 协议跳转
     *
     * @param textView
     * @param content
     * @return
     */
    static SpannableString generateSp(TextView textView, String content) {
        String agreementHead = StringUtils.getString(R.string.agreement_head_01, "");
        String privacyHead = StringUtils.getString(R.string.agreement_head_02, "");
        SpannableString spannableString = new SpannableString(content);
        int starIndex1 = 0;
        // Each search resumes after the previous match, so every occurrence gets its own span. For
        // content "A《X》B《X》" and head "《X》", spans cover 1 to 4 and 5 to 8, then indexOf returns
        // -1 and the loop ends.
        while (true) {
            int beginIndex = content.indexOf(agreementHead, starIndex1);
            if (beginIndex > -1) {
                starIndex1 = beginIndex + agreementHead.length();
                // The span uses the same text colour for normal and pressed states and a
                // transparent background for both. It covers beginIndex up to, but not including,
                // the end of the match.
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

        // The privacy heading is searched from the start of the text with its own index,
        // independently of the first loop.
        int starIndex2 = 0;
        while (true) {
            int beginIndex = content.indexOf(privacyHead, starIndex2);
            if (beginIndex > -1) {
                starIndex2 = beginIndex + privacyHead.length();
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
