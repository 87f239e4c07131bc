/*
 * EditText that keeps the caret pinned after the last character and offers no long-press or
 * text-selection actions, so input can only grow or shrink at its end.
 */
package com.lorvalio.view.storepwdinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The hidden input behind VerifyCodeView's boxes: no selection or copy/paste menu, caret kept at the end. */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setLongClickable(false);
        setTextIsSelectable(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // Any caret move or selection that is not collapsed at the end is put back to the end. For
        // example, tapping after the second of four digits gives (2,2), which becomes (4,4). The
        // setSelection call re-enters this method with (4,4), and that call reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
