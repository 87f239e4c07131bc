package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.a.c.f;
import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.db.dao.ProfileDao;
import com.torretro.dadi.db.dao.UserDao;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.engine.OssUploadInfoEngine;
import com.torretro.dadi.engine.UserInfoChangeBirthdayEngine;
import com.torretro.dadi.engine.UserInfoChangeMailEngine;
import com.torretro.dadi.engine.UserInfoChangeNickEngine;
import com.torretro.dadi.engine.UserInfoChangeSexEngine;
import com.torretro.dadi.model.UserBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.util.TimeUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.view.wheel.ArrayWheelAdapter;
import com.torretro.dadi.view.wheel.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * 个人资料: nickname, sex, birthday, e-mail and avatar of the signed-in user. Its listeners and
 * engine handlers are the MineActivity$N classes beside it; the few that are missing there are
 * lambdas or named inner classes here, since an anonymous class would take one of their names.
 */
public class MineActivity extends BaseActivity {
	static final int REQUEST_GALLERY = 101;
	static final int REQUEST_CAMERA = 102;

	String uid;
	String nick;
	int sex;
	String mail;
	String dateStr;
	int year;
	int month;
	String[] yearArrayString;
	String[] monthArrayString;
	String[] dayArrayString;
	WheelView WVyear;
	WheelView WVmonth;
	WheelView WVday;
	TextView tvDialogDate;
	TextView tvNick;
	TextView tvSex;
	TextView tvMail;
	TextView tvBirthday;
	ImageView imgAvatar;
	/** Path of the camera picture, and of the scaled avatar that is uploaded. */
	String time;
	String timecut;
	UserDao mUserDao;
	ProfileDao mProfileDao;

