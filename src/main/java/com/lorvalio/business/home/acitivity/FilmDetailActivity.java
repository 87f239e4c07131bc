/*
 * Builds a film page from one detail request and a paged comment list. loadData fetches the film,
 * fills the header through showFilm (text, score, want-to-see state and stills gallery), then
 * restarts the comments at page 1; getComments appends later pages and advances pageIndex. The
 * want-to-see state lives in wantSee and yearn: showFilm sets them, vote flips them, and showWant
 * redraws them. filmType decides whether the buy bar shows. It comes from the intent or, when
 * absent there, from the film response.
 */
package com.lorvalio.business.home.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CommentAdapter;
import com.lorvalio.business.home.interfc.IClickComment;
import com.lorvalio.databinding.ActivityFilmDetailBinding;
import com.lorvalio.databinding.ViewFilmDetailItemBinding;
import com.lorvalio.model.entity.home.DaDiYearnModel;
import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;
import com.lorvalio.model.entity.home.filmdetail.DaDiFilmModel;
import com.lorvalio.model.entity.param.VoteParam;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影片详情: poster, score, director/actors, synopsis, stills (open ImagePagerActivity), want-to-see
 * vote, film comments (CommentDetailActivity / SendCommentActivity) and the buy-ticket button
 * (session page). Extras in "bundle": type, filmName, filmId, filmType (hit/presell id, empty when
 * the film has no sessions).
 */
