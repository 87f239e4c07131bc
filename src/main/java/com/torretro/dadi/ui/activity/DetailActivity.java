/*
 * Shows one film's detail page: a header with poster, trailer, facts and synopsis, above a paged
 * comment list, plus like, dislike and want-to-see actions. Setup binds views, then requests the
 * film detail using the "filmId" intent extra. A successful detail reply fills the header and
 * resets the comment list, whose load-more callback fetches comments in pages. detailBean is null
 * until that first reply arrives, and the click handlers read it. Three other request engines
 * handle comment pages, the user's like or dislike state, and the like, dislike or want-to-see
 * actions; their callbacks redraw the shared header views.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.d.FilmDetailEngine;
import com.torretro.dadi.d.CommentListEngine;
import com.torretro.dadi.d.OperateFilmEngine;
import com.torretro.dadi.d.OperateStateEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.e.LoadingDialogManager;
import com.torretro.dadi.e.LoginChecker;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CommentFilmBean;
import com.torretro.dadi.model.FilmBean;
import com.torretro.dadi.model.FilmDetailBean;
import com.torretro.dadi.model.ImageBean;
import com.torretro.dadi.model.PicBean;
import com.torretro.dadi.model.VideoBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.adapter.FilmCommentAdapter;
import com.torretro.dadi.view.zrc.ZrcAbsListView;
import com.torretro.dadi.view.zrc.ZrcFooterView;
import com.torretro.dadi.view.zrc.ZrcListView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class DetailActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView tv_point,tv_type,tv_edition,tv_date,tv_country,tv_duration;
	private TextView tv_director,tv_protagonist,tv_synopsis,tv_look_count,tv_look, tv_video,tv_image_count;
	ZrcListView lv_comment;
	private RatingBar rb_point;
	private ImageView iv_icon,iv_video;
	private RelativeLayout rl_point,rl_look,rl_buy;
	TextView tv_down,tv_up;
	LinearLayout ll_top;
	FilmCommentAdapter mCommentAdapter;
	
	private View header,video;
	
	/**
	 * Dialog ids passed to showDialog; the same value comes back in dialogPositiveCallback to pick
	 * the action.
	 */
	public final int DIALOG_WIFI=1;
	public final int DIALOG_LOGIN=2;
	
	FilmDetailBean detailBean;

	/**
	 * Set while a like, dislike or follow request is in flight so taps cannot start a second one;
	 * operateType remembers which action it was, because the completion callback gets only the
	 * response text.
	 */
	boolean isOperateing=false;
	int operateType=-1;
	TextView tv_top_count;
	Drawable down_pic_solid,up_pic_solid,up_pic,down_pic;
	
	private String Fid;
	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_detail);
		initView();
		initMyZrcListView();
		initData();
	}

	private void initView(){
		lv_comment=(ZrcListView) findViewById(R.id.lv_comment);
		// The header is inflated without a parent because it is attached later as the list's
		// header view, making it item 0 of the list.
		header=LayoutInflater.from(this).inflate(R.layout.header_film_now, null, false);
		video=header.findViewById(R.id.video);
		
		iv_icon=(ImageView) header.findViewById(R.id.iv_icon);
		iv_video=(ImageView) header.findViewById(R.id.iv_video);
		tv_video=(TextView) header.findViewById(R.id.tv_video);
		tv_point=(TextView) header.findViewById(R.id.tv_point);
		tv_type=(TextView) header.findViewById(R.id.tv_type);
		tv_edition=(TextView) header.findViewById(R.id.tv_edition);
		tv_date=(TextView) header.findViewById(R.id.tv_date);
		tv_country=(TextView) header.findViewById(R.id.tv_country);
		tv_duration=(TextView) header.findViewById(R.id.tv_duration);
		tv_director=(TextView) header.findViewById(R.id.tv_director);
		tv_protagonist=(TextView) header.findViewById(R.id.tv_protagonist);
		tv_synopsis=(TextView) header.findViewById(R.id.tv_synopsis);
		tv_down=(TextView) header.findViewById(R.id.tv_down);
		tv_up=(TextView) header.findViewById(R.id.tv_up);
		rb_point=(RatingBar) header.findViewById(R.id.rb_point);
		tv_look_count=(TextView) header.findViewById(R.id.tv_look_count);
		tv_image_count=(TextView)header.findViewById(R.id.tv_image_count);
		tv_look=(TextView) header.findViewById(R.id.tv_look);
		
		rl_look=(RelativeLayout) header.findViewById(R.id.rl_look);
		rl_point=(RelativeLayout) header.findViewById(R.id.rl_point);
		// The buy bar and top bar come from the activity layout, not the header, so they stay put
		// while the list scrolls.
		rl_buy=(RelativeLayout) findViewById(R.id.rl_buy);
		
		ll_top=(LinearLayout) findViewById(R.id.include_top);
		tv_top_count=(TextView) ll_top.findViewById(R.id.tv_count);
		
		tv_down.setOnClickListener(this);
		tv_up.setOnClickListener(this);
		tv_look.setOnClickListener(this);
		
	}
	
	private void initMyZrcListView(){
		ZrcFooterView footer=new ZrcFooterView(this);
		footer.setColor(getResources().getColor(R.color.theme));
		lv_comment.setFootable(footer);
		// The header must be added before setAdapter so it sits above the comments.
		lv_comment.addHeaderView(header);
		lv_comment.setItemAnimForBottomIn(R.anim.zrc_bottomitem_in);
		
		mCommentAdapter=new FilmCommentAdapter(this);
		lv_comment.setAdapter(mCommentAdapter);
		lv_comment.setOnLoadMoreStartListener(new ZrcListView.OnLoadMoreStartListener() {

			@Override
			public void onStart() {
				// Requests the next comment page, using the adapter's position as the paging
				// offset.
				mGetCommentEngine.execute(detailBean.getFilm().getFid(),mCommentAdapter.getPosition());
			}
		});
		lv_comment.setOnScrollListener(new ZrcListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(ZrcAbsListView view, int scrollState) {
				
			}
			
			@Override
			public void onScroll(ZrcAbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Item 0 is the header: the compact top bar with the comment count appears only
				// once the header has scrolled out of view.
				if(firstVisibleItem==0){
					ll_top.setVisibility(View.GONE);
				}else{
					ll_top.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	
	
	private void initData(){
		setIncludeTitle(getIntent().getStringExtra("filmName"));
		Fid= getIntent().getStringExtra("filmId");
		startLoad();
		down_pic_solid=getResources().getDrawable(R.drawable.ic_down_solid);
		up_pic_solid=getResources().getDrawable(R.drawable.ic_up_solid);
		down_pic=getResources().getDrawable(R.drawable.ic_down);
		up_pic=getResources().getDrawable(R.drawable.ic_up);
		// setCompoundDrawables draws with the drawable's own bounds, so bounds must be set first
		// or the icon has zero size; these four are prepared once and swapped in by the like and
		// dislike handlers.
		down_pic_solid.setBounds(0, 0, down_pic_solid.getMinimumWidth(), down_pic_solid.getMinimumHeight());
		up_pic_solid.setBounds(0, 0, up_pic_solid.getMinimumWidth(), up_pic_solid.getMinimumHeight());
		down_pic.setBounds(0, 0, down_pic.getMinimumWidth(), down_pic.getMinimumHeight());
		up_pic.setBounds(0, 0, up_pic.getMinimumWidth(), up_pic.getMinimumHeight());
		
	}

	@Override
	public void loading() {
		// Empties the shared buffer and pushes it to the adapter so stale comments vanish before
		// the detail request refires.
		commentList.clear();
		mCommentAdapter.setData(commentList);
		mFilmDetailEngine.execute(Fid);
		
	}
	
	final void reloadComment(){
		commentList.clear();
		mCommentAdapter.setData(commentList);
		// Clears the comments and resets the list's paging; new comments then come in through the
		// load-more callback.
		lv_comment.reset();
	}
	
	final void updateUi(){
		ArrayList<VideoBean> videoBean = detailBean.getVideo();
		// The trailer block shows only when the first video entry has both a video URL and a
		// thumbnail URL; otherwise it is hidden.
		if(videoBean!=null &&videoBean.size()>0&&videoBean.get(0)!=null&&!TextUtils.isEmpty(videoBean.get(0).getVideourl())&&!TextUtils.isEmpty(videoBean.get(0).getVideo().getUrl())){
			video.setVisibility(View.VISIBLE);
			String url_icon = videoBean.get(0).getVideo().getUrl();
			String name = videoBean.get(0).getVideo().getName();
			ImageLoader.display(url_icon, iv_video, AppConfig.getInstance().getVideoOptions());
			tv_video.setText(name);
		}else{
			video.setVisibility(View.GONE);
		}
		
		ArrayList<ImageBean> still=detailBean.getStill();
		if(still==null||still.size()<=0){
			tv_image_count.setVisibility(View.GONE);
		}
		tv_image_count.setVisibility(View.GONE);//隐藏剧照数量
		FilmBean filmBean = detailBean.getFilm();
		//status:1售票
		if(filmBean.getStatus()==1){
			rl_buy.setVisibility(View.VISIBLE);
			rl_look.setVisibility(View.GONE);
			rl_point.setVisibility(View.VISIBLE);
			// The point value is halved for the rating bar, so a point value of 8.0 shows as 4.0.
			rb_point.setRating(DateFormatUtil.getPointValue(filmBean)/2);
			tv_point.setText(DateFormatUtil.formatPoint(filmBean));
		}else{
			rl_buy.setVisibility(View.GONE);
			rl_look.setVisibility(View.VISIBLE);
			rl_point.setVisibility(View.GONE);
			//设置想看人数
			tv_look_count.setText(new StringBuilder().append(filmBean.getFollowcnt()).append("人想看").toString());
			//是否已想看
			if(filmBean.getIsfollowed()==1){//已想看
				Drawable setted = getResources().getDrawable(R.drawable.ic_love);
				setted.setBounds(0, 0, setted.getMinimumWidth(), setted.getMinimumHeight());
				// The heart icon reflects getIsfollowed(): 1 draws the filled icon, anything else
				// the outline one.
				tv_look.setCompoundDrawables(setted,null,null,null);
			}else{
				Drawable unset=getResources().getDrawable(R.drawable.ic_unlove);
				unset.setBounds(0, 0, unset.getMinimumWidth(), unset.getMinimumHeight());
				tv_look.setCompoundDrawables(unset,null,null,null);
			}
		}
		ImageLoader.display(filmBean.getMainposter().getUrl(), iv_icon, AppConfig.getInstance().getPosterOptions());
		tv_type.setText(filmBean.getType());
		tv_edition.setText(DateFormatUtil.formatDimen(filmBean.getDimen()));
		// showdate is in seconds; the long literal makes the multiply happen in long arithmetic,
		// since 1,500,000,000 seconds times 1000 would overflow an int.
		tv_date.setText(DateFormatUtil.formatDate(filmBean.getShowdate()*1000L, "yyyy-MM-dd"));
		tv_country.setText(filmBean.getArea());
		tv_duration.setText(new StringBuilder().append(filmBean.getDuration()).append("分钟").toString());
		tv_director.setText(filmBean.getDirector());
		tv_protagonist.setText(filmBean.getStarring());
		tv_synopsis.setText(TextUtils.isEmpty(filmBean.getDescription())? "\t\t无":filmBean.getDescription());
		// The comment count is written through the adapter into the top bar's counter.
		mCommentAdapter.setCount(tv_top_count, filmBean.getCommentcnt());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_down:
			operateFilm(2);
			break;
		case R.id.tv_up:
			operateFilm(1);
			break;
		case R.id.tv_look:
			// The follow button toggles: not followed (0) sends action 4, otherwise action 5.
			operateFilm(detailBean.getFilm().getIsfollowed()==0 ? 4:5);
			break;
		default:
			break;
		}
	}
	/**
	 * 
	 * @param type
	 * 1点赞，2点踩，4想看，5取消想看
	 */
	private void operateFilm(int type){
		// Taps are ignored when verifyClickTime rejects them; users who are not logged in get the
		// login dialog, and a tap while a request is pending is dropped.
		if(!verifyClickTime())return ;
		if(!LoadingDialogManager.isLogin()){
			showDialog(DIALOG_LOGIN,R.string.alert_login,"登录","取消");
			return ;
		}
		if(isOperateing==false){
			isOperateing=true;
			operateType=type;
			mOperateFilmEngine.execute(detailBean.getFilm().getFid(),type);
		}
	}
	
	public void showVideoPlayer(View v){
		if(!verifyClickTime())return ;
		ArrayList<VideoBean> video = detailBean.getVideo();
		if(video!=null && video.size()>0){
			// On Wi-Fi the player opens straight away by calling the dialog's confirm path; on
			// other networks the user is asked first.
			if(LoginChecker.isWifiConnected(this)){
				dialogPositiveCallback(DIALOG_WIFI);
			}else{
				showDialog(DIALOG_WIFI,R.string.alert_wifi,"确认","取消");
			}
		}else{
			ToastUtil.getInstance().show("无预告片");
		}
	}
	
	public void showSendComment(View v){
		if(!verifyClickTime())return ;
		if(LoadingDialogManager.isLogin()){
			ActivityNavigator.toSendComment(this, detailBean.getFilm().getFid());
		}else{
			showDialog(DIALOG_LOGIN,R.string.alert_login,"登录","取消");
		}
	}
	
	public void showPicPage(View v){
		if(!verifyClickTime())return ;
		ArrayList<ImageBean> list=new ArrayList<ImageBean>();
		ArrayList<ImageBean> still = detailBean.getStill();
		ArrayList<ImageBean> poster=detailBean.getPoster();
		// Stills with a poster give the first poster followed by every still, mode 1 (one poster
		// and 5 stills give 6 images); stills alone give mode 3; a poster alone gives mode 2; with
		// neither, a toast is shown.
		if(still!=null && still.size()>0){
			if(poster!=null && poster.size()>0){
				list.add(poster.get(0));
				list.addAll(still);
				ActivityNavigator.toPicPage(this,new PicBean(list),1);
			}else{
				ActivityNavigator.toPicPage(this,new PicBean(still),3);
			}
		}else if(poster!=null && poster.size()>0){
			list.add(poster.get(0));
			ActivityNavigator.toPicPage(this,new PicBean(list),2);
		}else{
			ToastUtil.getInstance().show("无剧照");
		}
	}
	
	public void showSessionPage(View v){
		if(!verifyClickTime())return ;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("fid", detailBean.getFilm().getFid());
		map.put("name", detailBean.getFilm().getName());
		// Records an analytics event with film id and name before opening the session page.
		EventTracker.onEvent(this, "filmDetail", map );
		ActivityNavigator.toSession(this, detailBean.getFilm());
	}
	
	//dialog 点击“确定”回调
	@Override
	public void dialogPositiveCallback(int what) {
		switch (what) {
		case DIALOG_LOGIN:
			ActivityNavigator.toLogin(this);
			break;
		case DIALOG_WIFI:
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("fid", detailBean.getFilm().getFid());
			map.put("name", detailBean.getFilm().getName());
			EventTracker.onEvent(this, "filmDetail", map );
			// The video id is the text after "id_", ending at "==." when that marker exists,
			// otherwise at ".htm". For example ".../id_AbC9.html" gives "AbC9", and
			// ".../id_AbC9==.html" also gives "AbC9". Any exception from this parsing is caught
			// and reported with a toast.
			if(detailBean.getVideo().size()>0){
				try{
					String url=detailBean.getVideo().get(0).getVideourl();
					String vid="";
					if(url.indexOf("==.") == -1){
						vid=url.substring(url.indexOf("id_")+3, url.indexOf(".htm"));
					}else{
						vid=url.substring(url.indexOf("id_")+3, url.indexOf("==."));
					}
					Log.i("YOUKU_VID", vid);
					ActivityNavigator.toYoukuPlayer(DetailActivity.this,vid);
					
				}catch(Exception e){
					e.printStackTrace();
					ToastUtil.getInstance().show("视频信息解析失败");
				}
			}
			break;
		default:
			break;
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		String token = UserManager.getInstance().getToken();
		// The user's like or dislike state is fetched on each resume, and only when a token is
		// held.
		if(!token.equals("")){
			mGetOperateEngine.execute(getIntent().getStringExtra("filmId"), token);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Comments are reloaded only if the child screen returned RESULT_OK, but the detail is
		// always refetched; isCommentBack makes that reply update just the comment count.
		if(resultCode==RESULT_OK){
			reloadComment();
		}
		isCommentBack=true;
		mFilmDetailEngine.execute(Fid);
	}

	boolean isCommentBack=false;
	ArrayList<CommentFilmBean> commentList=new ArrayList<CommentFilmBean>();
	private FilmDetailEngine mFilmDetailEngine=new FilmDetailEngine(){

		@Override
		protected void onHandleComplete(String result) {
			String resultCode = verifyResult(result);
			if(RESULT_SUCCEED.equals(resultCode)){
				// The whole reply is parsed into FilmDetailBean; a reply that reports success but
				// has no film object is treated as a failed load.
				detailBean=new Gson().fromJson(result, FilmDetailBean.class);
				if(detailBean!=null && detailBean.getFilm()!=null){
					// On the first load the header is filled, the page is marked loaded, and the
					// comment list is reset so paging starts again.
					if(isCommentBack){//回来时只更新评论数量
						mCommentAdapter.setCount(tv_top_count, detailBean.getFilm().getCommentcnt());
					}else{
						updateUi();
						loadSucceed();
						//更新评论数据
						reloadComment();
					}
				}else{//加载失败
					loadFail();
					ToastUtil.getInstance().show(resultCode);
				}
			}else{//加载失败
				loadFail();
				ToastUtil.getInstance().show(resultCode);
			}
		}
	};
	
	CommentListEngine mGetCommentEngine=new CommentListEngine(){

		@Override
		protected void onHandleComplete(String result) {
			String resultCode=verifyResult(result);
			if(RESULT_SUCCEED.equals(resultCode)){
				// A successful page is appended and the list's loading state is closed; a failed
				// reply stops further paging.
				parserData(result);
				lv_comment.onLoadComplete();
			}else{
				lv_comment.setNoMoreData();
			}
		}

		private void parserData(String result){
			try{
				JSONObject jObject=new JSONObject(result);
				JSONArray array=jObject.getJSONArray("data");
				// commentList is reused as a buffer for one page: it is cleared, filled from this
				// reply, then appended to the adapter.
				commentList.clear();
				for(int i=0;i<array.length();i++){
					JSONObject obj=array.getJSONObject(i);
					// Each element of "data" keeps its comment under the key "1".
					JSONObject obj2=obj.getJSONObject("1");
					CommentFilmBean bean=new Gson().fromJson(obj2.toString(),CommentFilmBean.class);
					commentList.add(bean);
				}
				// An empty page means no more comments, so paging stops and nothing is appended.
				if(commentList.size()<1){
					
					lv_comment.setNoMoreData();
					return;
				}
				mCommentAdapter.addData(commentList);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};
	
	private OperateFilmEngine mOperateFilmEngine=new OperateFilmEngine(){

		@Override
		protected void onHandleComplete(String result) {
			String resultCode =verifyResult(result);
			Intent intent=new Intent("ACTION_UP_LOVE");
			if(RESULT_SUCCEED.equals(resultCode)){
				// Like and dislike only swap the icons. Follow and unfollow update the film's flag
				// and count, then broadcast "ACTION_UP_LOVE" with the film id and new state.
				// updateUi then redraws the header from the changed bean.
				switch (operateType) {
				case 1://点赞
					tv_up.setCompoundDrawables(up_pic_solid, null, null, null);
					tv_down.setCompoundDrawables(down_pic, null, null, null);
					break;
				case 2://点踩
					tv_down.setCompoundDrawables(down_pic_solid, null, null, null);
					tv_up.setCompoundDrawables(up_pic, null, null, null);
					break;
				case 4://想看+1
					detailBean.getFilm().setIsfollowed(1);
					detailBean.getFilm().changeFollowcnt(+1);
					intent.putExtra("filmId", getIntent().getStringExtra("filmId"));
					intent.putExtra("Isfollowed", 1);
					sendBroadcast(intent);
					break;
				case 5://想看-1
					//取消操作
					detailBean.getFilm().setIsfollowed(0);
					detailBean.getFilm().changeFollowcnt(-1);
					intent.putExtra("filmId", getIntent().getStringExtra("filmId"));
					intent.putExtra("Isfollowed", 0);
					sendBroadcast(intent);
					break;
				default:
					break;
				}
				updateUi();
			}else{
				ToastUtil.getInstance().show(resultCode);
			}
			// Cleared on success and failure alike, so the buttons work again after an error.
			isOperateing=false;
		}
	};
	
	private OperateStateEngine mGetOperateEngine=new OperateStateEngine(){

		@Override
		protected void onHandleComplete(String result) {
			String resultCode=verifyResult(result);
			if(RESULT_SUCCEED.equals(resultCode)){
				parserData(result);
			}
		}

		private void parserData(String result){
			try{
				JSONObject obj=new JSONObject(result);
				JSONArray array=obj.getJSONArray("score");
				int score=0;
				// The score defaults to 0 when the array is empty. The first entry's score 1 marks
				// like and 2 marks dislike; any other value leaves both icons unchanged.
				if(array.length()>0&&array!=null){
					score=array.getJSONObject(0).getInt("score");
				}
				if(score==1){//up
					tv_up.setCompoundDrawables(up_pic_solid, null, null, null);
				}else if(score==2){//down
					tv_down.setCompoundDrawables(down_pic_solid, null, null, null);
				}
			}catch(Exception e){
				e.printStackTrace();
				ToastUtil.getInstance().show("数据解析失败");
			}
		}
	};
	
}
