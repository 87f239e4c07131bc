/*
 * One welfare-activity row. setData stores the activity model and fills in the label, description
 * and icon. The click listener set in init reads that stored model at tap time. It logs two Umeng
 * events and then jumps to the activity through ADJumpUtil. setData has to run before the row is
 * tapped, because the listener dereferences mData.
 */
package com.lorvalio.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.UmengUtil;

import java.util.HashMap;

/**
 * 福利活动 itemView，点击后跳转到对应活动
 */
public class DaDiSessionActivityItemView extends LinearLayout{

    private Context                  mContext;
    private LinearLayout llHD;
    private View rootView,viewMiddle;
    private LayoutInflater inflater;
    private TextView tvLabel,tvDes;
    /**
     * The last bound activity, read by the click listener when the tap happens rather than when
     * setData runs.
     */
    private DaDiActivityLabelModel mData;
    private ImageView ivTips;

    public DaDiSessionActivityItemView(Context context) {
        super(context);
        init(context);
    }

    public DaDiSessionActivityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiSessionActivityItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        rootView = inflater.inflate(R.layout.layout_session_activity_item,this);
        llHD = (LinearLayout) rootView.findViewById(R.id.llHD);
        viewMiddle = rootView.findViewById(R.id.view);
        tvLabel = (TextView) rootView.findViewById(R.id.tvLabel);
        tvDes = (TextView) rootView.findViewById(R.id.tvDes);
        ivTips = (ImageView) rootView.findViewById(R.id.ivTips);
        llHD.setOnClickListener(v->{
            HashMap<String,String> map = new HashMap<>();
            // A null or empty title is sent as an empty string in the event map.
            map.put("activityname", TextUtils.isEmpty(mData.getTitle())?"":mData.getTitle());
            UmengUtil.onEvent(mContext,"advertise_D",map);
            UmengUtil.onEvent(mContext,"lookActivityTip_D");
            ADJumpUtil.jumpUtilAdList(DaDiSessionActivityItemView.this.mContext,mData);
        });
    }


    public void setData(DaDiActivityLabelModel data) {
        mData = data;
        // The label and the middle divider appear only when a title exists. The description always
        // shows text: either the title or the fallback string.
        tvLabel.setVisibility(TextUtils.isEmpty(data.getTitle())?GONE:VISIBLE);
        viewMiddle.setVisibility(TextUtils.isEmpty(mData.getTitle())?GONE:VISIBLE);
        tvLabel.setText(TextUtils.isEmpty(mData.getTitle())?"新片优惠":mData.getTitle());
        tvDes.setText(!TextUtils.isEmpty(data.getTitle())?data.getTitle():"新片优惠");

        // Jump types 3 and 12 share the same icon. Any other type leaves whatever image ivTips
        // already shows, which matters when a row is reused.
        if (mData.getJumpType() == 1){
            ivTips.setImageResource(R.mipmap.ic_discounts);
        }else if (mData.getJumpType() == 2){
            ivTips.setImageResource(R.mipmap.ic_huodong);
        }else if (mData.getJumpType() == 3){
            ivTips.setImageResource(R.mipmap.ic_ka);
        }else if (mData.getJumpType() == 12){
            ivTips.setImageResource(R.mipmap.ic_ka);
        }
    }

}
