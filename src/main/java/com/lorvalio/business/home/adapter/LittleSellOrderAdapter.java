/*
 * Binds a list of GoodsBean goods to rows of item_little_sell, and the mode in type decides how
 * many rows show, which buttons appear and where taps go. Item taps go to the IClickSell callback,
 * and quantity and buy taps go to the nested onClickListener, so the host screen changes sale
 * counts for most actions. In mode 3 the buy button instead loads package options into a nested
 * RecyclerView. Once every option is chosen, the row gets a count of one and is posted to the
 * server as a mixed-goods entry tied to orderNo. The list reference is shared by getCount, getView
 * and the network callbacks, so notifyRefresh has to supply it before rows are drawn.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.business.my.interfacemy.IClickSell;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.GoodPackAdapter;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.HotSellLabelAdapter;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsPackageFormListBean;
import com.lorvalio.newversion.bean.MixCreateGoodsBean;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LittleSellOrderAdapter extends BaseAdapter {
    private List<GoodsBean> list;
    /**
     * Display mode: getView and getCount test for 1, 2, 3 and 4, and any other value takes their
     * default branches.
     */
    private int type;
    private final LayoutInflater inflater;
    private final Context mContext;
    private IClickSell callback;
    /**
     * Set only by the two-argument constructor and sent as the order number in mixCreateGoods, so
     * it stays null with the one-argument constructor.
     */
    private String orderNo;

    /**
     * Receives reduce, add and choose actions. getView calls it without a null check, so it has to
     * be set before any of those buttons is tapped.
     */
    public onClickListener onClickListener;

    private APIRequest apiRequest = APIRequest.getInstance();
    /**
     * type 为 1 时控制渲染数量：true 固定两个，false 显示全部
     */
    private boolean userControl;

    public void setUserControl(boolean userControl) {
        this.userControl = userControl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LittleSellOrderAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public LittleSellOrderAdapter(Context mContext, String orderNo) {
        this.mContext = mContext;
        this.orderNo = orderNo;
        this.inflater = LayoutInflater.from(mContext);
    }

    public onClickListener OnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setCallback(IClickSell callback) {
        this.callback = callback;
    }

    /**
     * Keeps the caller's list object itself, so the later writes made by noticeDataChange through
     * list.set land in that same list.
     */
    public void notifyRefresh(List<GoodsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Mode 4 shows at most two rows: 5 goods give a count of 2, 1 good gives 1. In mode 1 with
        // userControl set, the result is 2 without looking at the list size.
        if (type == 4) {
            return list != null ? Math.min(list.size(), 2) : 0;
        } else if (type == 1) {
            return userControl ? 2 : (list != null ? list.size() : 0);
        } else {
            return list != null ? list.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the row, redraws, and then posts the good to the server. If the server call fails,
     * its error handler sets the row's sale count back to zero.
     */
    public void noticeDataChange(GoodsBean bean, int position) {
        list.set(position, bean);
        notifyDataSetChanged();
        mixCreateGoods(bean);
    }

    /**
     * Builds a request with a single add entry for this good. Amount and saleNum are fixed at 1
     * and exportPrice at 0, the original total fills the standard, original and money prices, and
     * the member total fills memberPrice. The cinema code comes from the shared APIRequest's
     * cinema model.
     */
    private void mixCreateGoods(GoodsBean bean) {
        apiRequest = APIRequest.getInstance();

        MixCreateGoodsBean mixCreateGoodsBean = new MixCreateGoodsBean();
        List<GoodsPackageFormListBean> list = new ArrayList<>();
        GoodsPackageFormListBean packageForm = new GoodsPackageFormListBean();
        packageForm.goodsPackageFormList = bean.getGoodsPackageFormList();
        packageForm.amount = 1;
        packageForm.exportPrice = 0L;
        packageForm.merKey = bean.getGoodsCode();
        packageForm.code = bean.getGoodsCode();
        packageForm.standPrice = String.valueOf(bean.totalOriginPrice());
        packageForm.originalPrice = String.valueOf(bean.totalOriginPrice());
        packageForm.moneyValue = String.valueOf(bean.totalOriginPrice());
        packageForm.memberPrice = String.valueOf(bean.totalMemberPrice());
        packageForm.goodsCode = bean.getGoodsCode();
        packageForm.goodsName = bean.getGoodsName();
        packageForm.goodsId = bean.getId();
        packageForm.saleNum = 1;
        mixCreateGoodsBean.cinema = apiRequest.getCinemaModel().getUnifiedCode();
        mixCreateGoodsBean.orderNo = orderNo;
        list.add(packageForm);
        mixCreateGoodsBean.merGoodsAddList = list;


        // The response is only logged; on an error the row's sale count is reset to zero and the
        // list is redrawn.
        apiRequest.getmixCreateGoods(new UIHandler<String>() {
                                         @Override
                                         public void onSuccess(APIResult<String> response) {
                                             Log.i("mix create", "onSuccess: " + response.getJsonResponse());
                                         }

                                         @Override
                                         public void onError(APIResult<String> error) {
                                             bean.setSaleNum(0);
                                             notifyDataSetChanged();
                                         }
                                     }, mixCreateGoodsBean
        );
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder viewHolder = null;
            // Inflates and looks up the child views only for a new row; a recycled row gets them
            // back from the ViewHolder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_little_sell, null);
                viewHolder = new ViewHolder();
                viewHolder.tvSellError = (TextView) convertView.findViewById(R.id.tvSellError);
                viewHolder.rlSell = (RelativeLayout) convertView.findViewById(R.id.rlSell);
                viewHolder.rlSellPic = (FrameLayout) convertView.findViewById(R.id.rlSellPic);
                viewHolder.rlSellInfo = (LinearLayout) convertView.findViewById(R.id.rlSellInfo);
                viewHolder.tvPresale = (TextView) convertView.findViewById(R.id.tvPresale);
                viewHolder.ivRecommend = (ImageView) convertView.findViewById(R.id.ivRecommend);
                viewHolder.ivLittleSell = (ImageView) convertView.findViewById(R.id.ivLittleSell);
                viewHolder.tvSellName = (TextView) convertView.findViewById(R.id.tvSellName);
                viewHolder.tvSellDetail = (TextView) convertView.findViewById(R.id.tvSellDetail);
                viewHolder.tvPrice = (DinProTextView) convertView.findViewById(R.id.tvPrice);
                viewHolder.tvCinemaPrice = (TextView) convertView.findViewById(R.id.tvVipPrice);
                viewHolder.tv_label_title = (TextView) convertView.findViewById(R.id.tv_label_title);
                viewHolder.ivMimius = (ImageView) convertView.findViewById(R.id.iv_reduce);
                viewHolder.tvLittleSellNum = (DinProTextView) convertView.findViewById(R.id.tv_number);
                viewHolder.ivPlus = (ImageView) convertView.findViewById(R.id.iv_add);
                viewHolder.tvBuy = (TextView) convertView.findViewById(R.id.tvBuy);
                viewHolder.llBtn = (LinearLayout) convertView.findViewById(R.id.llBtn);
                viewHolder.rcv_tips = (RecyclerView) convertView.findViewById(R.id.rcv_tips);
                viewHolder.rcv_more_goodschoos_type = (RecyclerView) convertView.findViewById(R.id.rcv_more_goods_choose);
                viewHolder.ll_tips_layout = (LinearLayout) convertView.findViewById(R.id.ll_tips_layout);
                viewHolder.iv_has_more_tips = (ImageView) convertView.findViewById(R.id.iv_has_more_tips);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GoodsBean bean = list.get(position);
            // Recycled rows may still show the error text from an earlier item, so it is hidden
            // before each bind.
            viewHolder.tvSellError.setVisibility(View.GONE);
            if (type == 2) {
                // In mode 2 a no-data item shows only the error text and returns early, so none of
                // the listeners below are bound for that row.
                if (bean.getNoData()) {
                    viewHolder.tvSellError.setVisibility(View.VISIBLE);
                    viewHolder.rlSellInfo.setVisibility(View.GONE);
                    viewHolder.rlSellPic.setVisibility(View.GONE);
                    viewHolder.rcv_more_goodschoos_type.setVisibility(View.GONE);
                    return convertView;
                } else {
                    viewHolder.rlSellInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlSellPic.setVisibility(View.GONE);
                    viewHolder.rcv_more_goodschoos_type.setVisibility(View.GONE);
                }
            }
            // Resets the nested option list and both purchase controls before the rules below pick
            // one, because the row may be recycled.
            viewHolder.rcv_more_goodschoos_type.setVisibility(View.GONE);
            viewHolder.tvBuy.setVisibility(View.GONE);
            viewHolder.llBtn.setVisibility(View.GONE);
            // With hasMore equal to 1 the buy button shows while the count is zero and the
            // plus/minus bar after that. For example, hasMore 1 with saleNum 2 shows the bar, and
            // any other hasMore always shows the bar.
            if (bean.getHasMore() == 1) {
                if (bean.getSaleNum() == 0) {
                    viewHolder.tvBuy.setVisibility(View.VISIBLE);
                    viewHolder.llBtn.setVisibility(View.GONE);
                } else {
                    viewHolder.tvBuy.setVisibility(View.GONE);
                    viewHolder.llBtn.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tvBuy.setVisibility(View.GONE);
                viewHolder.llBtn.setVisibility(View.VISIBLE);
            }


            // The recommend badge appears only in mode 2. INVISIBLE rather than GONE keeps its
            // space in the layout.
            viewHolder.ivRecommend.setVisibility(bean.isRecommend() && type == 2 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tvPresale.setVisibility(bean.getAdvanceSale() == 1 ? View.VISIBLE : View.INVISIBLE);

            // Final copy of the holder so that the listeners and callbacks below can use it.
            final ViewHolder mHolder = viewHolder;
            // Mode 4 overrides the rule above: the quantity bar is always hidden and the buy
            // button always shown, labelled as a purchase.
            if (type == 4) {
                viewHolder.llBtn.setVisibility(View.GONE);
                viewHolder.tvBuy.setVisibility(View.VISIBLE);
                viewHolder.tvBuy.setText("购买");
                viewHolder.tvBuy.setOnClickListener(v -> {
                    onClickListener.onBtnChooseType(bean, position);

                });
                viewHolder.rlSell.setOnClickListener(v -> {
                    callback.clickSellItem(bean);
                });

            } else if (type == 2) {
                // Mode 2 sends taps on the image, name and description to the item callback
                // instead of taps on the whole row.
                viewHolder.tvBuy.setOnClickListener(v -> {
                    onClickListener.onChooseType(bean, position);
                });
                viewHolder.ivLittleSell.setOnClickListener(v -> {
                    callback.clickSellItem(bean);
                });
                viewHolder.tvSellName.setOnClickListener(v -> {
                    callback.clickSellItem(bean);
                });
                viewHolder.tvSellDetail.setOnClickListener(v -> {
                    callback.clickSellItem(bean);
                });
            } else {
                viewHolder.rlSell.setOnClickListener(v -> {
                    callback.clickSellItem(bean);
                });
            }
            bean.getActivityLabel();
            // The label strip shows only when the activity label list is non-empty. Each bind
            // creates a new HotSellLabelAdapter, and the more-labels arrow shows when isMoreLabel
            // is 1.
            if (bean.getActivityLabel().getActivityLabelList() != null && bean.getActivityLabel().getActivityLabelList().size() > 0) {
                HotSellLabelAdapter hotSellLabelAdapter = new HotSellLabelAdapter();
                viewHolder.rcv_tips.setAdapter(hotSellLabelAdapter);
                viewHolder.ll_tips_layout.setVisibility(View.VISIBLE);
                viewHolder.iv_has_more_tips.setVisibility(bean.getActivityLabel().isMoreLabel() == 1 ? View.VISIBLE : View.GONE);
                hotSellLabelAdapter.notifyRefresh(bean.getActivityLabel().getActivityLabelList());
            } else {
                viewHolder.ll_tips_layout.setVisibility(View.GONE);
            }
            bean.getActivityLabel();
            // The reward label line is shown only when its text is non-empty.
            if (!TextUtils.isEmpty(bean.getActivityLabel().getRewardLabel())) {
                viewHolder.tv_label_title.setText(bean.getActivityLabel().getRewardLabel());
                viewHolder.tv_label_title.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_label_title.setVisibility(View.GONE);
            }
            GlideUtil.getInstance().loadSaleImageNew(viewHolder.ivLittleSell, bean.getGoodsImageUrl());
            viewHolder.tvSellName.setVisibility(TextUtils.isEmpty(bean.getGoodsName()) ? View.GONE : View.VISIBLE);
            viewHolder.tvSellDetail.setVisibility(TextUtils.isEmpty(bean.getDescribe()) ? View.GONE : View.VISIBLE);
            viewHolder.tvSellName.setText(TextUtils.isEmpty(bean.getGoodsName()) ? "" : bean.getGoodsName());
            String detail = TextUtils.isEmpty(bean.getDescribe()) ? "" : bean.getDescribe();
            viewHolder.tvSellDetail.setText(detail);
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvCinemaPrice.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaPrice.setVisibility(View.VISIBLE);

            viewHolder.tvPrice.setText(NumberUtils.stripTrailingZerosScale2(bean.totalOriginPrice()));
            viewHolder.tvCinemaPrice.setText("会员 ¥" + NumberUtils.stripTrailingZerosScale2(bean.totalMemberPrice()));

            // The minus icon is invisible at a count of zero, and the reduce caption beside it
            // copies that visibility. The count text is blank at zero rather than showing 0.
            viewHolder.ivMimius.setVisibility(bean.getSaleNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            convertView.findViewById(R.id.tvReduceWord).setVisibility(viewHolder.ivMimius.getVisibility());
            viewHolder.tvLittleSellNum.setText(bean.getSaleNum() > 0 ? String.valueOf(bean.getSaleNum()) : "");
            // Each of these two layout listeners removes itself on the first global layout pass
            // and does nothing else.
            viewHolder.ivMimius.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mHolder.ivMimius.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            viewHolder.ivPlus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mHolder.ivPlus.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            // Minus only reports the tap; the adapter does not change saleNum here, so the host
            // has to update the bean and refresh.
            viewHolder.ivMimius.setOnClickListener(v -> {
                onClickListener.onReduce(bean, position);
            });
            viewHolder.ivPlus.setOnClickListener(v -> {
                // In mode 3, isMAXchange blocks adding once all rows together reach six items;
                // other modes add with no cap.
                if (type != 3) {
                    onClickListener.onAddGoods(bean, position);
                } else {
                    if (!isMAXchange(list)) {
                        onClickListener.onAddGoods(bean, position);
                    }
                }

            });

            // This is set for every mode after the branches above, and a View keeps only its last
            // click listener, so it replaces the tvBuy listeners set there.
            viewHolder.tvBuy.setOnClickListener(v -> {
                if (type != 3) {
                    onClickListener.onBtnChooseType(bean, position);
                } else {
                    if (!isMAXchange(list)) {
                        // In mode 3 the buy tap loads this good's package options into the row's
                        // nested list instead of calling the host, and only while the total is
                        // under six.
                        getPackAgeDetailList(bean.getGoodsCode(), position, mHolder.rcv_more_goodschoos_type, bean);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception while binding is only printed, and the row is returned as far as it
            // had been bound.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Creates a new GoodPackAdapter for the nested list on each call. When a check change leaves
     * every package group chosen, it sets the count to 1, stores the choices and passes the bean
     * to noticeDataChange, which posts it. The goods code is sent both as goodsCode and as merUid.
     * A failed request hides the nested list, and a successful one shows it filled with the
     * returned options.
     */
    private void getPackAgeDetailList(String goodsCode, int position, RecyclerView rcv_more_goodschoos_type, GoodsBean bean) {
        GoodPackAdapter goodPackAdapter = new GoodPackAdapter();
        rcv_more_goodschoos_type.setAdapter(goodPackAdapter);
        goodPackAdapter.setOnItemCheckedChangeListener(position1 -> {
            if (goodPackAdapter.isAllPackageGoodsChoose()) {
                bean.setSaleNum(1);
                bean.setGoodsPackageFormList(goodPackAdapter.getChoosePackageGoods());
                noticeDataChange(bean, position);
            }
        });
        Map<String, String> param = new HashMap<>();
        param.put("goodsCode", goodsCode);
        param.put("merUid", goodsCode);
        param.put("showType", "1");
        apiRequest.getPackageDetailList(new UIHandler<List<PackagetEmpVoListBean>>() {
            @Override
            public void onError(APIResult<List<PackagetEmpVoListBean>> error) {
                rcv_more_goodschoos_type.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<List<PackagetEmpVoListBean>> response) {
                rcv_more_goodschoos_type.setVisibility(View.VISIBLE);
                goodPackAdapter.notifyRefresh(response.getData(), false, null);
            }
        }, param);
    }

    /**
     * Adds up saleNum over all rows and returns true, with a toast, once the sum is six or more.
     * For example, counts 2, 3 and 1 sum to 6 and return true, while 2 and 3 sum to 5 and return
     * false. A null or empty list returns false.
     */
    public Boolean isMAXchange(List<GoodsBean> list) {
        boolean isGetMax = false;
        if (list != null && list.size() > 0) {
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSaleNum() != 0) {
                    count = count + list.get(i).getSaleNum();
                }

            }
            if (count == 6 || count > 6) {
                isGetMax = true;
                ToastUtil.showToast("已达到最大数量");
            }
        }
        return isGetMax;
    }

    /**
     * Holds the child views looked up once when a row is inflated, reused through the row's tag.
     */
    public static class ViewHolder {
        private TextView tvSellError;
        private RelativeLayout rlSell;
        private FrameLayout rlSellPic;
        private LinearLayout rlSellInfo;
        private TextView tvPresale;
        private ImageView ivRecommend;
        private ImageView ivLittleSell;
        private TextView tvSellName;
        private TextView tvSellDetail;
        private DinProTextView tvPrice;
        private TextView tvCinemaPrice;
        private TextView tv_label_title;
        private ImageView ivMimius;
        private DinProTextView tvLittleSellNum;
        private ImageView ivPlus;
        private TextView tvBuy;
        private LinearLayout llBtn;
        private RecyclerView rcv_tips, rcv_more_goodschoos_type;
        private LinearLayout ll_tips_layout;
        private ImageView iv_has_more_tips;
    }


    /**
     * Actions the host implements. Only the mode 3 package flow and the server error handler
     * change saleNum inside this adapter.
     */
    public interface onClickListener {
        void onReduce(GoodsBean bean, int position);

        void onAddGoods(GoodsBean bean, int position);

        void onChooseType(GoodsBean bean, int position);

        void onBtnChooseType(GoodsBean bean, int position);
    }

}
