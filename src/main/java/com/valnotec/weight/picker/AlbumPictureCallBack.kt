/*
 * Receives the list of image Uris that the album picking flow produces.
 */
package com.valnotec.weight.picker

import android.net.Uri

interface AlbumPictureCallBack {
    fun onCall(list: ArrayList<Uri>)
}
