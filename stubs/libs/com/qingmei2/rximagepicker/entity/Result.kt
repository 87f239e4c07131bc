// Stand-in for RxImagePicker's entity.Result (JitPack only): one picked image.
package com.qingmei2.rximagepicker.entity

import android.net.Uri

class Result(val uri: Uri)
