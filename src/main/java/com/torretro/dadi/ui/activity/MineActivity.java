/*
 * Edits the signed-in user's profile one field at a time. A dialog puts the new value into an
 * activity field and a request goes out with the stored uid; on success, the matching engine
 * callback copies that field into the local profile row and onto the screen. The callbacks read
 * the activity fields, not the reply, so a field must not change between sending and the answer.
 * The avatar path runs from gallery or camera to a centre crop, a 300 by 300 JPEG in the cache
 * directory, an upload grant request and then the upload. Birthday editing uses three linked
 * wheels that keep the day valid for its month.
 */
package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.a.a.h;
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
import com.torretro.dadi.util.CheckUtil;
import com.torretro.dadi.util.FileUtil;
import com.torretro.dadi.util.NavigationUtil;
import com.torretro.dadi.util.RegexUtil;
import com.torretro.dadi.util.TimeUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.view.wheel.ArrayWheelAdapter;
import com.torretro.dadi.view.wheel.OnWheelChangedListener;
import com.torretro.dadi.view.wheel.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 个人资料: nickname, sex, birthday, e-mail and avatar of the signed-in user. Its listeners and
 * engine handlers are the static nested classes at its end, each holding the activity; a few are
 * lambdas or the inner classes BirthdayEngine and MailEngine.
 */
public class MineActivity extends BaseActivity {
	/**
	 * The gallery and camera listeners pass the literals 101 and 102, so these constants must keep
	 * those values.
	 */
	static final int REQUEST_GALLERY = 101;
	static final int REQUEST_CAMERA = 102;

	/**
	 * Read once in initActivity and sent with every change request; a later sign-in change is not
	 * seen until the screen is created again.
	 */
	String uid;
	/**
	 * nick, sex, mail and dateStr hold the value being sent; when the reply arrives, the callbacks
	 * store and show whatever these fields hold then.
	 */
	String nick;
	int sex;
	String mail;
	String dateStr;
	/**
	 * Year and month picked on the wheels; the wheel listeners refresh them before the day list is
	 * rebuilt.
	 */
	int year;
	int month;
	/**
	 * Labels behind the three wheels; yearArrayString runs from 1900 to the current year, and
	 * dayArrayString is replaced whenever the year or month changes.
	 */
	String[] yearArrayString;
	String[] monthArrayString;
	String[] dayArrayString;
	/**
	 * Set only while the date dialog is being built, so showDate and the wheel listeners must not
	 * run before showDialogDate.
	 */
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
	/**
	 * Cache-directory path of the 300 by 300 JPEG; it stays null until a picture is processed, and
	 * initUploadData does nothing while it is null.
	 */
	String timecut;
	UserDao mUserDao;
	ProfileDao mProfileDao;