	OssUploadInfoEngine mOssUploadInfoEngine = new MineActivity$7(this);
	UserInfoChangeNickEngine mUserInfoChangeNickEngine = new MineActivity$8(this);
	UserInfoChangeSexEngine mUserInfoChangeSexEngine = new MineActivity$9(this);
	UserInfoChangeBirthdayEngine mUserInfoChangeBirthdayEngine = new BirthdayEngine();
	UserInfoChangeMailEngine mUserInfoChangeMailEngine = new MailEngine();

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_torretro_userinfo);
		setIncludeTitle("个人资料");
		uid = UserManager.getInstance().getUid();
		mUserDao = new UserDao(this);
		mProfileDao = new ProfileDao(this);
		tvNick = (TextView) findViewById(R.id.tv_nick);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		tvMail = (TextView) findViewById(R.id.tv_mail);
		tvBirthday = (TextView) findViewById(R.id.tv_birthday);
		imgAvatar = (ImageView) findViewById(R.id.img_avatar);
		findViewById(R.id.rl_nick).setOnClickListener(new MineActivity$3(this));
		findViewById(R.id.rl_sex).setOnClickListener(new MineActivity$4(this));
		findViewById(R.id.rl_password).setOnClickListener(new MineActivity$5(this));
		findViewById(R.id.rl_mail).setOnClickListener(new MineActivity$6(this));
		findViewById(R.id.rl_birthday).setOnClickListener(v -> showDialogDate());
		imgAvatar.setOnClickListener(v -> showDialogPhoto());
		showUser();
	}

	private void showUser() {
		UserBean bean = uid == null ? null : mUserDao.getUserBean(uid);
		if (bean == null || bean.getProfile() == null) {
			return;
		}
		nick = bean.getProfile().getNick();
		sex = bean.getProfile().getSex();
		mail = bean.getProfile().getMail();
		dateStr = bean.getProfile().getBirthday();
		tvNick.setText(nick);
		tvSex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "");
		tvMail.setText(mail);
		tvBirthday.setText(dateStr);
		((TextView) findViewById(R.id.tv_mobile)).setText(bean.getMobile());
		if (bean.getProfile().getPhoto() != null) {
			ImageLoader.display(bean.getProfile().getPhoto().getUrl(), imgAvatar, AppConfig.getInstance().getPlaceholder());
		}
	}

	private Dialog dialog(int layout) {
		Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(layout);
		return dialog;
	}

	void showDialogNick() {
		final Dialog dialog = dialog(R.layout.dialog_torretro_edit);
		((TextView) dialog.findViewById(R.id.dialog_tv_title)).setText("修改昵称");
		final EditText etNick = (EditText) dialog.findViewById(R.id.et_nick);
		etNick.setText(nick);
		dialog.findViewById(R.id.ll_right).setOnClickListener(v -> {
			String text = etNick.getText().toString().trim();
			if (text.isEmpty()) {
				ToastUtil.getInstance().show("昵称不能为空");
				return;
			}
			nick = text;
			showLoading();
			mUserInfoChangeNickEngine.execute(uid, nick);
			dialog.dismiss();
		});
		dialog.findViewById(R.id.ll_left).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	void showDialogMail() {
		Dialog dialog = dialog(R.layout.dialog_torretro_edit);
		((TextView) dialog.findViewById(R.id.dialog_tv_title)).setText("修改邮箱");
		((EditText) dialog.findViewById(R.id.et_nick)).setText(mail);
		dialog.findViewById(R.id.ll_right).setOnClickListener(new MineActivity$19(this, dialog));
		dialog.findViewById(R.id.ll_left).setOnClickListener(new MineActivity$20(this, dialog));
		dialog.show();
	}

	void showDialogSex() {
		final Dialog dialog = dialog(R.layout.dialog_torretro_sex);
		dialog.findViewById(R.id.tv_man).setOnClickListener(v -> {
			sex = 1;
			showLoading();
			mUserInfoChangeSexEngine.execute(uid, sex);
			dialog.dismiss();
		});
		dialog.findViewById(R.id.tv_woman).setOnClickListener(new MineActivity$15(this, dialog));
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new MineActivity$16(this, dialog));
		dialog.show();
	}

	void showDialogDate() {
		Dialog dialog = dialog(R.layout.dialog_torretro_date);
		WVyear = (WheelView) dialog.findViewById(R.id.wv_year);
		WVmonth = (WheelView) dialog.findViewById(R.id.wv_month);
		WVday = (WheelView) dialog.findViewById(R.id.wv_day);
		tvDialogDate = (TextView) dialog.findViewById(R.id.tv_date);
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		yearArrayString = new String[thisYear - 1900 + 1];
		for (int i = 0; i < yearArrayString.length; i++) {
			yearArrayString[i] = String.valueOf(1900 + i);
		}
		monthArrayString = getDayArray(12);
		year = 1990;
		month = 1;
		int day = 1;
		if (dateStr != null && dateStr.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
			String[] parts = dateStr.split("-");
			year = Integer.parseInt(parts[0]);
			month = Integer.parseInt(parts[1]);
			day = Integer.parseInt(parts[2]);
		}
		dayArrayString = getDayArray(getDay(year, month));
		WVyear.setAdapter(new ArrayWheelAdapter<String>(yearArrayString));
		WVmonth.setAdapter(new ArrayWheelAdapter<String>(monthArrayString));
		WVday.setAdapter(new ArrayWheelAdapter<String>(dayArrayString));
		WVyear.setCurrentItem(year - 1900);
		WVmonth.setCurrentItem(month - 1);
		WVday.setCurrentItem(day - 1);
		WVyear.addChangingListener(new MineActivity$21(this));
		WVmonth.addChangingListener(new MineActivity$22(this));
		WVday.addChangingListener(new MineActivity$23(this));
		showDate();
		dialog.findViewById(R.id.ll_right).setOnClickListener(new MineActivity$17(this, dialog));
		dialog.findViewById(R.id.ll_left).setOnClickListener(new MineActivity$18(this, dialog));
		dialog.show();
	}

	void showDialogPhoto() {
		Dialog dialog = dialog(R.layout.dialog_torretro_photo);
		dialog.findViewById(R.id.tv_gallery).setOnClickListener(new MineActivity$24(this, dialog));
		dialog.findViewById(R.id.tv_camera).setOnClickListener(new MineActivity$25(this, dialog));
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new MineActivity$26(this, dialog));
		dialog.show();
	}

	/** Shows the date the three wheels point at, as yyyy-MM-dd. */
	void showDate() {
		dateStr = yearArrayString[WVyear.getCurrentItem()] + "-" + monthArrayString[WVmonth.getCurrentItem()] + "-"
				+ dayArrayString[Math.min(WVday.getCurrentItem(), dayArrayString.length - 1)];
		tvDialogDate.setText(dateStr);
	}

	/** Days in a month of a year. */
	int getDay(int year, int month) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** "01" to n, two digits each. */
	String[] getDayArray(int n) {
		String[] days = new String[n];
		for (int i = 0; i < n; i++) {
			days[i] = String.format(Locale.CHINA, "%02d", i + 1);
		}
		return days;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			Bitmap picture = null;
			if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				picture = BitmapFactory.decodeStream(in);
				in.close();
			} else if (requestCode == REQUEST_CAMERA && time != null) {
				picture = BitmapFactory.decodeFile(time);
			}
			if (picture == null) {
				ToastUtil.getInstance().show("无法读取图片");
				return;
			}
			int side = Math.min(picture.getWidth(), picture.getHeight());
			Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
			Bitmap avatar = Bitmap.createScaledBitmap(square, 300, 300, true);
			timecut = new File(getCacheDir(), "avatar_" + TimeUtil.getCurrentTimeString() + ".jpg").getAbsolutePath();
			FileOutputStream out = new FileOutputStream(timecut);
			avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			imgAvatar.setImageBitmap(avatar);
			showLoading();
			mOssUploadInfoEngine.execute(uid);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.getInstance().show("头像处理失败");
		}
	}

	/** Uploads the scaled avatar with the grant the server gave. */
	void initUploadData(String bucketId, String endPoint, String accessId, String canonicalStr, String signature) {
		if (timecut == null) {
			return;
		}
		f ossFile = new f(endPoint, bucketId, canonicalStr, accessId, signature);
		ossFile.a(timecut);
		ossFile.a(new MineActivity$2(this, ossFile));
	}

	class BirthdayEngine extends UserInfoChangeBirthdayEngine {
		@Override
		protected void onHandleComplete(String result) {
			String message = verifyResult(result);
			dismissLoading();
			if (!RESULT_SUCCEED.equals(message)) {
				ToastUtil.getInstance().show(message);
				return;
			}
			ToastUtil.getInstance().show("修改成功");
			saveProfile();
			tvBirthday.setText(dateStr);
		}
	}

	class MailEngine extends UserInfoChangeMailEngine {
		@Override
		protected void onHandleComplete(String result) {
			String message = verifyResult(result);
			dismissLoading();
			if (!RESULT_SUCCEED.equals(message)) {
				ToastUtil.getInstance().show(message);
				return;
			}
			ToastUtil.getInstance().show("修改成功");
			UserBean saved = mUserDao.getUserBean(uid);
			if (saved != null && saved.getProfile() != null) {
				dateStr = saved.getProfile().getBirthday();
			}
			saveProfile();
			tvMail.setText(mail);
		}
	}

	private void saveProfile() {
		UserBean bean = mUserDao.getUserBean(uid);
		if (bean != null && bean.getProfile() != null) {
			bean.getProfile().setBirthday(dateStr);
			bean.getProfile().setMail(mail);
			mProfileDao.createOrUpdate(bean.getProfile());
		}
	}
}
