/*
 * Maps a seat status number from 0 to 10 to a drawable resource id. getSeatColorPic picks the
 * plain seat icon, and getSeatColorPicBottom picks the matching _b variant, with its own icon for
 * status 0. Any other status returns 0, which is not a valid resource id, so callers must check
 * for it before loading an image.
 */
package com.lorvalio.utils;

import com.lorvalio.R;

public class SeatColorUtil {

    /**
     * For example, status 3 returns selection_ico_seat_3_s, while status 0 returns the white seat
     * icon rather than a numbered one.
     */
    public static int getSeatColorPic(int stauts){
        switch (stauts) {

            case 0:
                return R.mipmap.selection_ico_seat_white_s;
            case 1:
                return R.mipmap.selection_ico_seat_1_s;
            case 2:
                return R.mipmap.selection_ico_seat_2_s;
            case 3:
                return R.mipmap.selection_ico_seat_3_s;
            case 4:
                return R.mipmap.selection_ico_seat_4_s;
            case 5:
                return R.mipmap.selection_ico_seat_5_s;
            case 6:
                return R.mipmap.selection_ico_seat_6_s;
            case 7:
                return R.mipmap.selection_ico_seat_7_s;
            case 8:
                return R.mipmap.selection_ico_seat_8_s;
            case 9:
                return R.mipmap.selection_ico_seat_9_s;
            case 10:
                return R.mipmap.selection_ico_seat_10_s;
        }
        return 0;

    }

    /**
     * Status 0 maps to the _0_s_new icon, and 1 to 10 use the numbered _s_b icons, e.g. 10 gives
     * selection_ico_seat_10_s_b.
     */
    public static int getSeatColorPicBottom(int stauts){
        switch (stauts) {

            case 0:
                return R.mipmap.selection_ico_seat_0_s_new;
            case 1:
                return R.mipmap.selection_ico_seat_1_s_b;
            case 2:
                return R.mipmap.selection_ico_seat_2_s_b;
            case 3:
                return R.mipmap.selection_ico_seat_3_s_b;
            case 4:
                return R.mipmap.selection_ico_seat_4_s_b;
            case 5:
                return R.mipmap.selection_ico_seat_5_s_b;
            case 6:
                return R.mipmap.selection_ico_seat_6_s_b;
            case 7:
                return R.mipmap.selection_ico_seat_7_s_b;
            case 8:
                return R.mipmap.selection_ico_seat_8_s_b;
            case 9:
                return R.mipmap.selection_ico_seat_9_s_b;
            case 10:
                return R.mipmap.selection_ico_seat_10_s_b;
        }
        return 0;

    }
}
