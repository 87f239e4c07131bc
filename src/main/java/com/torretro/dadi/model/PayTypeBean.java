/*
 * Row model for the payment list; it is neither serializable nor stored. id, name, remark and
 * iconId are fixed at construction, while clickable and isChoose have setters so the list can
 * enable entries and move the selection.
 */
package com.torretro.dadi.model;

/**
 * A payment way in the pay list: id 3 Alipay app, 4 Alipay web, 5 member card.
 */
public class PayTypeBean {
	private int id;
	private String name;
	private String remark;
	private int iconId;
	private boolean clickable;
	private boolean isChoose;

	public PayTypeBean(int id, String name, String remark, int iconId, boolean clickable, boolean isChoose) {
		this.id = id;
		this.name = name;
		this.remark = remark;
		this.iconId = iconId;
		this.clickable = clickable;
		this.isChoose = isChoose;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public int getIconId() {
		return iconId;
	}

	public boolean isClickable() {
		return clickable;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public boolean isChoose() {
		return isChoose;
	}

	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
}
