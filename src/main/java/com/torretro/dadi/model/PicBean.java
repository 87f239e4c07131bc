/*
 * Wraps a list of ImageBean objects; the constructor and the setter keep the caller's list itself,
 * so later changes to that list show here.
 */
package com.torretro.dadi.model;

import java.io.Serializable;
import java.util.List;

public class PicBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	
	private List<ImageBean> listPic;
	
	
	public PicBean(List<ImageBean> listPic) {
		this.listPic = listPic;
	}


	public List<ImageBean> getListPic() {
		return listPic;
	}


	public void setListPic(List<ImageBean> listPic) {
		this.listPic = listPic;
	}

}
