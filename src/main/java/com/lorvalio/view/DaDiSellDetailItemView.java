/*
 * A single line item of a sale detail. init inflates the layout into this LinearLayout and caches
 * the name, description and count views, and setData fills them. Every constructor calls init, so
 * setData can be called right after construction.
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

public class DaDiSellDetailItemView extends LinearLayout{

    private Context mContext;
    private View rootView;
    private LayoutInflater inflater;
    private TextView tvSellItemDesc,tvSellItemName;
    private DinProTextView tvSellItemNum;

    public DaDiSellDetailItemView(Context context) {
        super(context);
        init(context);
    }

    public DaDiSellDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiSellDetailItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        rootView = inflater.inflate(R.layout.layout_sell_detail_item,this);
        tvSellItemName = (TextView) rootView.findViewById(R.id.tvSellItemName);
        tvSellItemDesc = (TextView) rootView.findViewById(R.id.tvSellItemDesc);
        tvSellItemNum = (DinProTextView) rootView.findViewById(R.id.tvSellItemNum);
    }


    /**
     * The description is wrapped in parentheses, so "Large" becomes "(Large)". A null or empty
     * description shows nothing, and the count string is shown exactly as given.
     */
    public void setData(String itemName,String itemDesc,String num){
        tvSellItemName.setText(itemName);
        tvSellItemDesc.setText(TextUtils.isEmpty(itemDesc)?"":"("+itemDesc+")");
        tvSellItemNum.setText(num);
    }

}
