/*
 * Shows one home-page promotion strip. All constructors call init, which inflates the layout and
 * binds its views. setData then fills a label, a description and a type icon from a
 * DaDiActivityLabelModel. Tapping the strip's container sends two analytics events through
 * UmengUtil and then passes the same model to ADJumpUtil for navigation. The click handler reads
 * the stored model, so setData must run before the first tap.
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
 *@description: 首页广告条
 */
public class DaDiHomeActivityItemView extends LinearLayout {

    private LinearLayout llHD;
    private TextView tvLabel;
    private View viewMiddle;
    private TextView tvDes;
    private ImageView ivTips;
    private Context mContext;

    /**
     * Model from the most recent setData call; the click handler reads it when the tap happens, so
     * a later setData changes what a tap reports and where it leads.
     */
    private DaDiActivityLabelModel mData;


    public DaDiHomeActivityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DaDiHomeActivityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiHomeActivityItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // returned view is this one and the lookups below search its new children.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_home_activity_item, this);
        llHD = mView.findViewById(R.id.llHD);
        tvLabel = mView.findViewById(R.id.tvLabel);
        viewMiddle = mView.findViewById(R.id.view);
        tvDes = mView.findViewById(R.id.tvDes);
        ivTips = mView.findViewById(R.id.ivTips);

        llHD.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            // An empty or null title is sent as an empty string, so the event map never carries a
            // null value.
            map.put("activityname", TextUtils.isEmpty(mData.getTitle()) ? "" : mData.getTitle());
            UmengUtil.onEvent(mContext, "advertise_D", map);
            UmengUtil.onEvent(mContext, "lookActivityTip_D");
            ADJumpUtil.jumpNewUtilAdList(mContext, mData);
        });
    }

    public void setData(DaDiActivityLabelModel data) {
        mData = data;
        // The label and the middle divider hide together when the title is empty; the label still
        // receives the fallback text but stays hidden, while the description shows that fallback.
        tvLabel.setVisibility(TextUtils.isEmpty(mData.getTitle()) ? GONE : VISIBLE);
        viewMiddle.setVisibility(TextUtils.isEmpty(mData.getTitle()) ? GONE : VISIBLE);
        tvLabel.setText(TextUtils.isEmpty(mData.getTitle()) ? "新片优惠" : mData.getTitle());
        tvDes.setText(TextUtils.isEmpty(mData.getTitle()) ? "新片优惠" : mData.getTitle());

        // disType picks the icon: 1, 2 and 3 each map to their own image, 12 reuses the image of
        // 3, and any other value leaves whatever icon was set before.
        if (mData.getDisType() == 1) {
            ivTips.setImageResource(R.mipmap.ic_discounts);
        } else if (mData.getDisType() == 2) {
            ivTips.setImageResource(R.mipmap.ic_huodong);
        } else if (mData.getDisType() == 3) {
            ivTips.setImageResource(R.mipmap.ic_ka);
        }
        else if (mData.getDisType() == 12) {
            ivTips.setImageResource(R.mipmap.ic_ka);
        }
    }

}
