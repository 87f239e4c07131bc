/*
 * Dialog that inflates the photo-choice layout and pins its window to the bottom at full width on
 * a transparent background. Its two choices are routed to the listener, and cancel only dismisses.
 */
package com.valnotec.evaluation.image

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvalio.databinding.DialogChoosePhotoBinding

/**
 * Bottom sheet offering "take a photo" or "choose from album"; either choice closes the dialog
 * before the listener runs.
 */
class ChooseImageDialog(
    context: Context,
    private val listener: OnChoosePhotoDialogListener
) : Dialog(context) {

    /**
     * Callbacks for the two choices; cancelling calls neither of them.
     */
    interface OnChoosePhotoDialogListener {
        // 拍照
        fun onMakePhoto()

        // 相册选择
        fun onPhotoAlbum()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChoosePhotoBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The window is adjusted after setContentView. The transparent drawable lets the layout's
        // own background show instead of the default dialog background.
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.tvMakePhoto.setOnClickListener {
            dismiss()
            listener.onMakePhoto()
        }
        binding.tvPhotoAlbumSelection.setOnClickListener {
            dismiss()
            listener.onPhotoAlbum()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
