/*
 * Shows the signed-in user's profile, membership card and filtered order list on one screen, or a
 * login prompt when nobody is signed in. initFragment binds the views, builds the pull-to-refresh
 * order list and then creates the DAOs, the profile request engine and the broadcast receiver, so
 * the DAOs exist before onResume first reads the stored user. On each resume or unhide with a
 * network, upDateUserInfo fires the profile and card engines, whose callbacks parse the JSON,
 * persist the user and fill the header. Orders load through the list's refresh listener, and
 * loadState decides whether results replace or extend the adapter.
 */
package com.torretro.dadi.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.db.dao.ImageDao;
import com.torretro.dadi.db.dao.ProfileDao;
import com.torretro.dadi.db.dao.UserDao;
import com.torretro.dadi.engine.OrderListEngine;
import com.torretro.dadi.engine.UserCardEngine;
import com.torretro.dadi.engine.UserInfoEngine;
import com.torretro.dadi.model.CardBean;
import com.torretro.dadi.model.OrderListBean;
import com.torretro.dadi.model.UserBean;
import com.torretro.dadi.ui.BaseFragment;
import com.torretro.dadi.ui.adapter.OrderListAdapter;
import com.torretro.dadi.util.ActivityRouter;
import com.torretro.dadi.util.MoneyUtil;
import com.torretro.dadi.util.NetworkManager;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.view.zrc.ZrcFooterView;
import com.torretro.dadi.view.zrc.ZrcHeaderView;
import com.torretro.dadi.view.zrc.ZrcListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我页面
 */
public class MineFragment extends BaseFragment {


    private Button btnGoLogin;
    LinearLayout llEmpty;
    private TextView tvText;
    TextView tvUserType;
    TextView tv_user_points;
    TextView tv_recharge;
    TextView tvCard;

    RelativeLayout v_layout;

    private ImageView imgUser;
    private TextView tvUserName;
    private TextView tvUserMobile;

    private LinearLayout llNotLogin;//未登录
    private LinearLayout llLogin;// 已登录
    private ImageView tv_go_center;

    private UserInfoEngine mInfoEngine;

    /**
     * Intent actions the receiver is registered for in initData; each is handled by its own branch
     * in MyInfoBroadcastReceiver.
     */
    public static String ACTION_UP_MINE = "ACTION_MINE_BROADCASE";
    public static String ACTION_PASSWORD_ERROR = "ACTION_PASSWORD_ERROR";
    public static String ACTION_LOGOUT = "com.torretro.dadi.logout";
    public static String ACTION_PAY_SUCCESS = "ACTION_PAY_SUCCESS";


    private UserDao mUserDao;
    private ImageDao mImageDao;
    private ProfileDao mProfileDao;

    /**
     * nick, type and mobile hold the last user fields read from the database or the server;
     * updataView renders nick and mobile from them.
     */
    private String nick;// 昵称
    private int type;
    private String mobile;// 手机号

    private MyInfoBroadcastReceiver receiver;
    private Gson gson;
    private String url;


    // 列表显示
    ZrcListView lvOrder;

    OrderListAdapter orderAdapter;
    /**
     * Selects how order results are applied: 1 replaces the adapter data and finishes a pull-down
     * refresh, 2 appends and finishes a load-more. The card parser also updates the card views
     * only while this is 1.
     */
    int loadState = 1;// 下拉刷新

    // 头部
    private ImageView imageView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    /**
     * initZrcListView must run before initData, because the receiver registered there uses
     * orderAdapter and lvOrder as soon as a broadcast arrives.
     */
    @Override
    protected void initFragment() {
        initView();
        initZrcListView();
        initData();
    }

