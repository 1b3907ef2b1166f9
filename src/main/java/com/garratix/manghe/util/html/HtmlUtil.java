package com.garratix.manghe.util.html;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the small html subset the app builds: {@code <span style='color:#F05F5F;font-size:14;'>}
 * and {@code <s>}. Html.fromHtml ignores font-size, so the markup is parsed here; font-size is in
 * sp.
 */
public class HtmlUtil {

    private static final Pattern TAG = Pattern.compile("<(/?)(span|s)(?:\\s+style\\s*=\\s*['\"]([^'\"]*)['\"])?\\s*>", Pattern.CASE_INSENSITIVE);

    public static void fromHtml(String html, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each open tag as {start, tag name, style}; tags are expected to be well nested.
        Deque<Object[]> openTags = new ArrayDeque<>();
        Matcher matcher = TAG.matcher(html);
        int last = 0;
        while (matcher.find()) {
            builder.append(html, last, matcher.start());
            last = matcher.end();
            if (matcher.group(1).isEmpty()) {
                openTags.push(new Object[]{builder.length(), matcher.group(2), matcher.group(3)});
            } else if (!openTags.isEmpty()) {
                Object[] openTag = openTags.pop();
                int start = (int) openTag[0];
                if ("s".equalsIgnoreCase((String) openTag[1])) {
                    builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (openTag[2] != null) {
                    setStyle(builder, (String) openTag[2], start, textView);
                }
            }
        }
        builder.append(html.substring(last));
        textView.setText(builder);
    }

    /**
     * Applies color and font-size from a style attribute, e.g. "color:#CCCCCC;font-size:14;", to
     * the text from start to the current end.
     */
    private static void setStyle(SpannableStringBuilder builder, String style, int start, TextView textView) {
        for (String declaration : style.split(";")) {
            String[] pair = declaration.split(":");
            if (pair.length != 2) {
                continue;
            }
            String value = pair[1].trim();
            switch (pair[0].trim().toLowerCase()) {
                case "color":
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(value)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "font-size":
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(value.replace("sp", "")), textView.getResources().getDisplayMetrics());
                    builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
    }
}
