/*
 * Six-box code entry built over one real EditText. Every text change goes through
 * afterTextChanged, which copies the text into content, redraws one dot per typed digit and then
 * notifies the listener. Focus changes of the hidden field are passed straight to the listener.
 * Tapping anywhere on the group moves focus to the field.
 */
package com.lorvalio.view.storepwdinput;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.databinding.ViewVerifyCodeBinding;

/**
 * Six-digit password boxes (layout view_verify_code): the digits typed into the hidden
 * MyEditText show as dots in tv_0..tv_5. The listener hears inputComplete when all six are in,
 * invalidContent when the code becomes incomplete, and editFocusChange on focus changes.
 */
public class VerifyCodeView extends RelativeLayout {
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();

        void editFocusChange(boolean hasFocus);
    }

    private static final int LENGTH = 6;
    private final EditText editText;
    private final TextView[] boxes;
    private InputCompleteListener listener;
    /**
     * Starts empty so getEditContent returns "" before any typing and never returns null.
     */
    private String content = "";

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewVerifyCodeBinding b = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        editText = b.editTextView;
        boxes = new TextView[]{b.tv0, b.tv1, b.tv2, b.tv3, b.tv4, b.tv5};
        // Numeric password input, and with a transparent colour, no cursor and no hint the field
        // itself shows nothing. Only the boxes show progress.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, so content.length() never exceeds the number of boxes
        // and the loop below never needs more than six of them.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setHint(null);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.editFocusChange(hasFocus);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
                // Box i gets a dot when at least i+1 digits exist. For example, with three digits,
                // boxes 0 to 2 show a dot and boxes 3 to 5 are cleared.
                for (int i = 0; i < LENGTH; i++) boxes[i].setText(i < content.length() ? "●" : "");
                if (listener == null) return;
                // Runs on every edit. Six digits fire inputComplete, and any other length,
                // including each of the first five digits typed and every deletion, fires
                // invalidContent.
                if (content.length() == LENGTH) listener.inputComplete();
                else listener.invalidContent();
            }
        });
        setOnClickListener(v -> editText.requestFocus());
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return content;
    }

    public EditText getEditText() {
        return editText;
    }
}
