/*
 * Shows one comment from the intent's "bundle" extra (author, time, reply count and text) above a
 * paged list of its replies, and opens SendCommentActivity to answer either that comment or a
 * reply tapped in the list. Replies load ten per page through APIRequest.getReplys. pageIndex,
 * isRefresh and mData are shared by the pull-to-refresh listener, refresh() and the response
 * handler, which decides whether to replace or append. Before each write page opens, isReply,
 * mreplyname and commentChooseData are set so toWriteCommentPage knows whom to answer. A
 * successful reply bumps the shown count and reloads page 1, and on leaving, the source type is
 * handed back as the result code.
 */
package com.lorvalio.business.home.acitivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CommentAdapter;
import com.lorvalio.business.home.interfc.IClickComment;
import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;
import com.lorvalio.utils.AvatarUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.SimulateListView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文 件 名: CommentDetailActivity
 * 功    能: 评论详情
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener, IClickComment {
    private ImageView iv_avatar;
    private TextView tv_nickname;
    private TextView tv_comment_time;
    private TextView tvNum;
    private TextView tv_content;
    private SimulateListView lvComment;
    private LinearLayout llItem;
    private PullToRefreshMyScrollView mScrollView;
    private CommentAdapter adapter;
    private TextView tvNoComment;

    private APIRequest apiRequest = null;

    private int from;//source type, also returned as the result code
    /**
     * The comment shown in the header, read from the bundle in initView; initData, getComment and
     * the reply page all dereference it.
     */
    private DaDiCommentModel commentData = null;
    /**
     * The reply tapped in the list; read only when isReply is true.
     */
    private DaDiCommentModel commentChooseData = null;
    /**
     * Backing list handed to the adapter: replaced on a refresh, extended on a page load.
     */
    private List<DaDiCommentModel> mData;
    /**
     * The page from the most recent successful response.
     */
    private List<DaDiCommentModel> commentList;
    /**
     * Next page to request; starts at 1 and moves on only after a non-empty page.
     */
    private int pageIndex = 1;
    /**
     * True when the next response should replace the list rather than append to it.
     */
    private boolean isRefresh;
    /**
     * Whether the next reply answers a reply from the list (true) or the header comment (false).
     */
    private boolean isReply;
    private String mreplyname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        // initView must run before initData, because initView reads commentData from the intent
        // and initData dereferences it.
        initView();
        initData();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        setTitle("评论详情");
        setTitleLeftBtn("", this);

        // The caller must supply a "bundle" extra holding "type" and "commentModel"; without it bu
        // is null and the next line throws.
        Bundle bu = getIntent().getBundleExtra("bundle");
        from = bu.getInt("type");
        commentData = (DaDiCommentModel) bu.getSerializable("commentModel");

        mScrollView = (PullToRefreshMyScrollView) findViewById(R.id.svCommentDetail);
        llItem = (LinearLayout) findViewById(R.id.llItem);
        lvComment = (SimulateListView) findViewById(R.id.lvComment);
        mData = new ArrayList<>();
        adapter = new CommentAdapter(this, mData);
        adapter.setDetail(true);
        // Taps on a reply reach clickComment through the IClickComment callback.
        adapter.setCallback(this);
        lvComment.setAdapter(adapter);

        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_comment_time = (TextView) findViewById(R.id.tv_comment_time);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tvNoComment = (TextView) findViewById(R.id.tvNoComment);

        // BOTH lets pull-down reload page 1 and pull-up load the next page; pull-up keeps
        // pageIndex, which the last non-empty page already advanced.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                pageIndex = 1;
                isRefresh = true;
                getComment();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                isRefresh = false;
                getComment();
            }
        });

        llItem.setOnClickListener(this);
    }

    private void initData() {
        GlideUtil.getInstance().loadCommentAvatar(this, iv_avatar, AvatarUtil.getAvatarUrl(commentData.getHeadImage()));
        tv_nickname.setText(TextUtils.isEmpty(commentData.getNickName()) ? "" : commentData.getNickName());
        String timeStr = "";
        // An empty time leaves the label blank instead of being parsed.
        if (!TextUtils.isEmpty(commentData.getCreateTime())) {
            timeStr = DateTools.getPublishTime(DateTools.toDate(commentData.getCreateTime()).getTime());
        }
        tv_comment_time.setText(timeStr);
        // tvNum must hold a plain number, because onActivityResult parses it back to add one.
        tvNum.setText(commentData.getReplyNum() + "");
        tv_content.setText(TextUtils.isEmpty(commentData.getContent()) ? "" : commentData.getContent());

        // The first load is handled as a refresh of page 1, so the response replaces the empty
        // list.
        isRefresh = true;
        pageIndex = 1;
        getComment();
    }

    /**
     * Clears the list, resets paging and starts a pull-down refresh from code. setRefreshing(true)
     * only shows the header, so page 1 is reloaded here.
     */
    public void refresh() {
        if (mData != null) {
            mData.clear();
        }
        pageIndex = 1;
        isRefresh = true;
        mScrollView.onRefreshComplete();
        mScrollView.setRefreshing(true);
        getComment(); // the served PullToRefresh 2.1.1 calls no listener from setRefreshing
    }

    /**
     * Loads a page of replies to the comment.
     */
    private void getComment() {
        Map<String, String> map = new HashMap<>();
        // Example: after two non-empty pages pageIndex is 3, so a pull-up asks for pageNo 3 with
        // pageSize 10.
        map.put("pageNo", pageIndex + "");
        map.put("pageSize", "10");
        map.put("commentedId", commentData.getId() + "");
        map.put("typeId", "1");

        apiRequest.getReplys(new UIHandler<List<DaDiCommentModel>>() {

            @Override
            public void onError(APIResult<List<DaDiCommentModel>> result) {
                // Any failure, whether on the first load or on a later page, hides the list and
                // shows the empty label.
                showToast(result.getResponseMsg());
                tvNoComment.setVisibility(View.VISIBLE);
                lvComment.setVisibility(View.GONE);
                mScrollView.onRefreshComplete();
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCommentModel>> result) throws Exception {
                commentList = result.getData();
                // Cases, checked in order: an empty list on any load, or null on a pull-up, only
                // shows the "no more" toast and leaves the list as it was; a non-empty list
                // advances the page and replaces (refresh) or extends (pull-up) mData; what
                // remains is null on a refresh, which shows the empty label while pageIndex is
                // still 1.
                if ((!isRefresh && commentList == null) || (commentList != null && commentList.size() == 0)) {
                    ToastUtil.showToast("没有更多评论了...");
                } else if (commentList != null && commentList.size() > 0) {
                    // Advanced only here, so an empty or failed page is requested again on the
                    // next pull-up.
                    pageIndex++;
                    if (isRefresh) {
                        mData.clear();
                    }
                    mData.addAll(commentList);
                    tvNoComment.setVisibility(View.GONE);
                    lvComment.setVisibility(View.VISIBLE);
                    adapter.notifyRefresh(mData);
                } else {
                    if (pageIndex == 1) {
                        tvNoComment.setVisibility(View.VISIBLE);
                        lvComment.setVisibility(View.GONE);
                    }
                }
                // Runs on every success outcome so the pull header or footer is dismissed.
                mScrollView.onRefreshComplete();
            }
        }, map);
    }

    /**
     * Back goes through goBack, which finishes with from as the result code instead of the default
     * cancel result.
     */
    @Override
    public void onBackPressed() {
        goBack();
        cancelLoading();
    }

    private void goBack() {
        setResult(from);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                goBack();
                break;
            case R.id.llItem:
                // Replying to the header comment needs a login; otherwise a message is shown, and
                // the login page opens when that message is cancelled.
                if (LoginManager.getInstance().isLogin()) {
                    // isReply false makes toWriteCommentPage use commentData's id and the header
                    // author's name.
                    isReply = false;
                    mreplyname = commentData.getNickName();
                    toWriteCommentPage();
                } else {
                    showToast("请登录", new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            IntentUtil.gotoLoginActivity(CommentDetailActivity.this, false);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 with result code 10 is treated as a successful reply; any other
        // result is ignored.
        if (requestCode == 0 && resultCode == 10) {
            UmengUtil.onEvent(this, "comment_D");
            // from selects one extra analytics event: 1 film, 2 cinema, 3 activity, and none for
            // other values.
            if (from == 1) {
                UmengUtil.onEvent(this, "filmComment_D");
            } else if (from == 2) {
                UmengUtil.onEvent(this, "cinemaComment_D");
            } else if (from == 3) {
                UmengUtil.onEvent(this, "activityComment_D");
            }
            // Example: if tvNum shows 4, a successful reply makes it 5, and refresh() then reloads
            // page 1.
            int replyNum = Integer.parseInt(tvNum.getText().toString());
            replyNum++;
            tvNum.setText(replyNum + "");
            refresh();
            ToastUtil.showToast("评论成功");
        }
    }

    /**
     * Opens the page for writing a reply.
     */
    private void toWriteCommentPage() {
        Bundle bundle = new Bundle();
        // commentedId is the tapped reply's id when isReply is true, else the header comment's id;
        // if the chosen model is null, the key is left out.
        if (isReply) {
            if (commentChooseData != null) {
                bundle.putString("commentedId", commentChooseData.getId() + "");
            }
        } else {
            if (commentData != null) {
                bundle.putString("commentedId", commentData.getId() + "");
            }
        }
        // The write page receives typeId 6, while getComment queries with typeId 1.
        bundle.putString("typeId", "6");
        bundle.putString("name", mreplyname);
        bundle.putBoolean("isReply", isReply);

        toActivity(SendCommentActivity.class, bundle);
    }

    /**
     * Records the tapped reply and its author's name before opening the write page, which reads
     * both.
     */
    @Override
    public void clickComment(DaDiCommentModel model) {
        commentChooseData = model;
        isReply = true;
        mreplyname = model.getNickName();
        toWriteCommentPage();
    }

    @Override
    public void clickLike(int position, DaDiCommentModel model) {
    }

    @Override
    public void clickReport(int position, DaDiCommentModel model) {
    }

}
