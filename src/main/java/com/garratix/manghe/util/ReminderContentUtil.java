package com.garratix.manghe.util;

import android.text.method.LinkMovementMethod;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

/**
 * 首次启动的隐私提示内容，《用户协议》、《隐私政策》可点击
 */
public class ReminderContentUtil {

    /**
     * The text is R.string.reminder_content with the two agreement titles put in for %1$s and
     * %2$s; the links are the same as in AgreementContentUtil.
     */
    public void setReminderContent(QMUISpanTouchFixTextView tvContent) {
        String content = tvContent.getContext().getString(R.string.reminder_content,
                StringUtils.getString(R.string.agreement_head_01, ""),
                StringUtils.getString(R.string.agreement_head_02, ""));
        tvContent.setText(AgreementContentUtil.generateSp(tvContent, content));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
