/*
 * Shows the comments on one activity, identified by the launching intent's bundle, in a
 * pull-to-refresh scroll view. getComment requests pages of 10 from APIRequest and merges each
 * non-empty page into mData, which is shared with CommentAdapter. Pulling down resets to page 1
 * and replaces the list, while pulling up appends the next page. Tapping the compose button opens
 * SendCommentActivity if the user is logged in. A result with request code 0 and result code 10
 * bumps the local count and reloads, and leaving the page then hands the count back with result
 * code 10.
 */
package com.lorvalio.business.huodong.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.acitivity.CommentDetailActivity;
import com.lorvalio.business.home.acitivity.SendCommentActivity;
import com.lorvalio.business.home.adapter.CommentAdapter;
import com.lorvalio.business.home.interfc.IClickComment;
import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;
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
 * 活动评论页面
 */
public class HDCommentActivity extends BaseActivity implements View.OnClickListener, IClickComment {
    /**
     * 评论列表
     */
    private PullToRefreshMyScrollView mScrollView;
    private SimulateListView lvComment;
    private TextView tvComment;
    private TextView tvNoComment;
    private CommentAdapter adapter;
    private List<DaDiCommentModel> mData;
    private TextView tvCommentNum;
    /**
     * 是否点击发送评论按钮
     */
    private boolean hasreply;
    /**
     * Total comment count reported by the server and shown in the header; it is also incremented
     * locally after a post and returned to the caller by finishPage.
     */
    private int totalNum;
    private String activityID;
    /**
     * When true, the next successful non-empty page replaces mData; when false, it is appended.
     */
    private boolean isRefresh;
    private List<DaDiCommentModel> commentList;
    private APIRequest apiRequest = null;
    /**
     * Next page number to request, starting at 1. It advances only when a non-empty page arrives,
     * so after pages 1 and 2 have loaded it holds 3.
     */
    private int pageIndex = 1;
    /**
     * Activity name read from the bundle and passed on to the compose page as "name".
     */
    private String mreplyname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_comment);
        initView();
        initData();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        setTitle("评论详情");
        setTitleLeftBtn("",this);
        // Requires an extra named "bundle" holding "activityId"; if the extra is absent,
        // getBundleExtra returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        activityID = bundle.getString("activityId");
        mreplyname = bundle.getString("activityName");
        mScrollView = (PullToRefreshMyScrollView) findViewById(R.id.svCommentDetail);
        tvCommentNum = (TextView) findViewById(R.id.tvCommentNum);
        /*评论布局*/
        lvComment = (SimulateListView) findViewById(R.id.lvComment);
        mData = new ArrayList<>();
        adapter = new CommentAdapter(HDCommentActivity.this, mData);
        // The adapter receives the same mData list, and this activity is registered as its
        // IClickComment callback.
        adapter.setCallback(this);
        lvComment.setAdapter(adapter);
        tvComment = (TextView) findViewById(R.id.tvComment);
        tvNoComment = (TextView) findViewById(R.id.tvNoComment);

        // BOTH enables the pull-down handler (reload from page 1) and the pull-up handler (load
        // more) below.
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
                // pageIndex is left as is here because it already points at the next unloaded
                // page.
                isRefresh = false;
                getComment();
            }
        });
        tvComment.setOnClickListener(this);
    }

    private void initData() {
        isRefresh = true;
        pageIndex = 1;
        getComment();
    }

    /**
     * Clears the list, resets paging, ends any running refresh indicator before showing a new one,
     * then requests page 1 directly.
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
     * The query sends pageNo, a fixed pageSize of 10, the activity id as commentedId and typeId 3;
     * the same type is passed to the compose and detail pages.
     */
    private void getComment() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageIndex + "");
        params.put("pageSize", "10");
        params.put("commentedId", activityID);
        params.put("typeId", "3");
        apiRequest.getComment(new UIHandler<List<DaDiCommentModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCommentModel>> result) {
                showToast(result.getResponseMsg());
                // Any failure shows the empty-state view and hides the list, even when earlier
                // pages are already displayed.
                tvNoComment.setVisibility(View.VISIBLE);
                lvComment.setVisibility(View.GONE);
                mScrollView.onRefreshComplete();
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCommentModel>> result) throws Exception {
                commentList = result.getData();
                totalNum = result.getTotal();
                tvCommentNum.setText("用户评论(" + totalNum + "条)");
                // An empty list, or a null list while loading more, only toasts "no more". A null
                // list on refresh falls through to the pageIndex == 1 branch, so the empty-state
                // view is shown. An empty list on refresh leaves the views as they were.
                if ((!isRefresh && commentList == null) || (commentList != null && commentList.size() == 0)) {
                    ToastUtil.showToast("没有更多评论了...");
                } else {
                    if (commentList != null && commentList.size() > 0) {
                        // Advancing only after a non-empty page means a failed or empty load
                        // retries the same page next time.
                        pageIndex += 1;
                        if (isRefresh) {
                            mData.clear();
                        }
                        mData.addAll(commentList);
                        tvNoComment.setVisibility(View.GONE);
                        lvComment.setVisibility(View.VISIBLE);
                        adapter.notifyRefresh(mData);
                    } else if (pageIndex == 1) {
                        tvNoComment.setVisibility(View.VISIBLE);
                        lvComment.setVisibility(View.GONE);
                    }
                }
                // Runs on every success path so the pull indicator always stops.
                mScrollView.onRefreshComplete();
            }
        }, params);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; finishPage itself calls finish after setting any result.
        finishPage();
        cancelLoading();
    }

    /**
     * 关闭页面
     */
    private void finishPage() {
        if (hasreply) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("commentNum", totalNum);
            // The comment count is returned with result code 10 only if a comment was posted
            // during this visit.
            setResult(10, resultIntent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finishPage();
                break;
            case R.id.tvComment:
                if (LoginManager.getInstance().isLogin()) {
                    gotoWriteCommentPage();
                } else {
                    showToast("请登录", new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            IntentUtil.gotoLoginActivity(HDCommentActivity.this, false);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入写评论详情页面
     */
    private void gotoWriteCommentPage() {
        // The bundle carries the same commentedId and typeId values that getComment sends, plus
        // the activity name and isReply false.
        Bundle bundle = new Bundle();
        bundle.putString("commentedId", activityID);
        bundle.putString("typeId", "3");
        bundle.putString("name", mreplyname);
        bundle.putBoolean("isReply", false);
        toActivity(SendCommentActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled. Result 10 counts a new comment locally, for example 5
        // becomes 6, before refresh fetches the server total. Result 3 only reloads.
        if (requestCode == 0) {
            if (resultCode == 10) {
                UmengUtil.onEvent(HDCommentActivity.this, "comment_D");
                UmengUtil.onEvent(HDCommentActivity.this, "activityComment_D");
                totalNum++;
                hasreply = true;
                tvCommentNum.setText("用户评论(" + totalNum + "条)");
                refresh();
                ToastUtil.showToast("评论成功");
            } else if (resultCode == 3) {
                refresh();
            }
        }
    }

    @Override
    public void clickComment(DaDiCommentModel commentModel) {
        if (LoginManager.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("commentModel", commentModel);
            // Type 3 matches the typeId used for activity comments in getComment.
            bundle.putInt("type", 3);
            toActivity(CommentDetailActivity.class, bundle);
        } else {
            showToast("您暂未登录，请登录", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    IntentUtil.gotoLoginActivity(HDCommentActivity.this, false);
                }
            });
        }
    }

    /**
     * Like and report clicks are accepted but do nothing on this page.
     */
    @Override
    public void clickLike(int position, DaDiCommentModel commentModel) {
    }

    @Override
    public void clickReport(int position, DaDiCommentModel commentModel) {
    }
}
