/*
 * Stand-in for AvatarImageView, which the registry does not serve: an ImageView that, once given
 * a text, shows that text in white on a filled circle instead of its image. The circle's colour
 * is picked from a fixed palette by the seed, so the same seed always gives the same colour.
 * Here: nickname avatars (AvatarImageViewUtil, SettingActivity: first character, full nickname
 * as the seed).
 */
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    private static final int[] COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD,
            0xFF7986CB, 0xFF64B5F6, 0xFF4DB6AC, 0xFF81C784,
            0xFFFFB74D, 0xFFA1887F
    };

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private String mText;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows text on a circle whose colour comes from colorSeed. */
    public void setTextAndColorSeed(String text, String colorSeed) {
        mText = text;
        int seed = colorSeed == null ? 0 : colorSeed.hashCode();
        mCirclePaint.setColor(COLORS[Math.floorMod(seed, COLORS.length)]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        mTextPaint.setTextSize(radius);
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        canvas.drawText(mText, cx, cy - mTextBounds.exactCenterY(), mTextPaint);
    }
}
