/*
 * Collects a review of a ticket order and submits it: five star ratings, a tag list, an anonymous
 * switch, free text, and photos from the camera or the album. Rating changes and button taps go to
 * EvaluationVM as ViewIntents, while the anonymous flag and the text are written straight into the
 * current state's evaluationModel. render() copies the state back onto the views. On submit, any
 * chosen images are uploaded first, and the UploadSuccess event then sends the Evaluation intent.
 * The path of a pending camera photo survives activity recreation through the instance state.
 */
package com.valnotec.evaluation

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.app.AppConfig
import com.lorvalio.databinding.ActivityEvaluationBinding
import com.lorvalio.databinding.DialogEvaluationCancelConfirmBinding
import com.lorvalio.databinding.DialogEvaluationSuccessBinding
import com.lorvalio.model.entity.eventbus.RefreshData
import com.lorvalio.permission.PermissionUtils
import com.lorvalio.utils.DateTools
import com.lorvalio.utils.UmengUtil
import com.hoc081098.viewbindingdelegate.viewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnotec.base.AbsMviActivity
import com.valnotec.core.clicks
import com.valnotec.core.flows
import com.valnotec.evaluation.image.ChooseImageDialog
import com.valnotec.evaluation.image.EvaluationImageAdapter
import com.valnotec.utils.BitmapUtils
import com.valnotec.utils.createImgPath
import com.valnotec.utils.getUriForPath
import com.valnotec.weight.picker.AlbumPictureCallBack
import com.valnotec.weight.picker.onLoadAlbums
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Also acts as the child-click listener for the image list, handling both the add-photo slot and
 * the delete buttons.
 */
