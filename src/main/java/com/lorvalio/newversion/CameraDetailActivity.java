/*
 * Cinema detail screen for the cinema held by APIRequest. It paints that cached model at once,
 * then fetches fresh details and the notice list with the same cinemaCode and repaints on success.
 * Titles built in code drive a ViewPager2 of the feed and evaluation fragments, and a page
 * callback keeps the selected title in step. The chips and buttons open other screens, move the
 * pager or dial, all behind ClickUtil's fast-click check.
 */
package com.lorvalio.newversion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belreza.evaluated.AllEvaluatedFragment;
import com.belreza.evaluated.FeedFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityCameraDetailBinding;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.seat.DaDiNoticeModel;
import com.lorvalio.newversion.adapter.CinemaDetaiMsgAdapter;
import com.lorvalio.newversion.adapter.ViewPager2Adapter;
import com.lorvalio.newversion.bean.CinemaItemsBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影院详情 (new): the chosen cinema's name, address, phone, notice and feature chips with the
 * quick entries (交通/网络/周边/停车), buy-ticket button, and tabs with the cinema news feed and
 * the audience evaluations.
 */
public class CameraDetailActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout rel_moive_address;
    private ActivityCameraDetailBinding binding;
    private APIRequest apiRequest;
    private DadiCinemaModel cinema;
    private final List<TextView> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideTitleBar();
        rel_moive_address = binding.relMoiveAddress;
        apiRequest = APIRequest.getInstance();
        // The selected cinema comes from the shared APIRequest; when it is null, showCinema and
        // loadData both return early and the page stays unfilled.
        cinema = apiRequest.getCinemaModel();
        binding.homeBannerView.setVisibility(View.GONE);
        binding.homeBannerViewTopBanner.setVisibility(View.GONE);
        binding.ivAdvert.setVisibility(View.GONE);
        binding.imgBtnShare.setVisibility(View.GONE);
        binding.ivBackButton.setOnClickListener(this);
        binding.imgCallMe.setOnClickListener(this);
        binding.relMoiveAddress.setOnClickListener(this);
        binding.buttonBuyTickets.setOnClickListener(this);
        binding.tvCameraEvaluated.setOnClickListener(this);
        binding.tvNotice.setOnClickListener(v -> binding.tvNotice.setExpanded(!binding.tvNotice.isExpanded()));
        // initTabs sets up the pager, and showCinema paints the cached cinema while loadData's
        // requests run. A successful detail call then runs showCinema again and rebuilds the
        // chips.
        initTabs();
        showCinema(cinema);
        loadData();
    }

    private void initTabs() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        // Fragment order fixes the page indexes: 0 is the feed, 1 the evaluations. The titles
        // array and onClick's setCurrentItem(1) both rely on this order.
        adapter.setFragments(Arrays.<Fragment>asList(new FeedFragment(), new AllEvaluatedFragment()));
        binding.viewPager2.setAdapter(adapter);
        String[] titles = {"影城动态", "观众评价"};
        for (int i = 0; i < titles.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15);
            // Copied to a final local so each lambda keeps its own index.
            final int index = i;
            tv.setOnClickListener(v -> binding.viewPager2.setCurrentItem(index));
            // Zero width with weight 1 gives each title an equal share of the bar.
            binding.tabLayout.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tv);
        }
        binding.viewPager2.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the title of the new page is marked selected, so swipes and title taps stay
                // in step.
                for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == position);
            }
        });
    }

    private void showCinema(DadiCinemaModel c) {
        if (c == null) return;
        binding.tvMoviesName.setText(c.getName());
        binding.tvCameraAddress.setText(c.getAddress());
        binding.tvCameraPhone.setText(c.getTel());
        // Fixed quick entries first, then the cinema's features as plain chips.
        JsonArray items = new JsonArray();
        for (String t : new String[]{"交通", "网络", "周边", "停车"}) items.add(item(t));
        // A null feature list adds no chips, and features with empty text are skipped. Features
        // "IMAX" and "" give five chips: the four fixed ones, then IMAX.
        if (c.getFeature() != null) for (DadiCinemaModel.Feature f : c.getFeature()) {
            if (!TextUtils.isEmpty(f.getFeatureStr())) items.add(item(f.getFeatureStr()));
        }
        // Gson turns each {title} object into a CinemaItemsBean, so each bean has only its title
        // set.
        List<CinemaItemsBean> list = new Gson().fromJson(items, new TypeToken<List<CinemaItemsBean>>() {
        }.getType());
        CinemaDetaiMsgAdapter adapter = new CinemaDetaiMsgAdapter(list, this);
        adapter.setOnItemClickListener(bean -> {
            if (ClickUtil.isFastClick()) return;
            // Titles are never null here, since each came from a fixed string or a non-empty
            // feature, and a String switch needs that. Feature chips fall to default and do
            // nothing.
            switch (bean.getTitle()) {
                case "交通":
                    startActivity(new Intent(this, GoCameraActivity.class));
                    break;
                case "网络":
                    startActivity(new Intent(this, CameraWifiActivity.class));
                    break;
                case "周边":
                    startActivity(new Intent(this, CamerAroundActivity.class));
                    break;
                case "停车":
                    startActivity(new Intent(this, ParkingActivity.class));
                    break;
                default:
                    break;
            }
        });
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTag.setAdapter(adapter);
    }

    private static JsonObject item(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        return o;
    }

    private void loadData() {
        if (cinema == null) return;
        Map<String, String> params = new HashMap<>();
        // The same params map serves both requests below.
        params.put("cinemaCode", cinema.getUnifiedCode());
        apiRequest.getCinemaDetailData(new UIHandler<DadiCinemaModel>() {
            @Override
            public void onSuccess(APIResult<DadiCinemaModel> result) throws Exception {
                // A null body keeps the cached cinema on screen instead of clearing it.
                if (result.getData() != null) showCinema(result.getData());
            }

            // Errors are ignored, leaving the cached cinema shown.
            @Override
            public void onError(APIResult<DadiCinemaModel> result) {
            }
        }, params);
        apiRequest.getNoticeList(new UIHandler<DaDiNoticeModel>() {
            @Override
            public void onSuccess(APIResult<DaDiNoticeModel> result) throws Exception {
                // The text is read from the raw JSON response's data array, not from a typed
                // DaDiNoticeModel. A missing data key gives null, which the loop condition treats
                // as no notices.
                JsonArray arr = new Gson().fromJson(result.getJsonResponse(), JsonObject.class).getAsJsonArray("data");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; arr != null && i < arr.size(); i++) {
                    JsonObject n = arr.get(i).getAsJsonObject();
                    // Notices without content are skipped, and the rest are joined by newlines: A,
                    // B and C give "A\nB\nC".
                    if (n.has("content")) sb.append(sb.length() > 0 ? "\n" : "").append(n.get("content").getAsString());
                }
                // An empty result hides the whole notice section.
                binding.lineNotice.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
                binding.tvNotice.setText(sb);
            }

            @Override
            public void onError(APIResult<DaDiNoticeModel> result) {
                // A failed request hides the section as well.
                binding.lineNotice.setVisibility(View.GONE);
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        // One fast-click check guards every button below.
        if (ClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.iv_back_button) {
            finish();
        } else if (id == R.id.button_buy_tickets) {
            IntentUtil.gotoSessionPage(this, null, false);
        } else if (id == R.id.rel_moive_address) {
            startActivity(new Intent(this, GoCameraActivity.class));
        } else if (id == R.id.tv_camera_evaluated) {
            // Index 1 is the evaluations page set up in initTabs.
            binding.viewPager2.setCurrentItem(1);
        } else if (id == R.id.img_call_me) {
            // The number is read back from the label that showCinema filled, so it reflects the
            // latest detail response; it is empty when no cinema or phone was shown.
            String tel = binding.tvCameraPhone.getText().toString();
            if (TextUtils.isEmpty(tel)) {
                ToastUtil.showToast("暂无影院电话信息");
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }
}
