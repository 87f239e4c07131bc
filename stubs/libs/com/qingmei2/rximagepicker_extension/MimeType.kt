// Stand-in for RxImagePicker's rximagepicker_extension.MimeType (JitPack only): the image types a
// picker may show.
package com.qingmei2.rximagepicker_extension

/**
 * Only JPEG and PNG exist here, while the library's enum also has GIF, further image types and
 * video types.
 */
enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png");

    companion object {
        fun of(type: MimeType, vararg rest: MimeType): Set<MimeType> = linkedSetOf(type, *rest)
    }
}