    /**
     * Binds the header views and wires the login, user-center and recharge buttons to
     * ActivityRouter.
     */
    public void initView() {
        imageView = (ImageView) findViewById(R.id.imageview);
        imageView.setImageResource(AppConfig.getInstance().getPlaceholderRes());


        imgUser = (ImageView) findViewById(R.id.img_user);
        // Draws the avatar view with a software layer instead of a hardware one.
        imgUser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvUserType = (TextView) findViewById(R.id.tv_user_type);
        tvUserMobile = (TextView) findViewById(R.id.tv_user_mobile);

        llNotLogin = (LinearLayout) findViewById(R.id.ll_not_login);
        llLogin = (LinearLayout) findViewById(R.id.ll_login);
        tv_go_center = (ImageView) findViewById(R.id.tv_go_center);
        btnGoLogin = (Button) findViewById(R.id.btn_gologin);

        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        tvText = (TextView) findViewById(R.id.tv_text);

        tvCard = (TextView) findViewById(R.id.tv_user_card);
        tv_recharge = (TextView) findViewById(R.id.tv_recharge);
        tv_user_points = (TextView) findViewById(R.id.tv_user_points);

        v_layout = (RelativeLayout) findViewById(R.id.v_layout);

        btnGoLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityRouter.openLogin(getActivity());
            }
        });

        tv_go_center.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityRouter.openUserCenter(getActivity());
            }
        });

        tv_recharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityRouter.openRecharge(getActivity());
            }
        });

    }

    /**
     * 初始化订单列表
     */
    private void initZrcListView() {

        lvOrder = (ZrcListView) findViewById(R.id.lv_order);

        ZrcHeaderView headerView = new ZrcHeaderView(getActivity());
        headerView.setPrimaryColor(getResources().getColor(R.color.theme));
        headerView.setSecondaryColor(getResources().getColor(R.color.theme));
        lvOrder.setHeadable(headerView);
        ZrcFooterView footerView = new ZrcFooterView(getActivity());
        footerView.setColor(getResources().getColor(R.color.theme));

        lvOrder.setItemAnimForBottomIn(R.anim.zrc_bottomitem_in);
        orderAdapter = new OrderListAdapter();
        lvOrder.setAdapter(orderAdapter);
        // A pull-down refresh sets loadState to 1 before running the order engine, so its callback
        // replaces the list instead of appending.
        lvOrder.setOnRefreshStartListener(new ZrcListView.OnLoadMoreStartListener() {

            @Override
            public void onStart() {
                loadState = 1;
                mOrderListEngine.execute(0);
            }
        });

        // 列表单击事件监听
        lvOrder.setOnItemClickListener(new ZrcListView.OnListItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position,
                                    long id) {
                // With a single order, isClickItem stays false so the next onResume refreshes the
                // list; with more, it becomes true and the next onResume skips the reload and only
                // clears the flag.
                if (orderAdapter.getCount() == 1) {
                    isClickItem = false;
                } else if (position == 0) {
                    isClickItem = true; // 返回时onResume不重新加载列表
                } else {
                    isClickItem = true;
                }

                OrderListBean bean = (OrderListBean) lvOrder
                        .getItem(position);
                // Orders of type "1" open the ticket detail; other orders open payment when their
                // status string is the unpaid one, and the order detail otherwise.
                if (bean.getOrdertype() != null
                        && bean.getOrdertype().equals("1")) {
                    ActivityRouter.openTicketDetail(getActivity(), bean.getOid(), false, false);
                } else if (null != bean && "未支付".equals(bean.getOrderstatestring())) {
                    ActivityRouter.openPayment(getActivity(), bean.getOid());
                } else if (null != bean) {
                    ActivityRouter.openOrderDetail(getActivity(), bean.getOid(), false, false);
                }
            }
        });
    }

    /**
     * 创建用户信息请求引擎，注册广播
     */
    public void initData() {
        // Creates the Gson instance and DAOs that parserData and upDateFormDataBase depend on, so
        // neither may run before this. The receiver is registered on the host activity and
        // unregistered in onDestroy.
        gson = new Gson();
        mUserDao = new UserDao(getActivity());
        mImageDao = new ImageDao(getActivity());
        mProfileDao = new ProfileDao(getActivity());

        // 用户个人信息请求引擎
        mInfoEngine = new UserInfoEngine() {

            @Override
            protected void onHandleComplete(String json) {
                // A successful reply is parsed and saved; status 13010 switches to the login
                // prompt, and any other failure toasts the message returned by verifyResult.
                String result = verifyResult(json);
                if (RESULT_SUCCEED.equals(result)) {
                    parserData(json);
                } else {
                    int status = verifyStatus(json);
                    if (status == 13010) {
                        showNotLogin();
                    } else {
                        ToastUtil.getInstance().show(result);
                    }
                }
            }
        };


        // 广播
        receiver = new MyInfoBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UP_MINE);
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_PASSWORD_ERROR);
        filter.addAction(ACTION_PAY_SUCCESS);
        getActivity().registerReceiver(receiver, filter);
    }

    /**
     * 调用mInfoEngine、userInfoValueCardEngine请求数据
     */
    public void upDateUserInfo() {
        // Starts both requests back to back; each engine reports through its own onHandleComplete,
        // and nothing here fixes the order of the two replies.
        mInfoEngine.execute();
        userInfoValueCardEngine.execute("123456", "123456");
    }

    public void upDateFormDataBase() {
        // Reads the stored user for the current uid and refreshes the header without the network;
        // called on resume and after every broadcast except logout.
        String uid = UserManager.getInstance().getUid();
        UserBean userBean = mUserDao.getUserBean(uid);
        nick = userBean.getProfile().getNick();
        type = userBean.getType();
        mobile = userBean.getMobile();
        updataView();
    }

    /**
     * 解析用户信息数据
     *
     * @param json
     */
    final void parserData(String json) {
        try {
            // Expects an object with a "user" member, which Gson maps onto UserBean.
            JSONObject jObj = new JSONObject(json);
            // "user":{}
            JSONObject data = jObj.getJSONObject("user");
            UserBean bean = gson.fromJson(data.toString(), UserBean.class);
            // The photo record is stamped with the user's uid before saving, so the stored image
            // row carries the same uid as the user row.
            bean.getProfile().getPhoto().setUid(bean.getUid());
            url = bean.getProfile().getPhoto().getUrl();
            nick = bean.getProfile().getNick();
            type = bean.getType();
            mobile = bean.getMobile();


            /**
             * 更新本地用户头像等信息
             */
            mImageDao.createOrUpdate(bean.getProfile().getPhoto());
            mProfileDao.createOrUpdate(bean.getProfile());
            mUserDao.createOrUpdate(bean);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance().show("用户信息解析失败");
        }

        // Runs even after a parse failure, in which case the header shows whatever nick and mobile
        // were held before.
        updataView();
    }


    private void updataView() {
        // Only an empty nick falls back to the default nickname string; a null nick takes the else
        // branch and goes to setText as is.
        if ("".equals(nick)) {
            tvUserName.setText(getResources().getString(R.string.str_nick));
        } else {
            tvUserName.setText(nick);
        }
        tvUserMobile.setText(mobile);
    }

    /**
     * showNotLogin and showLogin toggle the two header panels so that one is visible and the other
     * gone.
     */
    final void showNotLogin() {
        llNotLogin.setVisibility(View.VISIBLE);
        llLogin.setVisibility(View.GONE);
    }

    private void showLogin() {
        llNotLogin.setVisibility(View.GONE);
        llLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Set when an order is tapped and reset at the end of each networked onResume; it decides
     * whether returning to this page reloads the list.
     */
    boolean isClickItem = false;

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("MineFragment onResume()");
        // Signed out: hide and empty the order list and hide the empty-state view, leaving only
        // the login prompt.
        if (!UserManager.getInstance().isLogin()) {// 未登陆
            showNotLogin();
            lvOrder.setVisibility(View.GONE);
            orderAdapter.clearData();
            llEmpty.setVisibility(View.GONE);
        } else {
            showLogin();
            // Stored data is shown first so the header is filled even when the network check below
            // fails.
            upDateFormDataBase();
            // Network type 0 is treated as no connection: a notice is shown and the list is
            // cleared without any request.
            if (NetworkManager.getInstance().getNetworkType() == 0) {
                NetworkManager.getInstance().showNoNetwork();
                orderAdapter.clearData();
            } else {
                upDateUserInfo();
                lvOrder.setVisibility(View.VISIBLE);
                System.out.println("isClickItem=" + isClickItem);
                // Reattaching the adapter and calling refresh fires the refresh listener, which
                // reloads the orders with loadState 1.
                if (!isClickItem) {
                    lvOrder.setAdapter(orderAdapter);
                    lvOrder.refresh();// 重置数据
                    llEmpty.setVisibility(View.GONE);
                }
                isClickItem = false;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, becoming visible again updates only the header and card; it neither
        // reads the database nor reloads the order list.
        if (!hidden) {
            if (!UserManager.getInstance().isLogin()) {// 未登陆
                showNotLogin();
            } else {
                showLogin();
                if (NetworkManager.getInstance().getNetworkType() == 0) {
                    NetworkManager.getInstance().showNoNetwork();
                } else {
                    upDateUserInfo();
                }
            }
        }
    }


    /**
     * Fetches the membership card; on success it shows the member-level and card block and fills
     * it, on failure it hides the card views.
     */
    private UserCardEngine userInfoValueCardEngine = new UserCardEngine() {

        @Override
        protected void onHandleComplete(String json) {
            String result = verifyResult(json);
            if (RESULT_SUCCEED.equals(result)) {
                tvUserType.setVisibility(View.VISIBLE);
                v_layout.setVisibility(View.VISIBLE);
                parserData(json);
            } else {
                int status = verifyStatus(json);
                if (status == 13010) {
                    showNotLogin();
                } else {
                    // Status 12116 hides the card views without a toast; other failures also toast
                    // the message.
                    if (status != 12116) {
                        ToastUtil.getInstance().show(result);
                    }
                    tvCard.setVisibility(View.GONE);
                    tv_recharge.setVisibility(View.GONE);
                    tvUserType.setVisibility(View.GONE);
                    tv_user_points.setVisibility(View.GONE);
                    v_layout.setVisibility(View.GONE);

                }
            }
        }

        // Expects a "card" object. This anonymous class's own parserData is the one called above,
        // not the fragment's user parser.
        private void parserData(String json) {
            try {
                JSONObject jObj = new JSONObject(json);
                // "card":{}
                JSONObject json3 = jObj.getJSONObject("card");
                CardBean bean = new Gson().fromJson(json3.toString(),
                        new TypeToken<CardBean>() {
                        }.getType());
                if (loadState == 1) {
                    updateCardInfo(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("卡信息数据解析失败");
            }
        }
    };


    /**
     * 更新磁卡信息
     *
     * @param card
     */
    final void updateCardInfo(CardBean card) {
        // A null card leaves every card view untouched.
        if (null != card) {
            // Subtype "1" shows the balance and the recharge button; "6" and "7" show only a card
            // name and hide recharge. Any other subtype keeps the previous card text, which is
            // still made visible below.
            if (card.getSubtypeid().equals("1")) {// 充值卡
                String cardName = getResources().getString(R.string.str_czk);
                // Balance is converted to a whole number of cents before formatting, so 12.34
                // becomes 1234. The product is rounded, so a product like 1233.9999 becomes 1234.
                long mSource = Math.round(card.getBalance().doubleValue() * 100.0);
                tvCard.setText(cardName + " 余额" + MoneyUtil.formatMoney(mSource));
                tv_recharge.setVisibility(View.VISIBLE);
            } else if (card.getSubtypeid().equals("6")) {// u卡
                String cardName = getResources().getString(R.string.str_u);
                tvCard.setText(cardName);
                tv_recharge.setVisibility(View.GONE);
            } else if (card.getSubtypeid().equals("7")) {
                String cardName = getResources().getString(R.string.string_hxmcard);
                tvCard.setText(cardName);
                tv_recharge.setVisibility(View.GONE);
            }
            tvCard.setVisibility(View.VISIBLE);
            // Member level and points are set for every subtype; for example, 250 points shows
            // "我的积分 250".
            tvUserType.setText(card.getMemberlevel());// 动态设置会员等级
            tv_user_points.setText("我的积分 " + card.getPoints());
            tv_user_points.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 广播接收者
     */
    private class MyInfoBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent skips every branch but still rereads the stored user below.
            if (null != intent) {
                // Logout only empties the order list and returns before the database read below.
                if (ACTION_LOGOUT.equals(intent.getAction())) {// 监听用户登出广播
                    orderAdapter.clearData();
                    return;
                } else if (ACTION_UP_MINE.equals(intent.getAction())) {// 更新我的页面
                    orderAdapter.clearData();
                    lvOrder.refresh();
                    llEmpty.setVisibility(View.GONE);
                } else if (ACTION_PASSWORD_ERROR.equals(intent.getAction())) {
                    showNotLogin();// 用户密码错误
                } else if (ACTION_PAY_SUCCESS.equals(intent.getAction())) {// 监听支付成功广播
                    lvOrder.setAdapter(orderAdapter);
                    lvOrder.refresh();// 重置数据
                    llEmpty.setVisibility(View.GONE);
                }
            }
            // Reached for every non-logout intent, including unlisted actions, and refreshes the
            // header from the database.
            upDateFormDataBase();
        }
    }

    /**
     * Loads orders; its callback runs after lvOrder.refresh triggers the refresh listener.
     */
    OrderListEngine mOrderListEngine = new OrderListEngine() {
        @Override
        protected void onHandleComplete(String json) {
            String result = verifyResult(json);
            if (RESULT_SUCCEED.equals(result)) {// 返回成功
                parserData(json);
            } else {
                int status = verifyStatus(json);
                if (status == 13010) {
                    // On 13010 the refresh state is reset before switching to the login prompt, so
                    // the list is not left loading.
                    lvOrder.resetRefresh();
                    showNotLogin();
                } else {
                    // Other failures end the pending refresh or load-more as failed, chosen by
                    // loadState, then toast the message.
                    if (loadState == 1)
                        lvOrder.setRefreshFail("加载失败");
                    else if (loadState == 2)
                        lvOrder.loadMoreFail();
                    ToastUtil.getInstance().show(result);
                }
            }
        }

        private void parserData(String json) {
            try {
                JSONObject jObj = new JSONObject(json);
                // Expects a top-level "data" array of orders.
                JSONArray data = jObj.getJSONArray("data");
                List<OrderListBean> datas = new Gson().fromJson(data.toString(),
                        new TypeToken<ArrayList<OrderListBean>>() {
                        }.getType());
                List<OrderListBean> datas2 = new ArrayList<OrderListBean>();
                for (OrderListBean bean : datas) {
                    // Keeps only orders whose ordersrc starts with "1_": "1_app" gives indexOf 0
                    // and is kept, "21_app" gives 1 and is dropped.
                    if (bean.getOrdersrc().indexOf("1_") == 0) {
                        datas2.add(bean);
                    }
                }
                if (loadState == 1)// 下拉刷新
                {
                    orderAdapter.setData(datas2);
                    lvOrder.setRefreshSuccess("加载成功");
                } else if (loadState == 2)// 上拉加载
                {
                    orderAdapter.addData(datas2);
                    lvOrder.loadMoreSuccess();
                }

                if (loadState == 1) {// 下拉刷新
                    // After a refresh with no matching orders, the empty-state view replaces the
                    // list; load-more results never change this visibility.
                    if (datas2.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        lvOrder.setVisibility(View.GONE);
                        orderAdapter.clearData();
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        lvOrder.setVisibility(View.VISIBLE);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("订单列表数据解析失败");
            }
        }
    };
}
