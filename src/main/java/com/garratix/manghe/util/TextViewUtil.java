/*
 * Static helpers for text views and the soft keyboard. They apply the bundled font, strike text
 * through, and build size-scaled hint text. A pair decides whether a touch lands outside an
 * EditText and then hides the keyboard.
 */
package com.garratix.manghe.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garratix.manghe.R;

public class TextViewUtil {

    public static void setYsbthTypeface(TextView... textView){
        // Needs at least one view. The font is loaded once through the first view's context and
        // shared by all of them.
        Typeface typeface = ResourcesCompat.getFont(textView[0].getContext(), R.font.ysbth);
        for (TextView view : textView) {
            view.setTypeface(typeface);
        }
    }

    public static void setStrikethruTextFlag(TextView... textView) {
        for (TextView view : textView) {
            // The strike flag is added to the paint's flags, so anti-aliasing and the rest stay.
            view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public static SpannedString setEditHint(String hintText, int textSize) {
        SpannableString hint = new SpannableString(hintText);
        // The true argument makes the size count in dp, not pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
        hint.setSpan(span, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span covers the whole hint and is returned as an immutable SpannedString.
        return new SpannedString(hint);
    }

    public static boolean isHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Filled with the view's window coordinates.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // True when the touch is outside the rectangle or exactly on its edge. Example: left
            // 100, width 200: x of 100 or 300 counts as outside. A null view or one that is not an
            // EditText gives false.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public static void HideSoftInput(IBinder token, InputMethodManager mInputMethodManager) {
        // A null token is ignored.
        if (token != null) {
            mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
