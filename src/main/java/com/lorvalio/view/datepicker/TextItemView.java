/*
 * A RelativeLayout that inflates a one-text item layout into itself and sets that text through
 * setData. The date picker's wheel adapters create it and reuse it as each wheel row. All three
 * constructors call init so tv_title is found however the view is made.
 */
package com.lorvalio.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;

public class TextItemView extends RelativeLayout {
	
	private TextView tv_title = null;
	
	public TextItemView(Context context) {
		super(context);
		init(context);
	}
	
	public TextItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);		
	}
	
	public TextItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		// Inflating with this as the root attaches the layout to this view, so the lookup searches
		// it.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_text_item, this);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
	}
	
	public void setData(String text) {
		tv_title.setText(text);
	}

}
