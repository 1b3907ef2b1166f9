/*
 * Builds the logout agreement text, making the agreement title inside it a red link that opens the
 * logoff-account screen. The title string is put into the logout_agreement format. Its position is
 * found with indexOf, a touchable span is placed over exactly that range, and the text view gets a
 * link movement method so the span receives taps.
 */
package com.garratix.manghe.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

/**
 * 注销账号协议，《注销协议》可点击
 */
public class LogoutAgreementContentUtil {

    /**
     * The check box is left to the caller, which reads it before continuing.
     */
    public void setAgreementContent(CheckBox cbLogout, QMUISpanTouchFixTextView tvUserLogout) {
        String head = StringUtils.getString(R.string.logout_agreement_head);
        // Inserting head into the format string makes it appear in content, where indexOf can find
        // it.
        String content = tvUserLogout.getContext().getString(R.string.logout_agreement, head);
        SpannableString spannableString = new SpannableString(content);
        int beginIndex = content.indexOf(head);
        // If head is not in the text, e.g. a translation drops the placeholder, the text shows
        // with no link.
        if (beginIndex > -1) {
            // The normal and pressed text colours are both color_ff3535, and both backgrounds are
            // transparent, so a press does not change the look.
            spannableString.setSpan(new QMUITouchableSpan(ContextCompat.getColor(tvUserLogout.getContext(), R.color.color_ff3535), ContextCompat.getColor(tvUserLogout.getContext(), R.color.color_ff3535), ContextCompat.getColor(tvUserLogout.getContext(), R.color.app_color_transparent), ContextCompat.getColor(tvUserLogout.getContext(), R.color.app_color_transparent)) {
                @Override
                public void onSpanClick(View widget) {
                    JumpUtil.jumLogOffAccountActivity();
                }
            }, beginIndex, beginIndex + head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvUserLogout.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the span.
        tvUserLogout.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