	/**
	 * Built during field initialization with this activity; the static engine classes keep that
	 * reference, while BirthdayEngine and MailEngine, as inner classes, reach the fields directly.
	 */
	OssUploadInfoEngine mOssUploadInfoEngine = new UploadGrantEngine(this);
	UserInfoChangeNickEngine mUserInfoChangeNickEngine = new NickEngine(this);
	UserInfoChangeSexEngine mUserInfoChangeSexEngine = new SexEngine(this);
	UserInfoChangeBirthdayEngine mUserInfoChangeBirthdayEngine = new BirthdayEngine();
	UserInfoChangeMailEngine mUserInfoChangeMailEngine = new MailEngine();

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		// The layout must be set before any findViewById below, and showUser runs last because it
		// writes into the views found here.
		setContentView(R.layout.activity_torretro_userinfo);
		setIncludeTitle("个人资料");
		// With no uid stored this is null, and showUser then leaves the views as the layout set
		// them.
		uid = UserManager.getInstance().getUid();
		mUserDao = new UserDao(this);
		mProfileDao = new ProfileDao(this);
		tvNick = (TextView) findViewById(R.id.tv_nick);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		tvMail = (TextView) findViewById(R.id.tv_mail);
		tvBirthday = (TextView) findViewById(R.id.tv_birthday);
		imgAvatar = (ImageView) findViewById(R.id.img_avatar);
		findViewById(R.id.rl_nick).setOnClickListener(new NickRowListener(this));
		findViewById(R.id.rl_sex).setOnClickListener(new SexRowListener(this));
		findViewById(R.id.rl_password).setOnClickListener(new PasswordRowListener(this));
		findViewById(R.id.rl_mail).setOnClickListener(new MailRowListener(this));
		// Birthday and avatar open their dialogs directly, without the CheckUtil check the other
		// rows make.
		findViewById(R.id.rl_birthday).setOnClickListener(v -> showDialogDate());
		imgAvatar.setOnClickListener(v -> showDialogPhoto());
		showUser();
	}

	/**
	 * Copies the stored profile into both the fields and the views, so every dialog starts from
	 * the saved values.
	 */
	private void showUser() {
		UserBean bean = uid == null ? null : mUserDao.getUserBean(uid);
		// A user without a profile row shows nothing, and the edit fields keep their defaults:
		// null strings and sex 0.
		if (bean == null || bean.getProfile() == null) {
			return;
		}
		nick = bean.getProfile().getNick();
		sex = bean.getProfile().getSex();
		mail = bean.getProfile().getMail();
		dateStr = bean.getProfile().getBirthday();
		tvNick.setText(nick);
		// Only 1 and 2 get a label here; 0 or any other value shows empty text.
		tvSex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "");
		tvMail.setText(mail);
		tvBirthday.setText(dateStr);
		((TextView) findViewById(R.id.tv_mobile)).setText(bean.getMobile());
		// Without a photo the image view keeps whatever the layout set; otherwise the placeholder
		// is passed along with the URL.
		if (bean.getProfile().getPhoto() != null) {
			ImageLoader.display(bean.getProfile().getPhoto().getUrl(), imgAvatar, AppConfig.getInstance().getPlaceholder());
		}
	}

	/**
	 * Each dialog is built fresh with the same style, so nothing carries over between openings
	 * except the activity fields.
	 */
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
			// Trimmed first, so a name of only spaces counts as empty; that case shows a toast and
			// leaves the dialog open.
			String text = etNick.getText().toString().trim();
			if (text.isEmpty()) {
				ToastUtil.getInstance().show("昵称不能为空");
				return;
			}
			// Stored before sending because NickEngine saves activity.nick once the reply
			// succeeds.
			nick = text;
			showLoading();
			mUserInfoChangeNickEngine.execute(uid, nick);
			// The dialog closes right after sending; the result comes later through NickEngine.
			dialog.dismiss();
		});
		// Cancel closes the dialog and leaves nick as it was.
		dialog.findViewById(R.id.ll_left).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	void showDialogMail() {
		// MailConfirmListener does the checking and sending; both buttons close the dialog.
		Dialog dialog = dialog(R.layout.dialog_torretro_edit);
		((TextView) dialog.findViewById(R.id.dialog_tv_title)).setText("修改邮箱");
		((EditText) dialog.findViewById(R.id.et_nick)).setText(mail);
		dialog.findViewById(R.id.ll_right).setOnClickListener(new MailConfirmListener(this, dialog));
		dialog.findViewById(R.id.ll_left).setOnClickListener(new MailCancelListener(this, dialog));
		dialog.show();
	}

	void showDialogSex() {
		final Dialog dialog = dialog(R.layout.dialog_torretro_sex);
		dialog.findViewById(R.id.tv_man).setOnClickListener(v -> {
			// Sets the field before sending so SexEngine stores and shows 1 when the server
			// accepts; the woman choice does the same with 2 through SexWomanListener.
			sex = 1;
			showLoading();
			mUserInfoChangeSexEngine.execute(uid, sex);
			dialog.dismiss();
		});
		dialog.findViewById(R.id.tv_woman).setOnClickListener(new SexWomanListener(this, dialog));
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new SexCancelListener(this, dialog));
		dialog.show();
	}

	void showDialogDate() {
		Dialog dialog = dialog(R.layout.dialog_torretro_date);
		WVyear = (WheelView) dialog.findViewById(R.id.wv_year);
		WVmonth = (WheelView) dialog.findViewById(R.id.wv_month);
		WVday = (WheelView) dialog.findViewById(R.id.wv_day);
		tvDialogDate = (TextView) dialog.findViewById(R.id.tv_date);
		// One entry per year from 1900 through the current year inclusive, so index 0 is "1900"
		// and index 90 is "1990".
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		yearArrayString = new String[thisYear - 1900 + 1];
		for (int i = 0; i < yearArrayString.length; i++) {
			yearArrayString[i] = String.valueOf(1900 + i);
		}
		// getDayArray(12) serves as the month labels "01" to "12", so month index i means month i
		// + 1.
		monthArrayString = getDayArray(12);
		// Falls back to 1990-01-01 whenever no birthday is stored or the stored text does not
		// match the pattern below.
		year = 1990;
		month = 1;
		int day = 1;
		// Accepts one- or two-digit month and day, so both "1990-3-7" and "1990-03-07" parse to
		// 1990, 3 and 7.
		if (dateStr != null && dateStr.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
			String[] parts = dateStr.split("-");
			year = Integer.parseInt(parts[0]);
			month = Integer.parseInt(parts[1]);
			day = Integer.parseInt(parts[2]);
		}
		// Sizes the day list for the parsed month before the wheels are filled, for example 29
		// entries for February 2000.
		dayArrayString = getDayArray(getDay(year, month));
		WVyear.setAdapter(new ArrayWheelAdapter<String>(yearArrayString));
		WVmonth.setAdapter(new ArrayWheelAdapter<String>(monthArrayString));
		WVday.setAdapter(new ArrayWheelAdapter<String>(dayArrayString));
		// These indexes assume the year lies between 1900 and the current year and the day fits
		// its month.
		WVyear.setCurrentItem(year - 1900);
		WVmonth.setCurrentItem(month - 1);
		WVday.setCurrentItem(day - 1);
		// Listeners are attached only after the starting positions are set, so that setup triggers
		// none of them.
		WVyear.addChangingListener(new YearWheelListener(this));
		WVmonth.addChangingListener(new MonthWheelListener(this));
		WVday.addChangingListener(new DayWheelListener(this));
		// Rebuilds dateStr from the wheels in padded form, turning a stored "1990-3-7" into
		// "1990-03-07" before any button is pressed.
		showDate();
		dialog.findViewById(R.id.ll_right).setOnClickListener(new BirthdayConfirmListener(this, dialog));
		// Cancel only closes the dialog; dateStr keeps the wheel value, which is why MailEngine
		// reloads the birthday before saving.
		dialog.findViewById(R.id.ll_left).setOnClickListener(new BirthdayCancelListener(this, dialog));
		dialog.show();
	}

	void showDialogPhoto() {
		Dialog dialog = dialog(R.layout.dialog_torretro_photo);
		// Each choice closes this dialog itself; the gallery and camera choices also start another
		// activity for a result.
		dialog.findViewById(R.id.tv_gallery).setOnClickListener(new PhotoGalleryListener(this, dialog));
		dialog.findViewById(R.id.tv_camera).setOnClickListener(new PhotoCameraListener(this, dialog));
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new PhotoCancelListener(this, dialog));
		dialog.show();
	}

	/** Shows the date the three wheels point at, as yyyy-MM-dd. */
	void showDate() {
		// Reads the three wheel positions; the day index is capped at the last entry, so index 30
		// with a 28-day list gives "28". This covers the case where the list was rebuilt before
		// the wheel was clamped.
		dateStr = yearArrayString[WVyear.getCurrentItem()] + "-" + monthArrayString[WVmonth.getCurrentItem()] + "-"
				+ dayArrayString[Math.min(WVday.getCurrentItem(), dayArrayString.length - 1)];
		tvDialogDate.setText(dateStr);
	}

	/** Days in a month of a year. */
	int getDay(int year, int month) {
		Calendar c = Calendar.getInstance();
		// clear() drops the current time fields, so only the date set below counts.
		c.clear();
		// Calendar months start at 0, hence month - 1; the first of a month is always valid, so
		// nothing rolls over.
		c.set(year, month - 1, 1);
		// Worked values: getDay(2000, 2) is 29, getDay(1900, 2) is 28 and getDay(1990, 4) is 30.
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** "01" to n, two digits each. */
	String[] getDayArray(int n) {
		String[] days = new String[n];
		for (int i = 0; i < n; i++) {
			// A fixed locale keeps the digits ASCII whatever the device locale; getDayArray(3)
			// gives "01", "02" and "03".
			days[i] = String.format(Locale.CHINA, "%02d", i + 1);
		}
		return days;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or capture ends here, with nothing changed and no toast.
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			Bitmap picture = null;
			// The gallery returns a content URI, which is read through the content resolver.
			if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				picture = BitmapFactory.decodeStream(in);
				in.close();
			} else if (requestCode == REQUEST_CAMERA && time != null) {
				// Decoded at full size without sampling options, so the whole photo is held in
				// memory before cropping.
				picture = BitmapFactory.decodeFile(time);
			}
			// Also reached when the request code matches neither branch or a needed input is
			// missing.
			if (picture == null) {
				ToastUtil.getInstance().show("无法读取图片");
				return;
			}
			// Crops the centre to a square: a 4000 by 3000 picture gives side 3000, x offset 500
			// and y offset 0.
			int side = Math.min(picture.getWidth(), picture.getHeight());
			Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
			// Scaled to 300 by 300 with filtering, then saved as JPEG at quality 90.
			Bitmap avatar = Bitmap.createScaledBitmap(square, 300, 300, true);
			// The time-stamped name gives each processed avatar its own file until the upload
			// callback deletes it.
			timecut = new File(getCacheDir(), "avatar_" + TimeUtil.getCurrentTimeString() + ".jpg").getAbsolutePath();
			FileOutputStream out = new FileOutputStream(timecut);
			avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			// The preview shows the local result at once, before any upload has happened.
			imgAvatar.setImageBitmap(avatar);
			showLoading();
			// Only asks for an upload grant; UploadGrantEngine later calls initUploadData, which
			// uploads the file in timecut.
			mOssUploadInfoEngine.execute(uid);
		} catch (Exception e) {
			// Any failure while reading, cropping or writing the picture ends with this toast.
			e.printStackTrace();
			ToastUtil.getInstance().show("头像处理失败");
		}
	}

	/** Uploads the scaled avatar with the grant the server gave. */
	void initUploadData(String bucketId, String endPoint, String accessId, String canonicalStr, String signature) {
		// Returns without a message when no picture was processed; UploadGrantEngine has already
		// dismissed the loading indicator.
		if (timecut == null) {
			return;
		}
		// The f constructor takes these values in a different order from this method's parameters,
		// so match the two lists by name, not by position.
		f ossFile = new f(endPoint, bucketId, canonicalStr, accessId, signature);
		ossFile.a(timecut);
		ossFile.a(new AvatarUploadCallback(this, ossFile));
	}

	/**
	 * An inner class rather than a static one, so it uses the activity's fields, views and loading
	 * methods directly.
	 */
	class BirthdayEngine extends UserInfoChangeBirthdayEngine {
		@Override
		protected void onHandleComplete(String result) {
			String message = verifyResult(result);
			// Loading is dismissed on both paths; on failure the profile row and the shown
			// birthday stay as they were.
			dismissLoading();
			if (!RESULT_SUCCEED.equals(message)) {
				ToastUtil.getInstance().show(message);
				return;
			}
			ToastUtil.getInstance().show("修改成功");
			// saveProfile writes dateStr and mail together, so mail must still hold the stored
			// address at this point.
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
			// dateStr may hold an unconfirmed wheel value from a cancelled date dialog, so it is
			// reset to the stored birthday before saveProfile writes it back.
			UserBean saved = mUserDao.getUserBean(uid);
			if (saved != null && saved.getProfile() != null) {
				dateStr = saved.getProfile().getBirthday();
			}
			saveProfile();
			// Shows the address that MailConfirmListener put into mail before sending.
			tvMail.setText(mail);
		}
	}

	/**
	 * Reads the current row, overwrites birthday and mail from the fields and writes the profile
	 * back, leaving nick and sex as stored; does nothing without a user or profile row.
	 */
	private void saveProfile() {
		UserBean bean = mUserDao.getUserBean(uid);
		if (bean != null && bean.getProfile() != null) {
			bean.getProfile().setBirthday(dateStr);
			bean.getProfile().setMail(mail);
			mProfileDao.createOrUpdate(bean.getProfile());
		}
	}

	/**
	 * Upload progress callback; the picture file in timecut is deleted whether the upload succeeds or
	 * fails.
	 */
	static class AvatarUploadCallback extends h {
		/**
		 * Holds the activity so timecut is read when the upload ends, not when it started.
		 */
		final MineActivity activity;
		private final f ossFile;

		AvatarUploadCallback(MineActivity activity, f ossFile) {
			this.activity = activity;
			this.ossFile = ossFile;
		}

		/**
		 * Only prints progress; nothing on screen changes.
		 */
		public void onProgress(String arg0, int arg1, int arg2) {
			System.out
					.println("doUploadFile onProgress>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		}

		public void onSuccess(String arg0) {
			Log.d("MineActivity", "sucess===arg0===" + arg0);
			System.out
					.println("doUploadFile onSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

			// Called only on success, before the local file is removed.
			ossFile.g();

			FileUtil.deleteFile(activity.timecut);

		}

		public void onFailure(String arg0, com.a.a.a.a.b.f arg1) {
			System.out
					.println("doUploadFile onFailure>>>>>>>>>>>>>>>>>>>>>>>>>>>>>arg0="
							+ arg0 + "|arg1=" + arg1.toString());

			// The local file is removed on failure as well, so a retry needs a new picture.
			FileUtil.deleteFile(activity.timecut);

		}

	}

	static class NickRowListener implements View.OnClickListener {
		final MineActivity activity;

		NickRowListener(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * Same pattern in all four row listeners: each holds the activity and opens its dialog or
		 * screen only when CheckUtil.isAvailable passes.
		 */
		public void onClick(View v) {
			// Opens nothing when the check on the activity fails.
			if (CheckUtil.isAvailable(activity)) {
				activity.showDialogNick();
			}
		}
	}

	static class SexRowListener implements View.OnClickListener {
		final MineActivity activity;

		SexRowListener(MineActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			// Same check as the other profile fields before the sex dialog opens.
			if (CheckUtil.isAvailable(activity)) {
				activity.showDialogSex();
			}
		}
	}

	static class PasswordRowListener implements View.OnClickListener {
		final MineActivity activity;

		PasswordRowListener(MineActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			// Goes to the edit screen only when the activity passes the availability check.
			if (CheckUtil.isAvailable(activity)) {
				NavigationUtil.startEditActivity(activity);
			}
		}
	}

	static class MailRowListener implements View.OnClickListener {
		final MineActivity activity;

		MailRowListener(MineActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			// Same check as the other profile fields before the mail dialog opens.
			if (CheckUtil.isAvailable(activity)) {
				activity.showDialogMail();
			}
		}
	}

	/**
	 * Receives upload credentials from the server and hands them to the activity.
	 */
	static class UploadGrantEngine extends OssUploadInfoEngine {
		final MineActivity activity;

		UploadGrantEngine(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * Receives the server reply; on success the activity gets the grant and starts the upload.
		 */
		protected void onHandleComplete(String result) {
			String resultMessage = verifyResult(result);
			// Loading is dismissed before the result is checked, so it closes on both paths.
			activity.dismissLoading();
			if (!RESULT_SUCCEED.equals(resultMessage)) {
				ToastUtil.getInstance().show(resultMessage);
				return;
			}
			
			// parserData parses the whole reply again and expects all five keys at the top level
			// of its JSON.
			parserData(result);
		}

		private void parserData(String result) {

			// A missing key makes getString throw, so the upload setup is skipped and a toast is
			// shown.
			try {
				JSONObject jsonObject = new JSONObject(result);

				String accessId = jsonObject.getString("accessId");
				String bucketId = jsonObject.getString("bucketId");
				String canonicalStr = jsonObject.getString("canonicalStr");
				String endPoint = jsonObject.getString("endPoint");
				String signature = jsonObject.getString("signature");


				// Passed in the order initUploadData declares: bucketId, endPoint, accessId,
				// canonicalStr, signature.
				activity.initUploadData(bucketId, endPoint, accessId, canonicalStr,
						signature);

			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.getInstance().show("数据解析失败");
			}
		}
	}

	static class NickEngine extends UserInfoChangeNickEngine {
		final MineActivity activity;

		NickEngine(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * The nickname is saved locally only after the server confirms the change.
		 */
		protected void onHandleComplete(String result) {
			String resultMessage = verifyResult(result);
			activity.dismissLoading();
			if (!RESULT_SUCCEED.equals(resultMessage)) {
				ToastUtil.getInstance().show(resultMessage);
				return;
			}
			ToastUtil.getInstance().show("修改成功");

			// Uses activity.nick as set when the request was sent, so it must stay unchanged until
			// this reply.
			UserBean bean = activity.mUserDao.getUserBean(activity.uid);
			bean.getProfile().setNick(activity.nick);
			activity.mProfileDao.createOrUpdate(bean.getProfile());
			// The label changes only here, after the profile row has been written.
			activity.tvNick.setText(activity.nick);
		}
	}

	static class SexEngine extends UserInfoChangeSexEngine {
		final MineActivity activity;

		SexEngine(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * The new sex is saved to the local profile only after a successful reply.
		 */
		protected void onHandleComplete(String result) {
			String resultMessage = verifyResult(result);
			activity.dismissLoading();
			if (!RESULT_SUCCEED.equals(resultMessage)) {
				ToastUtil.getInstance().show(resultMessage);
				return;
			}
			ToastUtil.getInstance().show("修改成功");

			UserBean bean = activity.mUserDao.getUserBean(activity.uid);
			// Written to the local profile before the label updates, using the value the click
			// handler set.
			bean.getProfile().setSex(activity.sex);
			activity.mProfileDao.createOrUpdate(bean.getProfile());

			// 1 is shown as "男"; any other value is shown as "女".
			if (activity.sex == 1) {
				activity.tvSex.setText("男");
			} else {
				activity.tvSex.setText("女");
			}

		}
	}

	static class SexWomanListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		SexWomanListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		public void onClick(View v) {
			// Value 2 is shown as "女" by the sex engine's callback, which treats anything other than 1
			// that way.
			activity.sex = 2;
			
			
			activity.showLoading();
			// The engine's callback dismisses the loading indicator and stores the sex only after the
			// server accepts it.
			activity.mUserInfoChangeSexEngine.execute(activity.uid,activity.sex);
			
			
			
			
			dialog.dismiss();
		}
	}

	static class SexCancelListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		SexCancelListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * Cancel button of the sex dialog: closes without sending anything.
		 */
		public void onClick(View v) {
			/**
			 * 取消
			 */
			dialog.dismiss();
		}
	}

	static class BirthdayConfirmListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		BirthdayConfirmListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * The sent text is always padded, for example "1990-03-07"; BirthdayEngine's callback
		 * dismisses the loading shown next.
		 */
		public void onClick(View v) {
			// Sends the date last built by showDate from the wheels; the callback handles the reply.
			activity.mUserInfoChangeBirthdayEngine.execute(activity.uid,
					activity.dateStr);
			activity.showLoading();
			dialog.dismiss();
		}
	}

	static class BirthdayCancelListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		BirthdayCancelListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * Cancel button of the birthday dialog.
		 */
		public void onClick(View v) {
			dialog.dismiss();
		}
	}

	static class MailConfirmListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		MailConfirmListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * Reads the address from the view with id et_nick, so the mail dialog reuses that layout.
		 */
		public void onClick(View arg0) {
			EditText etmail = (EditText) dialog.findViewById(R.id.et_nick);
			// Taken untrimmed, so surrounding spaces reach RegexUtil.isEmail as typed.
			activity.mail = etmail.getText().toString();

			// A badly formatted address is never sent; a toast asks for a valid one.
			if (RegexUtil.isEmail(activity.mail)) {
				activity.mUserInfoChangeMailEngine.execute(activity.uid,
						activity.mail);
				activity.showLoading();
			} else {
				ToastUtil.getInstance().show("请输入正确邮箱格式");
			}

			// The dialog closes on both paths, so a rejected address must be typed again.
			dialog.dismiss();
		}
	}

	static class MailCancelListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		MailCancelListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * Cancel button that only closes its dialog.
		 */
		public void onClick(View arg0) {
			dialog.dismiss();
		}
	}

	/**
	 * Fires when the year wheel changes, because the number of days depends on year and month.
	 */
	static class YearWheelListener implements OnWheelChangedListener {
		final MineActivity activity;

		YearWheelListener(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * Reads both wheels instead of using newValue, so year and month stay consistent whichever
		 * wheel moved.
		 */
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			/*
			 * 试图获取日列表
			 */
			activity.year = Integer
					.parseInt(activity.yearArrayString[activity.WVyear
							.getCurrentItem()]);
			activity.month = Integer
					.parseInt(activity.monthArrayString[activity.WVmonth
							.getCurrentItem()]);

			// Rebuilds the day list for the chosen month and year.
			activity.dayArrayString = activity.getDayArray(activity.getDay(
					activity.year, activity.month));

			// A new adapter replaces the old one because the number of days itself changes.
			activity.WVday.setAdapter(new ArrayWheelAdapter<String>(
					activity.dayArrayString));

			// Keeps the day index in range when the new month is shorter, for example day 31 becomes
			// 30.
			if (activity.WVday.getCurrentItem() >= activity.dayArrayString.length) {
				// Worked case: February 29 of 2000 with the year moved to 2001 gives 28 days,
				// index 28 becomes 27, and showDate prints 2001-02-28.
				activity.WVday.setCurrentItem(activity.dayArrayString.length - 1);
			}

			activity.showDate();
		}
	}

	static class MonthWheelListener implements OnWheelChangedListener {
		final MineActivity activity;

		MonthWheelListener(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * Month wheel listener with the same logic as the year wheel, since days per month change too.
		 */
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			/*
			 * 试图获取日列表
			 */
			activity.year = Integer
					.parseInt(activity.yearArrayString[activity.WVyear
							.getCurrentItem()]);
			activity.month = Integer
					.parseInt(activity.monthArrayString[activity.WVmonth
							.getCurrentItem()]);

			// Example: January 31 moved to April rebuilds 30 entries, the day index 30 is clamped
			// to 29, and the date reads 04-30.
			activity.dayArrayString = activity.getDayArray(activity.getDay(
					activity.year, activity.month));

			activity.WVday.setAdapter(new ArrayWheelAdapter<String>(
					activity.dayArrayString));

			// Clamps to the last day when the selected day is past the end of the shorter list.
			if (activity.WVday.getCurrentItem() >= activity.dayArrayString.length) {
				activity.WVday.setCurrentItem(activity.dayArrayString.length - 1);
			}

			activity.showDate();
		}
	}

	static class DayWheelListener implements OnWheelChangedListener {
		final MineActivity activity;

		DayWheelListener(MineActivity activity) {
			this.activity = activity;
		}

		/**
		 * Changing only the day never alters the day list, so just the display is refreshed.
		 */
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			activity.showDate();
		}
	}

	static class PhotoGalleryListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		PhotoGalleryListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		public void onClick(View arg0) {

			// Lets the user pick an existing image from external storage.
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// Request code 101 is the gallery result that the activity expects.
			activity.startActivityForResult(intent,
					101);

			// Closes the source dialog as soon as the gallery is started; the picture comes back
			// in onActivityResult.
			dialog.dismiss();
		}
	}

	static class PhotoCameraListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		PhotoCameraListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		public void onClick(View arg0) {
			// A name built from the current time keeps each photo from overwriting an earlier one.
			activity.time = Environment.getExternalStorageDirectory() + File.separator + TimeUtil.getCurrentTimeString() + ".jpg";
			// The camera writes to external storage, so it must be mounted.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera saves the full image to this path instead of returning a thumbnail.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.time)));
				// Request code 102 marks the camera result, separate from 101 for the gallery.
				activity.startActivityForResult(intent,
						102);

			} else {
				// time has already been set on this branch, but no camera result follows to use
				// it.
				ToastUtil.getInstance().show("没有SD卡");
			}

			// Closes the source dialog on both branches.
			dialog.dismiss();
		}
	}

	static class PhotoCancelListener implements View.OnClickListener {
		final MineActivity activity;
		private final Dialog dialog;

		PhotoCancelListener(MineActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		/**
		 * Cancel button of the photo source dialog.
		 */
		public void onClick(View arg0) {
			dialog.dismiss();
		}
	}
}
