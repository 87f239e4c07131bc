/*
 * Logged-in user profile, kept locally as JSON and empty when logged out. It holds the received
 * identity, token, profile and level fields beside three local-only flags. Setters exist only for
 * fields the app changes after login. getGrowthValueInt and getNextLevelGrowthValueInt turn the
 * growth strings into ints through the shared toInt parser. toInt returns -1 for missing or
 * unparseable text; the first getter clamps that to 0, and the second passes it on as the
 * no-next-level marker.
 */
package com.lorvalio.model.entity.my;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录用户; 以 JSON 存在本地 (LocalKeeper), 未登录时为空对象
 * userType : 1 会员, 2 非会员
 */
public class DaDiUserModel implements Serializable {
    /**
     * On the empty logged-out object these local fields are false or null, so isLogin() reads
     * false until set.
     */
    private boolean login;//是否已登录 (本地)
    /**
     * Write-only here: set at login and saved with the object, with no getter in this class.
     */
    private String login_type;//登录方式 (本地)
    private boolean buyCardBag;//是否买过卡包 (本地)
    private String memberID;//会员号
    private String ztUserCode;
    private String ltoken;
    private String mobile;
    private String nickName;
    private String avatar;
    private String headImg;
    private boolean male;
    /**
     * Check for 0 before formatting, or the unset value shows as the epoch start.
     */
    private long birthday;//生日 (毫秒), 0 为未设置
    /**
     * 0 on the empty object is neither member (1) nor non-member (2).
     */
    private int userType;
    private int userAttributeType;
    /**
     * A text flag, so compare with "1" as a string; it is null when unknown.
     */
    private String isBondWX;//"1" 已绑定微信
    private String levelNo;
    private String levelName;
    /**
     * Compared as text with "start"; null means not started.
     */
    private String levelStatus;//"start" 为已开启会员等级
    private String growthValue;//成长值
    private String nextLevelGrowthValue;//下一级所需成长值, 已是最高级时为空

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public boolean isBuyCardBag() {
        return buyCardBag;
    }

    public void setBuyCardBag(boolean buyCardBag) {
        this.buyCardBag = buyCardBag;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getZtUserCode() {
        return ztUserCode;
    }

    public String getLtoken() {
        return ltoken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserAttributeType() {
        return userAttributeType;
    }

    public String getIsBondWX() {
        return isBondWX;
    }

    public String getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(String levelNo) {
        this.levelNo = levelNo;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelStatus() {
        return levelStatus;
    }

    public void setLevelStatus(String levelStatus) {
        this.levelStatus = levelStatus;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * growthValue as a number; 0 when unset or not a number.
     */
    public int getGrowthValueInt() {
        // "1250.8" parses to 1250.8 and truncates to 1250. Null, "", "abc" and "-5" all give a
        // negative value, and each is clamped to 0.
        int value = toInt(growthValue);
        return value < 0 ? 0 : value;
    }

    public String getNextLevelGrowthValue() {
        return nextLevelGrowthValue;
    }

    public void setNextLevelGrowthValue(String nextLevelGrowthValue) {
        this.nextLevelGrowthValue = nextLevelGrowthValue;
    }

    /**
     * nextLevelGrowthValue as a number; -1 when there is no next level (unset or not a number).
     */
    public int getNextLevelGrowthValueInt() {
        // Null, "" or "abc" give -1, but "-3" in the text comes back as -3, so treat any negative
        // result as no next level.
        return toInt(nextLevelGrowthValue);
    }

    private static int toInt(String value) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            // Parsing as double accepts decimals, and the cast truncates, so "99.9" gives 99.
            // Out-of-range values saturate: "3e10" gives Integer.MAX_VALUE, and "NaN" casts to 0.
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
