/*
 * Loads one activity's details and lets a logged-in user claim its coupon. onCreate reads
 * transbizId and cinemaCode, adds the content layout to the scroll view and calls loadData.
 * loadData sends the two values as id and cinemaCode and fills the views from the raw JSON data
 * object; the error view's refresh button repeats that call through onClick. acceptCoupon sends
 * the same values as activityId and cinemaCode and shows a two-button dialog on success or a
 * one-button tip with the server message on failure.
 */
package com.lorvalio.business.huodong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityActionDetailBinding;
import com.lorvalio.databinding.LayoutActionDetailBinding;
import com.lorvalio.model.entity.action.ActionDetailModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动详情: cover, name, validity and description of an activity ("transbizId", "cinemaCode" in
 * "bundle"), and the button that claims its coupon; the claim dialog leads on to the coupon list
 * (goToCouponPage) or to opening a member card (goToOpenCard).
 */
public class ActionDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityActionDetailBinding binding;
    private LayoutActionDetailBinding content;
    /**
     * Both stay null when the intent carries no bundle, and are then put as null values into the
     * request maps.
     */
    private String transbizId, cinemaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("活动详情");
        setTitleLeftBtn("", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            transbizId = bundle.getString("transbizId");
            cinemaCode = bundle.getString("cinemaCode");
        }
        // Inflated against svContent only for its layout params; attachToRoot is false, so the
        // explicit addView below is what places it.
        content = LayoutActionDetailBinding.inflate(getLayoutInflater(), binding.svContent, false);
        binding.svContent.addView(content.getRoot());
        binding.mErrorView.setRefreshClick(this);
        binding.tvAccept.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        binding.mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", transbizId);
        params.put("cinemaCode", cinemaCode);
        APIRequest.getInstance().getActionDetail(new UIHandler<ActionDetailModel>() {
            @Override
            public void onSuccess(APIResult<ActionDetailModel> result) throws Exception {
                // Fields are read from the raw response JSON, not from the parsed
                // ActionDetailModel. A missing data object shows the server message as the empty
                // state and leaves the content views unfilled.
                JSONObject data = new JSONObject(result.getJsonResponse()).optJSONObject("data");
                if (data == null) {
                    binding.mErrorView.showNoData(result.getResponseMsg());
                    return;
                }
                binding.mErrorView.cancelLoading();
                GlideUtil.getInstance().loadTransBizCoverImage(ActionDetailActivity.this, content.ivImg, data.optString("coverImg"));
                content.tvCouponName.setText(data.optString("name"));
                content.tvTransBizVip.setText(data.optString("title"));
                content.tvUsedMerchant.setText(data.optString("describe"));
                // optLong gives 0 for a missing field, so an absent or zero endTime blanks the
                // validity line. Otherwise it reads 有效期： followed by both dates formatted
                // yyyy.MM.dd and joined by a dash.
                long start = data.optLong("startTime"), end = data.optLong("endTime");
                content.tvEndTime.setText(end > 0 ? "有效期：" + DateTools.millisecondTodateStr(start, "yyyy.MM.dd") + "-" + DateTools.millisecondTodateStr(end, "yyyy.MM.dd") : "");
                String know = data.optString("value");
                // Notes come from value. When value is empty or absent, optString returns "" and
                // describe is used, the same text tvUsedMerchant shows.
                content.tvUserToKnow.setText(TextUtils.isEmpty(know) ? data.optString("describe") : know);
            }

            @Override
            public void onError(APIResult<ActionDetailModel> result) {
                binding.mErrorView.showError(result.getResponseMsg());
            }
        }, params);
    }

    private void acceptCoupon() {
        // Uses BaseActivity's loading rather than mErrorView, so the details stay visible while
        // claiming; both callbacks cancel it before showing their dialog.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("activityId", transbizId);
        params.put("cinemaCode", cinemaCode);
        APIRequest.getInstance().acceptCoupon(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                DialogUtil.showTwoBtnTip(ActionDetailActivity.this, "领取成功", "ActionDetailActivity");
            }

            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                DialogUtil.showOneBtnTip(ActionDetailActivity.this, result.getResponseMsg());
            }
        }, params);
    }

    public void goToCouponPage() {
        IntentUtil.gotoCouponPage(this, 2);
    }

    public void goToOpenCard() {
        IntentUtil.gotoCardMallPage(this, null, false);
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped for every button here, back included.
        if (ClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.tvRefresh) {
            loadData();
        } else if (id == R.id.tvAccept) {
            // Claiming requires a session. Without one the login page opens, and this page does
            // not claim again afterwards on its own.
            if (LoginManager.getInstance().isLogin()) acceptCoupon();
            else IntentUtil.gotoLoginActivity(this, false);
        }
    }
}
