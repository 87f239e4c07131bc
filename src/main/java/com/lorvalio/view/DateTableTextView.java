/*
 * One tab of a date strip. setData slices the model's show-date string into a day name, a month
 * and a day. setStatus switches the tab between selected and normal colours and shows or hides the
 * selection marker. The two calls are independent, so callers bind the date and set the selection
 * separately.
 */
package com.lorvalio.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;

public class DateTableTextView extends LinearLayout{

    private Context mContext;
    private View rootView,viewChoosed;
    private LayoutInflater inflater;
    private TextView tvDayName;
    private DinProTextView tvMonth, tvDay;

    public DateTableTextView(Context context) {
        super(context);
        init(context);
    }

    public DateTableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateTableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        rootView = inflater.inflate(R.layout.item_datetable_textview,this);
        tvDayName = (TextView) rootView.findViewById(R.id.tvDayName);
        tvMonth = (DinProTextView) rootView.findViewById(R.id.tvMonth);
        tvDay = (DinProTextView) rootView.findViewById(R.id.tvDay);
        viewChoosed =  rootView.findViewById(R.id.viewChoosed);
    }


    /**
     * A null item returns at once and leaves the previous text in place.
     */
    public void setData(DaDiSessionDateModel item) {
        if (item == null){
            return;
        }
        // A non-empty showDate is sliced by position. Characters 0-1 become the day name,
        // characters 2-3 plus a slash become the month, and the two characters before the last
        // become the day. For a 10-character string, the day comes from indices 7 and 8. A
        // non-empty string shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        String showDate = item.getShowDate();
        tvDayName.setText(TextUtils.isEmpty(showDate)?"":showDate.substring(0,2));
        tvMonth.setText(TextUtils.isEmpty(showDate)?"":showDate.substring(2,4)+"/");
        tvDay.setText(TextUtils.isEmpty(showDate)?"":showDate.substring(showDate.length()-3,showDate.length()-1));


    }

    /**
     * true marks the tab as selected. Only the day name and the day change colour; tvMonth keeps
     * its colour in both states.
     */
    public void setStatus(boolean status){
        if (status){
            tvDayName.setTextColor(this.mContext.getResources().getColor(R.color.bg_dark3));
            tvDay.setTextColor(this.mContext.getResources().getColor(R.color.color_4a));
            viewChoosed.setVisibility(VISIBLE);
        }else {
            tvDayName.setTextColor(this.mContext.getResources().getColor(R.color.tab_color_normal));
            tvDay.setTextColor(this.mContext.getResources().getColor(R.color.tab_color_normal));
            viewChoosed.setVisibility(GONE);
        }
    }

}
