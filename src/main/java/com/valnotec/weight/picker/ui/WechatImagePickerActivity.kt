/*
 * Image picker screen that reads its SelectionSpec from ActivityPickerViewController. Once the
 * read permission is granted, it shows MediaStore images newest first, limited to the spec's MIME
 * types and filters. Taps toggle images into an ordered selection capped at maxSelectable. The
 * apply button emits the chosen Uris in tap order, and finishing ends the result stream from
 * onDestroy.
 */
package com.valnotec.weight.picker.ui

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalio.databinding.FragmentPickerSelectionBinding
import com.lorvalio.databinding.FragmentPickerWechatBinding
import com.qingmei2.rximagepicker.ui.ActivityPickerViewController
import com.qingmei2.rximagepicker_extension.entity.SelectionSpec
import com.valnotec.weight.picker.ui.widget.WechatCheckView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信样式相册选择：按 SelectionSpec 显示媒体库图片网格，最多选 maxSelectable 张，
 * "完成" 时按选择顺序把 Uri 交回 RxImagePicker。
 */
class WechatImagePickerActivity : FragmentActivity() {

    private lateinit var binding: FragmentPickerWechatBinding
    private lateinit var spec: SelectionSpec
    /**
     * Images from the last query, newest first; the grid adapter reads this list directly.
     */
    private val images = mutableListOf<Uri>()
    /**
     * Chosen Uris in tap order. This order is both the emit order and the source of the numbers on
     * the check marks.
     */
    private val selected = mutableListOf<Uri>()
    private val adapter = GridAdapter()

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires. A
     * refusal closes the picker.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) loadImages() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val config = ActivityPickerViewController.configuration as? SelectionSpec
        // The theme has to be set before super.onCreate for it to apply to the views inflated
        // afterwards.
        if (config != null && config.themeId != 0) setTheme(config.themeId)
        super.onCreate(savedInstanceState)
        // Without a SelectionSpec the picker closes at once, and onDestroy still ends the pending
        // result.
        if (config == null) {
            finish()
            return
        }
        spec = config
        requestedOrientation = spec.orientation
        binding = FragmentPickerWechatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonBack.setOnClickListener { finish() }
        binding.buttonPreview.visibility = View.GONE
        binding.rbOriginal.visibility = View.GONE
        // Each chosen Uri is emitted in tap order. finish then leads onDestroy to end the stream.
        binding.buttonApply.setOnClickListener {
            selected.forEach { ActivityPickerViewController.emitSelectUri(it) }
            finish()
        }
        val grid = FragmentPickerSelectionBinding.inflate(layoutInflater, binding.container, true)
        grid.recyclerview.layoutManager = GridLayoutManager(this, spec.spanCount)
        grid.recyclerview.adapter = adapter
        updateApply()
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun loadImages() {
        lifecycleScope.launch {
            // The query runs on the IO dispatcher. The list and grid update back on the main
            // thread, and the job is cancelled along with the activity's lifecycle.
            val found = withContext(Dispatchers.IO) { queryImages() }
            images.clear()
            images.addAll(found)
            adapter.notifyDataSetChanged()
            binding.emptyView.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun queryImages(): List<Uri> {
        val mimeTypes = spec.mimeTypeSet.map { it.mimeTypeName }
        // One placeholder per MIME type, joined by OR: two types give "mime_type=? OR
        // mime_type=?", with the type names as arguments. An empty set means no selection at all.
        val selection = mimeTypes.joinToString(" OR ") { "${MediaStore.Images.Media.MIME_TYPE}=?" }
        val result = mutableListOf<Uri>()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            selection.ifEmpty { null },
            mimeTypes.toTypedArray(),
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                // An image is dropped as soon as any filter returns true for it.
                if (spec.filters.orEmpty().none { it.filter(this, uri) }) result.add(uri)
            }
        }
        return result
    }

    private fun toggle(uri: Uri) {
        // Tapping a chosen image deselects it. A new one is added only while under maxSelectable:
        // with a limit of 9 and 9 chosen, a tenth tap shows the toast and changes nothing.
        if (!selected.remove(uri)) {
            if (selected.size >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择${spec.maxSelectable}张图片", Toast.LENGTH_SHORT).show()
                return
            }
            selected.add(uri)
        }
        // The whole grid is rebound because removing one choice shifts the order numbers of the
        // others.
        adapter.notifyDataSetChanged()
        updateApply()
    }

    private fun updateApply() {
        binding.buttonApply.isEnabled = selected.isNotEmpty()
        // For example, two of nine chosen reads 完成(2/9). With none chosen the button is disabled
        // and reads 完成.
        binding.buttonApply.text = if (selected.isEmpty()) "完成" else "完成(${selected.size}/${spec.maxSelectable})"
    }

    override fun onDestroy() {
        // isFinishing is false on a configuration change, so a rotation does not end the pick.
        super.onDestroy()
        // Completes the pick on every exit; a back press completes it with nothing chosen.
        if (isFinishing) ActivityPickerViewController.endResultEmitAndReset()
    }

    private inner class GridAdapter : RecyclerView.Adapter<GridAdapter.Holder>() {
        inner class Holder(val root: FrameLayout, val image: ImageView, val check: WechatCheckView) : RecyclerView.ViewHolder(root)

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val size = resources.displayMetrics.widthPixels / spec.spanCount // the grid spans the screen; parent.width is 0 before its first layout
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each cell fills its span's width and is
            // the computed size tall, at least 1px.
            val root = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, size.coerceAtLeast(1)) }
            val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val check = WechatCheckView(parent.context)
            // The 1px margin around each image leaves thin gaps between cells. The check mark sits
            // 4dp in from the top-end corner.
            root.addView(image, FrameLayout.LayoutParams(-1, -1).apply { setMargins(1, 1, 1, 1) })
            val margin = (4 * resources.displayMetrics.density).toInt()
            root.addView(check, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
            return Holder(root, image, check)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val uri = images[position]
            val size = holder.root.layoutParams.height
            // Thumbnails are requested at the cell height times thumbnailScale, e.g. 360 × 0.5 =
            // 180px. With no image engine, nothing is loaded.
            spec.imageEngine?.loadThumbnail(this@WechatImagePickerActivity, (size * spec.thumbnailScale).toInt().coerceAtLeast(1), null, holder.image, uri)
            // order is 0 when not chosen. Countable specs show it as a number (the third pick
            // shows 3); others show 1 for any chosen image.
            val order = selected.indexOf(uri) + 1
            holder.check.checkedNum = if (spec.countable) order else if (order > 0) 1 else 0
            // Set on each bind, so the listener toggles the Uri now at this position.
            holder.root.setOnClickListener { toggle(uri) }
        }
    }
}
