/*
 * Lets the user write a comment or reply and post it. initView reads the name, ids, film name and
 * reply flag from the "bundle" extra and caps the input at maxLen characters. It also wires a text
 * watcher that keeps the counter and the publish button's enabled state in step with the text. A
 * publish tap, throttled by ClickUtil, runs replyComment, which sends the fields through
 * APIRequest.comment. On success it records two analytics events, returns result code 10 to the
 * caller and closes.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DaDiEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 发表评论
 */
public class SendCommentActivity extends BaseActivity implements
		View.OnClickListener {

	private APIRequest apiRequest = null;
	private TextView tvName,tvNum;
	private String name, commentedId, typeId, filmName;
	private boolean isReply;
	private DaDiEditText et_content;
	private int maxLen = 200;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_comment);
		initView();
	}
	
	private void initView(){
		apiRequest = APIRequest.getInstance();
		// The starting intent must carry a "bundle" extra; without it the getString calls below
		// fail on null.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		name = bundle.getString("name");
		commentedId = bundle.getString("commentedId");
		typeId = bundle.getString("typeId");
		filmName = bundle.getString("filmName");
		isReply = bundle.getBoolean("isReply");
		setTitleLeftBtn("", this);
		setTitle("发表评论");
		// The publish button starts disabled (false), and the text watcher enables it once the
		// field has content.
		setComment("发布", this, false);
		et_content = (DaDiEditText) findViewById(R.id.et_content);
		et_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLen) });//限制最大输入字数
		tvName = (TextView) findViewById(R.id.tvName);
		tvName.setVisibility(View.GONE);
		if(!isReply){
			tvName.setText("评论" + name + ":");
		}else{
			tvName.setText("回复" + name + ":");
		}

		tvNum = (TextView) findViewById(R.id.tvNum);
		et_content.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Editable editable = et_content.getText();
				int len = editable.length();

				// Backstop for text longer than maxLen: it keeps the first maxLen characters and
				// restores the cursor, clamped to the new end. The setText call re-enters this
				// watcher, but the new text is exactly maxLen long, so this branch is not taken
				// again. Example: 205 characters with the cursor at 203 become 200 characters with
				// the cursor at 200.
				if (len > maxLen) {
					int selEndIndex = Selection.getSelectionEnd(editable);
					String str = editable.toString();
					// 截取新字符串
					String newStr = str.substring(0, maxLen);
					et_content.setText(newStr);
					editable = et_content.getText();

					// 新字符串的长度
					int newLen = editable.length();
					// 旧光标位置超过字符串长度
					if (selEndIndex > newLen) {
						selEndIndex = editable.length();
					}
					// 设置新光标所在的位置
					Selection.setSelection(editable, selEndIndex);

				}
				// Non-empty text enables publish and shows its length against 200, e.g. "37/200";
				// an empty field disables publish and shows "0/200".
				if(et_content.getText().toString().length() > 0){
					setComment("发布", SendCommentActivity.this, true);
				    tvNum.setText(et_content.getText().toString().length() + "/200");
					}else{
					setComment("发布", SendCommentActivity.this, false);
					tvNum.setText("0/200");
					}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		apiRequest = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.btnRight:
			// Repeat taps inside the throttle window are dropped, so a double tap does not post
			// the comment twice.
			if(ClickUtil.isFastClickComment()){
				return;
			}
			replyComment();
			break;
		}
	}

	private void replyComment() {
		showLoading("评论中");
		Map<String, String> map = new HashMap<String, String>();
		// commentedId is sent under the "filmId" key. The member id is read from the logged-in
		// user, so a user entity must exist when this runs.
		map.put("filmId", commentedId);
		map.put("filmName", filmName);
		map.put("memberId", LoginManager.getInstance().getUserEntity()
				.getMemberID());
		map.put("typeId", typeId);
		map.put("text", "" + et_content.getText().toString());
		apiRequest.comment(new UIHandler<String>() {

			@Override
			public void onError(APIResult<String> baseEntity) {
				cancelLoading();
				String msg = baseEntity.getResponseMsg();
				ToastUtil.showToast(TextUtils.isEmpty(msg) ? "评论失败" : msg);
			}

			@Override
			public void onSuccess(APIResult<String> baseEntity)
					throws Exception {
				cancelLoading();
				//发表评论
				UmengUtil.onEvent(SendCommentActivity.this, "comment_D");
				UmengUtil.onEvent(SendCommentActivity.this, "filmComment_D");
				// Result code 10 is what the launching screen receives on success; backing out
				// with the back button sets no result here.
				setResult(10);
				finish();
			}

		}, map);
	}

}
