/*
 * Dialog that shows a lottery result, the window and shop names from a RandomWindowEntity. It
 * shakes its background image and vibrates once its view is created. Callers pass the data and the
 * listener before showing it. Each of the two action buttons closes the dialog and then calls the
 * listener, while the close icon only closes it. The vibrate helper is created in onCreate and
 * released in onDestroy, so it lives exactly as long as the fragment.
 */
package com.galnovex.trip.widgets.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.R
import com.galnovex.trip.databinding.DialogExtractLotteryBinding
import com.galnovex.trip.entity.homemodule.RandomWindowEntity
import com.galnovex.trip.util.VibrateHelper

/**
 * 抽取结果弹窗
 */
class ExtractLotteryDialog : DialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ExtractLotteryDialog::class.java.simpleName
    }

    private lateinit var binding: DialogExtractLotteryBinding

    private var listener: ButtonClickListener? = null

    private lateinit var vibrateHelper: VibrateHelper

    /**
     * Stays null until setData is called; if it is never set, the two name texts are left unset
     * and goConsume receives null.
     */
    private var entity: RandomWindowEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vibrateHelper = VibrateHelper(requireContext())
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Not cancelable, so the back key and taps outside do not close it; only the three
            // buttons do.
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(requireActivity())
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_extract_lottery, null, false
        )
        // binding variable id 1 holds this dialog
        binding.setVariable(1, this)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entity is read only here, so a setData call made after the view is created does not
        // change the shown text.
        entity?.let {
            binding.tvWindowName.text = it.windowName
            binding.tvShopName.text = it.shopName
        }

        val imageView = binding.ivBgExtract
        overshootAnimation(imageView)
        vibrateHelper.vibrate(400)

        binding.tvOneMoreTime.clickWithTrigger {
            dismiss()
            // The dialog closes before the callback runs, so a listener that opens a new dialog or
            // screen does so after this one has gone.
            listener?.onMoreTime()
        }
        binding.tvConsume.clickWithTrigger {
            dismiss()
            listener?.goToConsume(entity)
        }

        binding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    private fun overshootAnimation(imageView: View) {
        // Moves the view 20 pixels left along x and not at all along y, counted from its own
        // position.
        val animation = TranslateAnimation(
            0.0f,
            -20.0f, 0.0f, 0.0f
        )
        // The overshoot interpolator carries the image past the 20-pixel offset before it settles,
        // which makes the move look like a shake.
        animation.interpolator = OvershootInterpolator()
        animation.duration = 100
        // With a repeat count of 4 in REVERSE mode, the animation plays 5 passes of 100 ms each,
        // about 500 ms in all, going out and back in turn.
        animation.repeatCount = 4
        animation.repeatMode = Animation.REVERSE
        imageView.startAnimation(animation)
    }

    fun setData(entity: RandomWindowEntity) {
        this.entity = entity
    }

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        this.listener = listener
    }


    override fun onDestroy() {
        // Releases the helper before the fragment's own teardown in super.onDestroy.
        vibrateHelper.destroy()
        super.onDestroy()
    }

    interface ButtonClickListener {
        fun onMoreTime()
        fun goToConsume(entity: RandomWindowEntity?)
    }


}
