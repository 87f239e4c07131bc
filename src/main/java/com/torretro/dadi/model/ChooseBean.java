/*
 * Holds a chosen film, a cinema and a list of showings with an index into that list, and formats
 * the start time of the showing before or after the selected one as HH:mm.
 */
package com.torretro.dadi.model;

import com.torretro.dadi.util.DateFormatUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 选场实体
 */
public class ChooseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private FilmBean film;
	private CinemaBean cinema;
	private List<FilmShowBean> showList;

	private int selectedShow;// 选择第几个

	public String getPreShow() {
		if (showList == null)
			return "";
		if (selectedShow >= 1 && selectedShow < showList.size()) {
			// Start times are multiplied by 1000L in long arithmetic to get milliseconds; with 4
			// shows and selectedShow 2 the previous is index 1, while selectedShow 0 gives an
			// empty string.
			return DateFormatUtil.format(showList.get(selectedShow - 1).getShow().getStarttime() * 1000L, "HH:mm");
		} else {
			return "";
		}
	}

	public String getNextShow() {
		if (showList == null)
			return "";
		if (selectedShow >= 0 && selectedShow < showList.size() - 1) {
			// With 4 shows, selectedShow 2 reads index 3; selectedShow 3 is the last and returns
			// an empty string.
			return DateFormatUtil.format(showList.get(selectedShow + 1).getShow().getStarttime() * 1000L, "HH:mm");
		} else {
			return "";
		}
	}

	public List<FilmShowBean> getShowList() {
		return showList;
	}

	public void setShowList(List<FilmShowBean> showList) {
		this.showList = showList;
	}

	public FilmBean getFilm() {
		return film;
	}

	public void setFilm(FilmBean film) {
		this.film = film;
	}

	public CinemaBean getCinema() {
		return cinema;
	}

	public void setCinema(CinemaBean cinema) {
		this.cinema = cinema;
	}

	public int getSelectedShow() {
		return selectedShow;
	}

	public void setSelectedShow(int selectedShow) {
		this.selectedShow = selectedShow;
	}

	public void changeSelectedShow(int i) {
		// No bounds check here; the two getters above return an empty string once the index is out
		// of range.
		this.selectedShow = this.selectedShow + i;
	}
}
