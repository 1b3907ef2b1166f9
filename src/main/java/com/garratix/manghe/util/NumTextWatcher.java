/*
 * Keeps an EditText's integer within minInput..maxInput by checking each text change and clamping
 * the text on the main thread. onTextChanged posts a message to mHandler: right away for an
 * in-range value, and after one second otherwise. handleMessage then rereads the field and either
 * replaces empty or out-of-range text with the nearest bound or tells the listener that an
 * in-range value was accepted.
 */
package com.garratix.manghe.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框输入范围的处理
 */
public class NumTextWatcher implements TextWatcher {

    /**
     * Message code shared by onTextChanged and handleMessage; each post first removes pending
     * ones, so at most one check is queued.
     */
    public static final int INPUT_FINISH_WHAT = 1;
    private Integer maxInput;
    private Integer minInput;
    private EditText etText;
    private ChangeTextListener listener;

    public NumTextWatcher(EditText etText, Integer maxInput, Integer minInput) {
        this.maxInput = maxInput;
        this.minInput = minInput;
        this.etText = etText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();
        if (!TextUtils.isEmpty(input)) {
            int currentInput;
            try {
                currentInput = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                // Too many digits for an int: above any maximum.
                currentInput = Integer.MAX_VALUE;
            }
            // An in-range value is checked at once. Example with min 10 and max 99: typing 1 is
            // below min and waits one second, but typing 5 before then gives 15, which cancels the
            // wait and is accepted immediately.
            if (currentInput <= maxInput && currentInput >= minInput) {
                mHandler.removeMessages(INPUT_FINISH_WHAT);
                mHandler.sendEmptyMessage(INPUT_FINISH_WHAT);
                return;
            }
        }

        //带定时器用于输完数字之后editTExt做补偿显示更合理
        mHandler.removeMessages(INPUT_FINISH_WHAT);
        // Empty text also takes this path, so a cleared field becomes minInput after one second.
        mHandler.sendEmptyMessageDelayed(INPUT_FINISH_WHAT, 1000);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == INPUT_FINISH_WHAT) {
                String s = etText.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    etText.setText("" + minInput);
                    etText.setSelection(minInput.toString().length());
                    return;
                }
                int currentInput;
                try {
                    currentInput = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    currentInput = Integer.MAX_VALUE;
                }
                if (currentInput < minInput) {
                    etText.setText("" + minInput);
                    etText.setSelection(minInput.toString().length());
                } else if (currentInput > maxInput) {
                    etText.setText("" + maxInput);
                    etText.setSelection(maxInput.toString().length());
                } else {
                    if (null != listener) {
                        listener.changeText();
                    }
                }
            }
        }
    };

    public void setListener(ChangeTextListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every pending message and drops the handler and listener; mHandler is null
     * afterwards, so this watcher cannot post again.
     */
    public void removeCallbacks(){
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        listener = null;
    }

    public interface ChangeTextListener {
        void changeText();
    }

}
