/*
 * Wraps one private SharedPreferences file as a process-wide singleton. Every getter reads the
 * current stored value and every setter writes through apply, so no value is cached in fields, and
 * whatever one caller writes the next read anywhere sees. Strings come back null for keys never
 * written, except getMobile and getPasswordHash, which turn that into "". The uid doubles as user
 * id, session id and token, and getUser and getCardNumber look the full user up in the database by
 * that uid. The selected cinema is kept as Gson JSON and rebuilt into a new object on every read.
 */
package com.torretro.dadi.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.db.dao.UserDao;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.model.UserBean;

/**
 * The signed-in user, the chosen cinema and city, the cached ad, the device registration and the
 * last position, kept in SharedPreferences "torretro_user" (shared with UserPreferences). The
 * session of the older version is the user's uid.
 */
public class UserManager {
	/**
	 * Package-private so other classes in this package can open the same file; renaming it would
	 * leave everything already stored under the old name unread.
	 */
	static final String PREFS = "torretro_user";
	private static final UserManager INSTANCE = new UserManager();

	public static UserManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Looked up on every call from the application context; Android returns the same instance for
	 * the same name, so this is a lookup, not a file read.
	 */
	private static SharedPreferences sp() {
		return BaseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private String get(String key) {
		return sp().getString(key, null);
	}

	private void put(String key, String value) {
		// apply updates the in-memory copy at once and writes to disk in the background, so a
		// following get already sees the new value.
		sp().edit().putString(key, value).apply();
	}

	public boolean isLogin() {
		// Needs both the login flag and a stored uid, so a true flag with the uid removed still
		// counts as signed out.
		return sp().getBoolean("login", false) && getUid() != null;
	}

	public String getUid() {
		return get("uid");
	}

	public String getUserId() {
		return getUid();
	}

	public String getSessionId() {
		return getUid();
	}

	/** Empty when nobody is signed in. */
	public String getToken() {
		String uid = getUid();
		// The token is the uid itself, or "" whenever isLogin is false.
		return isLogin() && uid != null ? uid : "";
	}

	public String getMobile() {
		String mobile = get("mobile");
		return mobile == null ? "" : mobile;
	}

	public UserBean getUser() {
		String uid = getUid();
		// Builds a new UserDao and queries the database on every call; null with no uid, otherwise
		// whatever UserDao returns for that uid.
		return uid == null ? null : new UserDao(BaseApplication.getAppContext()).getUserBean(uid);
	}

	/** The signed-in user's member card number. */
	public String getCardNumber() {
		UserBean user = getUser();
		// Returns the row's cid, which is null if the row has none; "" only when there is no user
		// at all.
		return user == null ? "" : user.getCid();
	}

	public void savePassword(String passwordHash) {
		put("passwordhash", passwordHash);
	}

	public boolean hasPayPassword() {
		// True once any non-empty hash is stored; a key never written reads as "" through
		// getPasswordHash and so gives false.
		return !getPasswordHash().isEmpty();
	}

	public String getPayPassword() {
		return getPasswordHash();
	}

	public String getPasswordHash() {
		String hash = get("passwordhash");
		return hash == null ? "" : hash;
	}

	public CinemaBean getSelectedCinema() {
		String json = get("cinema");
		// Parses with a new Gson each call, so callers get a fresh CinemaBean, and changing it
		// alters nothing stored until setSelectedCinema writes it back.
		return json == null ? null : new Gson().fromJson(json, CinemaBean.class);
	}

	public CinemaBean getCinema() {
		return getSelectedCinema();
	}

	public void setSelectedCinema(CinemaBean cinema) {
		put("cinema", new Gson().toJson(cinema));
	}

	public void setCinemaShortname(String shortname) {
		put("cinemashortname", shortname);
	}

	public String getCinemaName() {
		// Reads the separately stored short name, not a name inside the cinema JSON, so the two
		// agree only when both setters are called.
		return get("cinemashortname");
	}

	public String getCityId() {
		return get("cityid");
	}

	public void setCityId(String cityId) {
		put("cityid", cityId);
	}

	public String getAdImageUrl() {
		return get("adimage");
	}

	public void setAdImageUrl(String url) {
		put("adimage", url);
	}

	public String getAdTitle() {
		return get("adtitle");
	}

	public void setAdTitle(String title) {
		put("adtitle", title);
	}

	public void setAdLinkUrl(String url) {
		put("adlink", url);
	}

	public String getAdTargetUrl() {
		return get("adlink");
	}

	public void saveLocation(Double lat, Double lon) {
		// String.valueOf turns a null coordinate into the text "null"; the two keys are written by
		// separate apply calls.
		put("lat", String.valueOf(lat));
		put("lon", String.valueOf(lon));
	}

	public String getLat() {
		return get("lat");
	}

	public String getLon() {
		return get("lon");
	}

	/** The cinema this device was registered with, until the registration is confirmed. */
	public void setCinemaId(String cinemaId) {
		put("devicecinema", cinemaId);
	}

	public String getDeviceCinemaId() {
		return get("devicecinema");
	}

	public boolean isDeviceRegistered() {
		return sp().getBoolean("deviceregistered", false);
	}

	public void clearDeviceInfo() {
		// One edit both removes the pending cinema id and sets the registered flag, so
		// isDeviceRegistered turns true once this runs.
		sp().edit().remove("devicecinema").putBoolean("deviceregistered", true).apply();
	}

	public boolean isFirstLaunch() {
		// Defaults to true, so it reports a first launch until setNotFirstLaunch has written
		// false.
		return sp().getBoolean("firstlaunch", true);
	}

	public void setNotFirstLaunch() {
		sp().edit().putBoolean("firstlaunch", false).apply();
	}
}
