/*
 * Dialog that shows a type label and lets the user confirm a people value held in LiveData. The
 * dialog sets itself as a binding variable, so the layout can reach the public peopleLiveData,
 * which starts with the constructor's people argument. Confirm passes the current value to the
 * single registered observer and then closes; cancel only closes. The observer has to be added
 * before the user confirms, or the value goes nowhere.
 */
package com.galnovex.trip.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.zendero.framework.library.common.utils.ScreenUtil
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.R
import com.galnovex.trip.databinding.DialogBusinessBookingBinding

/**
 * The empty constructor is the one the system uses to rebuild a dialog that was showing; such a
 * dialog has lost its type, count and observer, so it closes again at once.
 */
class BusinessBookingDialog(private val type: String = "", people: String = "") : DialogFragment(){

    /**
     * Both labels are read from string resources once, when the companion is first used.
     */
    companion object {
        @JvmField
        val ENTERTAIN = ResourcesUtils.getString(R.string.entertain)
        @JvmField
        val ACCOMPANY = ResourcesUtils.getString(R.string.accompany)
    }

    /**
     * Whatever value this holds when confirm is tapped is what the observer receives; the !! at
     * confirm throws if it has become null.
     */
    var peopleLiveData = MutableLiveData<String>().apply { value = people }
    /**
     * Holds at most one observer; a later addPeopleChangeObserver call replaces the earlier one.
     */
    private var observer : PeopleChangeObserver? = null

    private lateinit var binding: DialogBusinessBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The AllowingStateLoss variant closes the dialog without the saved-state check that
            // dismiss makes.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(true)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is three quarters of the screen, divided first in integers: 1080 becomes
            // 270 and then 810, and 1079 becomes 269 and then 807.
            window!!.setLayout(ScreenUtil.getScreenWidth(requireActivity()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(requireActivity())
        // Inflating with a null parent means the dialog size comes from setLayout in onStart, not
        // from a container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_business_booking, null, false)
        // binding variable id 1 holds this dialog
        binding.setVariable(1, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvType.text = type

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The observer is notified before the dialog closes; if no observer is set, tapping
            // confirm only closes the dialog.
            observer?.peopleChange(peopleLiveData.value!!)
            dismiss()
        }
    }

    fun addPeopleChangeObserver(observer : PeopleChangeObserver){
        this.observer = observer
    }

    interface PeopleChangeObserver{
        fun peopleChange(people: String)
    }
}