class EvaluationActivity :
    AbsMviActivity<ViewIntent, ViewState, SingleEvent, EvaluationVM>(R.layout.activity_evaluation),
    BaseQuickAdapter.OnItemChildClickListener<Uri> {

    companion object {
        private const val REQUEST_CODE = 1771

        /**
         * Copies every extra from the bundle. initData reads the "orderMasterId" and
         * "orderMaterNo" keys, and uses an empty string when either is missing.
         */
        fun makeIntent(context: Context, bundle: Bundle): Intent {
            return Intent(
                context,
                EvaluationActivity::class.java
            ).apply {
                putExtras(bundle)
            }
        }
    }

    override val vm: EvaluationVM by viewModel()

    private val binding: ActivityEvaluationBinding by
    viewBinding()

    /**
     * Set just before the camera launches and read back in the camera result callback, so the
     * captured file can be found. It is saved in the instance state.
     */
    private var cameraPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the current value is kept, which is null on first creation.
        cameraPhotoPath = savedInstanceState?.getString("cameraPhotoPath") ?: cameraPhotoPath
        UmengUtil.onEvent(this,"evaluation_d")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that a recreated activity can still find the file the camera was told to write
        // to.
        outState.putString("cameraPhotoPath", cameraPhotoPath)
    }

    override fun setupViews() = with(binding) {
        rvLabel.adapter = EvaluationLabelAdapter()
        rvImage.adapter = EvaluationImageAdapter().apply {
            // Both child views are routed to onItemClick, which tells them apart by view id.
            addOnItemChildClickListener(R.id.iv_upload, this@EvaluationActivity)
            addOnItemChildClickListener(R.id.img_delete, this@EvaluationActivity)
        }
        title.tvTitle.text = "待评价"
        title.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each rating bar passes its own type index, 0 through 4, to the view model. The float
        // rating is truncated, so 3.5 stars becomes level 3.
        overallEvaluation.setOnRatingChangeListener {
            evaluationChange(0, it.toInt())
        }
        serviceEvaluation.setOnRatingChangeListener {
            evaluationChange(1, it.toInt())
        }
        environmentEvaluation.setOnRatingChangeListener {
            evaluationChange(2, it.toInt())
        }
        viewingExperienceEvaluation.setOnRatingChangeListener {
            evaluationChange(3, it.toInt())
        }
        saleEvaluation.setOnRatingChangeListener {
            evaluationChange(4, it.toInt())
        }
        // This writes the flag into the live state's model without sending an intent, so no new
        // render is triggered; it is stored as 1 when checked and 0 otherwise.
        cbAnonymous.setOnCheckedChangeListener { compoundButton, isSelect ->
            vm.viewState.value.evaluationModel.anonymous = if (isSelect) 1 else 0
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Typing hides the rapid-evaluation button, just as a rating change or opening the
                // photo slot does.
                tvRapidEvaluation.visibility = View.INVISIBLE
                tvContentCount.text = "${s?.length ?: 0}/100"
                vm.viewState.value.evaluationModel.content = s.toString()
            }

        })
    }

    override fun initData() {
        val orderMasterId = intent.extras?.getString("orderMasterId") ?: ""
        val orderMaterNo = intent.extras?.getString("orderMaterNo") ?: ""
        // For each value that flows() emits, the order's film details are requested first and then
        // the label list.
        flows().map {
            vm.processIntent(ViewIntent.GetOrderFilmInfoFlow(orderMasterId, orderMaterNo))
            vm.processIntent(ViewIntent.GetLabelList)
        }.launchIn(lifecycleScope)
    }

    /**
     * Sends one rating as a ViewIntent; type picks which of the five ratings changed and level is
     * the truncated star count.
     */
    private fun evaluationChange(type: Int, level: Int) {
        binding.tvRapidEvaluation.visibility = View.INVISIBLE
        flows().map {
            vm.processIntent(ViewIntent.ChangeCurrentType(type, level))
        }.launchIn(lifecycleScope)
    }

    override fun render(viewState: ViewState) {
        binding.run {
            // runCatching swallows any exception here, so a failure in one step silently leaves
            // the remaining views unrendered.
            kotlin.runCatching {
                Timber.d("viewState=$viewState")
                viewState.orderFilmModel?.let {
                    tvCinemaName.text = it.orderCinemaName
                    tvFilmName.text = it.filmName
                    tvFilmNum.text = "${it.ticketNum}张"
                    // sessionShowTime is parsed into a Date, and its epoch millis are then
                    // formatted for display.
                    tvSessionDate.text =
                        DateTools.parserTimeLongToString1(DateTools.toDate(it.sessionShowTime).time)
                }
                val evaluationLabelAdapter = rvLabel.adapter
                if (evaluationLabelAdapter is EvaluationLabelAdapter) {
                    // The tag list comes from whichever rating attribute the view model marked as
                    // current. A null attribute submits a null list.
                    evaluationLabelAdapter.submitList(viewState.evaluationModel.currentEvaluationLabelAttribute?.availableLabelList)
                }
                if (viewState.isLoading) {
                    showLoading()
                } else {
                    cancelLoading()
                }
                // Each error is removed from the state as it is shown, so a later render does not
                // toast it again.
                viewState.mviError.forEach {
                    viewState.removeError(it)
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Reacts to one-shot results from the view model, not to the persistent state.
     */
    override fun handleSingleEvent(event: SingleEvent, viewState: ViewState) {
        Timber.d("Event=$event")
        when (event) {
            is SingleEvent.EvaluationSuccess -> showEvaluationSuccessDialog()
            is SingleEvent.UploadSuccess -> {
                // This is the second half of submitting with images: once the upload reports
                // success, the review itself is sent.
                flows().map {
                    vm.processIntent(ViewIntent.Evaluation)
                }.launchIn(lifecycleScope)
            }
            else -> {}
        }
    }

    /**
     * Combines the submit and rapid-evaluation taps into one stream of intents for the view model.
     */
    override fun viewIntents() = with(binding) {
        merge(
            clicks(tvSubmit).map {
                val adapter = rvImage.adapter
                val data =
                    if (adapter != null && adapter is EvaluationImageAdapter) adapter.data else null
                // With two images in the list, submit sends UploadImage with those two URIs. With
                // none, or if the adapter has another type, it sends Evaluation directly.
                if (!data.isNullOrEmpty())
                    ViewIntent.UploadImage(data)
                else
                    ViewIntent.Evaluation
            },
            clicks(tvRapidEvaluation)
                .map {
                    ViewIntent.RapidEvaluation
                }
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Uri, *>, view: View, position: Int) {
        this.hideInputMethod()
        if (adapter is EvaluationImageAdapter) {
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.iv_upload -> {
                    binding.tvRapidEvaluation.visibility = View.INVISIBLE
                    // up to 6 images in total
                    val i = EvaluationImageAdapter.MAX_COUNT - adapter.itemDataCount
                    // A null item is the empty add slot, and i is how many more photos may be
                    // added. With 4 images, i is 2, and the dialog is only shown while i is above
                    // 0.
                    if (item == null && i > 0) {
                        showPhotoDialog(i)
                    }
                }
                R.id.img_delete -> {
                    // Removing an item lowers itemDataCount, so the next tap on the add slot
                    // allows one more photo.
                    adapter.removeAt(position)
                }
                else -> {}
            }
        }
    }

    /**
     * The count i is passed only to the album picker. Exceptions from opening either source are
     * printed and otherwise ignored.
     */
    private fun showPhotoDialog(i: Int = 1) {
        ChooseImageDialog(this, object : ChooseImageDialog.OnChoosePhotoDialogListener {
            override fun onMakePhoto() {
                try {
                    this@EvaluationActivity.openCamera()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPhotoAlbum() {
                try {
                    this@EvaluationActivity.openAlbum(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }).show()
    }

    private fun openCamera() {
        // A non-null result from checkSelfPermissions is treated as a missing permission. The
        // method then asks for both permissions and returns without opening the camera, so the
        // user has to choose the camera again after granting.
        if (PermissionUtils.checkSelfPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    WRITE_EXTERNAL_STORAGE
                )
            ) != null
        ) {
            PermissionUtils.requestPermissions(
                this,
                "是否允许" + AppConfig.getInstance().appName + "拍摄照片和访问手机文件？",
                arrayOf(
                    Manifest.permission.CAMERA,
                    WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_CODE
            )
            return
        }
        // The target path is recorded before launch because the result callback receives no path
        // and reads cameraPhotoPath instead.
        val path = createImgPath(this)
        cameraPhotoPath = path
        mCameraLauncher.launch(getUriForPath(this, path))
    }


    private fun openAlbum(i: Int = 1) {
        // Works the same way as openCamera: if storage access is missing, it asks for it and
        // stops, and no picker is opened.
        if (PermissionUtils.checkSelfPermissions(
                this,
                arrayOf(WRITE_EXTERNAL_STORAGE)
            ) != null
        ) {
            PermissionUtils.requestPermissions(
                this,
                "是否允许" + AppConfig.getInstance().appName + "访问手机文件？",
                arrayOf(WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE
            )
            return
        }
        // The picker is limited to i images. Picked URIs are appended to the adapter's current
        // data, and an empty pick changes nothing.
        onLoadAlbums(this, i, object : AlbumPictureCallBack {
            override fun onCall(uris: ArrayList<Uri>) {
                if (uris.isEmpty()) return
                binding.run {
                    kotlin.runCatching {
                        val evaluationImageAdapter = rvImage.adapter

                        if (evaluationImageAdapter is EvaluationImageAdapter) {
                            val data = evaluationImageAdapter.data
                            data.addAll(uris)
                            evaluationImageAdapter.submitList(data)
                        }
                    }
                }
            }
        })
    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the activity starts. Whatever result comes back, the file at cameraPhotoPath is compressed
     * into a newly created path, and only a non-null path is added to the list as a file URI.
     */
    private val mCameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        val path = BitmapUtils.saveCompressBitmapToFile(
            cameraPhotoPath, createImgPath(
                this
            )
        )
        path?.let {
            binding.run {
                kotlin.runCatching {
                    val evaluationImageAdapter = rvImage.adapter
                    if (evaluationImageAdapter is EvaluationImageAdapter) {
                        val data = evaluationImageAdapter.data
                        data.add(Uri.fromFile(it))
                        evaluationImageAdapter.submitList(data)
                    }
                }
            }
        }
    }

    /**
     * Back, from the system or from the title bar, never closes the screen directly; only the
     * confirm dialog can finish it.
     */
    override fun onBackPressed() {
        showEvaluationCancelConfirmDialog()
    }

    private fun showEvaluationSuccessDialog() {
        // RefreshData(true) is posted before the dialog appears, so subscribers are notified even
        // if the user never taps a button.
        EventBus.getDefault().post(RefreshData(true))
        val viewBinding = DialogEvaluationSuccessBinding.inflate(LayoutInflater.from(this), null, false)
        // The dialog cannot be cancelled by tapping outside. The back button dismisses it and
        // finishes the activity, while the close icon only dismisses it and keeps the user on the
        // form.
        CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(viewBinding.root) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    kotlin.runCatching {
                        viewBinding.back.setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                        viewBinding.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }
            })
            .setCancelable(false)
            .setMaskColor(ContextCompat.getColor(this, R.color.color_80000000))
            .show()
    }

    /**
     * The back button in this dialog discards the review by finishing the activity. The close icon
     * and the proceed button both just dismiss the dialog, leaving the form as it was.
     */
    private fun showEvaluationCancelConfirmDialog() {
        val viewBinding = DialogEvaluationCancelConfirmBinding.inflate(LayoutInflater.from(this), null, false)
        CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(
                    viewBinding.root
                ) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    kotlin.runCatching {
                        viewBinding.back.setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                        viewBinding.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        viewBinding.proceed.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }
            })
            .setCancelable(false)
            .setMaskColor(ContextCompat.getColor(this, R.color.color_80000000))
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the camera result callback once the activity is destroyed.
        mCameraLauncher.unregister()
    }

}