public class FilmDetailActivity extends BaseActivity implements View.OnClickListener, IClickComment {
    private ActivityFilmDetailBinding binding;
    private ViewFilmDetailItemBinding head;
    private APIRequest apiRequest;
    private String type, filmName, filmId, filmType;
    /**
     * True when the user already wants to see the film. vote sends the opposite of this value and
     * flips it on success.
     */
    private boolean wantSee;
    /**
     * The want-to-see count shown beside the button. After a vote it is replaced by the server's
     * total.
     */
    private long yearn;
    /**
     * The next comment page to request, counting from 1. It advances only when a page returns
     * items.
     */
    private int pageIndex = 1;
    /**
     * This is the same list object the adapter was built with, so clearing and adding here changes
     * what the adapter shows.
     */
    private final List<DaDiCommentModel> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Still URLs of the current film. The gallery click listeners pass this list to
     * ImagePagerActivity.
     */
    private final ArrayList<String> stills = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilmDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideTitleBar();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getString("type");
            filmName = bundle.getString("filmName");
            filmId = bundle.getString("filmId");
            filmType = bundle.getString("filmType");
        }
        apiRequest = APIRequest.getInstance();
        binding.svTitleBar.setTitle(TextUtils.isEmpty(filmName) ? "影片详情" : filmName);
        // Inflated with the list as parent but not attached, so the header gets list layout params
        // before addHeaderView.
        head = ViewFilmDetailItemBinding.inflate(getLayoutInflater(), binding.mlistView, false);
        binding.mlistView.addHeaderView(head.getRoot());
        commentAdapter = new CommentAdapter(this, comments);
        commentAdapter.setCallback(this);
        binding.mlistView.setAdapter(commentAdapter);
        head.ivAdFilmDetail.setVisibility(View.GONE);
        head.ivShare.setVisibility(View.GONE);
        head.getRoot().findViewById(R.id.tvShareWord).setVisibility(View.GONE);
        head.llWant.setOnClickListener(this);
        head.tvWriteYp.setOnClickListener(this);
        head.llJianJie.setOnClickListener(this);
        binding.btnBuyTicket.setOnClickListener(this);
        binding.mErrorView.setRefreshClick(this);
        binding.refreshLayout.setOnRefreshListener(layout -> loadData());
        binding.refreshLayout.setOnLoadMoreListener(layout -> getComments());
        // Runs before loading so that a filmType from the intent shows or hides the bar at once.
        // showFilm may change it later.
        updateBuyButton();
        loadData();
    }

    private void updateBuyButton() {
        // The bar is hidden when filmType is empty or the literal text "null", so it shows only
        // for a real value.
        binding.llBottom.setVisibility(TextUtils.isEmpty(filmType) || TextUtils.equals(filmType, "null") ? View.GONE : View.VISIBLE);
    }

    private void loadData() {
        // With no network, the refresh spinner is stopped, the error view shows the no-network
        // state, and no request is sent.
        if (!isNetworkAvailable()) {
            binding.refreshLayout.finishRefresh();
            binding.mErrorView.showInternet();
            return;
        }
        if (!binding.mErrorView.isShowLoading()) binding.mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("filmId", filmId);
        apiRequest.getFilmDetailData(new UIHandler<DaDiFilmModel>() {
            @Override
            public void onSuccess(APIResult<DaDiFilmModel> result) throws Exception {
                binding.refreshLayout.finishRefresh();
                // The film is read from the raw JSON of the response rather than from the typed
                // DaDiFilmModel. A missing or non-object data field counts as no data.
                JSONObject data = new JSONObject(result.getJsonResponse()).optJSONObject("data");
                if (data == null) {
                    binding.mErrorView.showNoData(result.getResponseMsg(), 1);
                    return;
                }
                binding.mErrorView.cancelLoading();
                showFilm(data);
                // Refreshing the film resets the comments to page 1, so pull-to-refresh and retry
                // reload both the film and its comments.
                pageIndex = 1;
                getComments();
            }

            @Override
            public void onError(APIResult<DaDiFilmModel> result) {
                binding.refreshLayout.finishRefresh();
                binding.mErrorView.showError(result.getResponseMsg());
            }
        }, params);
    }

    private void showFilm(JSONObject f) {
        // The name from the intent stays when the response has no name key.
        filmName = f.optString("name", filmName);
        binding.svTitleBar.setTitle(filmName);
        head.tvName.setText(filmName);
        GlideUtil.getInstance().loadFilmImage(this, head.ivFilm, f.optString("poster"));
        // A score of 0 or below, or a missing score, shows the no-score view instead. For example,
        // 85 shows "8.5" and sets the rating to 4.25.
        double score = f.optDouble("score", 0);
        head.tvFenshu.setVisibility(score > 0 ? View.VISIBLE : View.GONE);
        head.tvNoScore.setVisibility(score > 0 ? View.GONE : View.VISIBLE);
        head.tvFenshu.setText(String.valueOf(score / 10));
        head.rbFilmEvaluate.setRating((float) (score / 20));
        head.tvDaoyan.setText("导演：" + f.optString("director"));
        head.tvZhuyan.setText("主演：" + f.optString("actor"));
        head.tvShangyingInfo.setText(f.optString("premiereDate") + " 上映");
        head.tvSourceTime.setText(f.optString("filmType") + " / " + f.optInt("filmLength") + "分钟");
        // The summaryClob fallback is used only when the wordIntroduction key is absent, not when
        // its value is empty.
        head.tvJianjie.setText(f.optString("wordIntroduction", f.optString("summaryClob")));
        yearn = f.optLong("yearn");
        wantSee = f.optBoolean("wantSee");
        showWant();
        // filmType is filled only when the intent gave none. hitOrPresell wins, otherwise
        // upcomingOrPresell is used. If both are missing it stays empty and the bar stays hidden.
        if (TextUtils.isEmpty(filmType)) {
            filmType = !TextUtils.isEmpty(f.optString("hitOrPresell")) ? f.optString("hitOrPresell") : f.optString("upcomingOrPresell");
            updateBuyButton();
        }
        showStills(f.optJSONArray("stills"));
    }

    private void showWant() {
        head.tvWantNum.setText(String.valueOf(yearn));
        head.tvWant.setText(wantSee ? "已想看" : "想看");
        head.ivWant.setSelected(wantSee);
    }

    private void showStills(JSONArray arr) {
        // Both the list and the gallery are cleared first so a refresh does not add the stills
        // twice.
        stills.clear();
        head.idGallery.removeAllViews();
        for (int i = 0; arr != null && i < arr.length(); i++) stills.add(arr.optString(i));
        head.llPic.setVisibility(stills.isEmpty() ? View.GONE : View.VISIBLE);
        // Each still is 100dp high and 150dp wide (3:2), with an 8dp gap, converted to pixels for
        // the current screen.
        int size = DensityUtil.dipToPx(this, 100);
        for (int i = 0; i < stills.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size * 3 / 2, size);
            lp.rightMargin = DensityUtil.dipToPx(this, 8);
            head.idGallery.addView(iv, lp);
            GlideUtil.getInstance().loadImage(this, iv, stills.get(i));
            // The loop index is copied into a final local so each listener opens the pager at its
            // own still.
            final int position = i;
            iv.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putStringArrayList("imgs", stills);
                b.putInt("pagerPosition", position);
                toActivity(ImagePagerActivity.class, b);
            });
        }
    }

    private void getComments() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageIndex + "");
        params.put("pageSize", "10");
        params.put("commentedId", filmId);
        params.put("typeId", "1");
        apiRequest.getComment(new UIHandler<List<DaDiCommentModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiCommentModel>> result) throws Exception {
                binding.refreshLayout.finishLoadMore();
                List<DaDiCommentModel> list = result.getData();
                // Page 1 replaces the list and later pages append. An empty page leaves pageIndex
                // as it was, so the next load-more asks for the same page.
                if (pageIndex == 1) comments.clear();
                if (list != null && list.size() > 0) {
                    comments.addAll(list);
                    pageIndex++;
                }
                head.llComment.setVisibility(View.VISIBLE);
                // Prefers the server total. When that total is 0 or less the loaded count is
                // shown; for example, 7 loaded comments give "用户评论(7条)".
                head.tvPeople.setText("用户评论(" + (result.getTotal() > 0 ? result.getTotal() : comments.size()) + "条)");
                commentAdapter.notifyRefresh(comments);
            }

            @Override
            public void onError(APIResult<List<DaDiCommentModel>> result) {
                // Only stops the load-more footer. pageIndex and the list stay as they were, so a
                // retry asks for the same page.
                binding.refreshLayout.finishLoadMore();
            }
        }, params);
    }

    private void vote() {
        VoteParam param = new VoteParam();
        param.setPlatformId("andriod");
        param.setCinemaCode(apiRequest.getCinemaModel() == null ? "" : apiRequest.getCinemaModel().getUnifiedCode());
        param.setFilmId(filmId);
        // Sends "0" when the user already wants the film and "1" otherwise, so one tap toggles the
        // vote.
        param.setWantVote(wantSee ? "0" : "1");
        param.setVoteType("1");
        apiRequest.vote(new UIHandler<DaDiYearnModel>() {
            @Override
            public void onSuccess(APIResult<DaDiYearnModel> result) throws Exception {
                // The local state flips only after the server accepts the vote. If no data comes
                // back, the old count is kept.
                wantSee = !wantSee;
                if (result.getData() != null) yearn = result.getData().getTotalVote();
                showWant();
            }

            @Override
            public void onError(APIResult<DaDiYearnModel> result) {
                showToast(result.getResponseMsg());
            }
        }, param);
    }

    /**
     * Sends a guest to the login screen and returns false, so callers simply stop.
     */
    private boolean checkLogin() {
        if (LoginManager.getInstance().isLogin()) return true;
        IntentUtil.gotoLoginActivity(this, false);
        return false;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btn_buy_ticket) {
            // Coming from the session page, going back is the way to buy.
            if (TextUtils.equals(type, "paiqifilm")) finish();
            else IntentUtil.gotoSessionPage(this, filmId, false);
        } else if (id == R.id.llWant) {
            if (checkLogin()) vote();
        } else if (id == R.id.tv_write_yp) {
            if (!checkLogin()) return;
            Bundle bundle = new Bundle();
            bundle.putString("commentedId", filmId);
            bundle.putString("typeId", "1");
            bundle.putString("name", filmName);
            bundle.putString("filmName", filmName);
            bundle.putBoolean("isReply", false);
            toActivity(SendCommentActivity.class, bundle);
        } else if (id == R.id.llJianJie) {
            // Toggles the synopsis between 3 lines and no limit. Any other current limit, such as
            // one set in the layout, counts as collapsed and expands.
            head.tvJianjie.setMaxLines(head.tvJianjie.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE);
        } else if (id == R.id.tvRefresh) {
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10: a comment was sent, 3: comments changed on the detail page.
        if (requestCode == 0 && (resultCode == 10 || resultCode == 3)) {
            // Restarts at page 1 so the changed comments replace the list rather than being
            // appended to it.
            pageIndex = 1;
            getComments();
        }
    }

    @Override
    public void clickComment(DaDiCommentModel commentModel) {
        // Opening a comment's detail needs login, the same as writing a comment.
        if (!checkLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentModel", commentModel);
        bundle.putInt("type", 1);
        toActivity(CommentDetailActivity.class, bundle);
    }

    @Override
    public void clickLike(int position, DaDiCommentModel commentModel) {
    }

    @Override
    public void clickReport(int position, DaDiCommentModel commentModel) {
    }
}
