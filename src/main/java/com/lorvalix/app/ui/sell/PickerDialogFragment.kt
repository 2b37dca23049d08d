/*
 * Shows either an options wheel or a date-time wheel from the pickerview library inside a dialog
 * fragment that sits full width at the bottom of the screen. A show method only stores the request
 * in a helper object and then shows the fragment. Later, onStart has that helper build the picker
 * into the FrameLayout made in onCreateView, so the picker is built only once that view exists.
 * Each show method clears both helpers first, so at most one request is pending. When the inner
 * picker closes, the fragment closes too, and both dismiss paths notify the optional dismiss
 * listener.
 */
package com.lorvalix.app.ui.sell

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import com.lorvalix.app.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PickerDialogFragment : DialogFragment() {
    private lateinit var mParent: FrameLayout
    /**
     * Holds the pending options request. It uses a star projection because the item type is known
     * only at the show call.
     */
    private var mOptionsPickerHelper: OptionsPickerHelper<*>? = null
    private var mTimePickerHelper: TimePickerHelper? = null
    private var mOnDismissListener: OnDismissListener? = null

    /**
     * Runs before a new request is stored, so onStart never rebuilds a picker of the other kind.
     */
    private fun clearAllPicker() {
        mTimePickerHelper = null
        mOptionsPickerHelper = null
    }

    /**
     * The initial row comes from comparing toString() values, so the first item that prints the
     * same wins. If nothing matches or selectedItem is null, the index stays 0. For example, with
     * the list [A, B, C] and "B" selected, defaultIndex becomes 1.
     */
    private fun <T> createOptionsPicker(title: String, list: List<T>, listener: OnOptionsSelectListener?, selectedItem: T?) {
        // onStart can run again, so earlier picker views are removed here to stop them stacking.
        mParent.removeAllViews()
        var defaultIndex = 0;
        if (selectedItem != null) {
            for (index in list.indices) {
                if (list[index].toString() == selectedItem.toString()) {
                    defaultIndex = index;
                    break;
                }
            }
        }
        // isDialog(false) together with setDecorView(mParent) makes the picker attach its view
        // inside this fragment's own layout.
        val dialog = OptionsPickerBuilder(requireContext(), listener)
                .setTitleText(title).setTitleBgColor(Color.WHITE).setTitleColor(Color.parseColor("#1E293B")).setCancelColor(Color.parseColor("#1E293B")).setSubmitColor(Color.parseColor("#002FA7"))
                .setOutSideCancelable(false).isDialog(false)
                .setDecorView(mParent)
                .build<T>()
        dialog.setPicker(list)
        dialog.setSelectOptions(defaultIndex)
        // The picker closes on both cancel and submit, and either way the fragment closes with it.
        dialog.setOnDismissListener {
            dismiss()
        }
        dialog.show(false)
    }

    @JvmOverloads
    fun <T> showOptionsPicker(manager: FragmentManager, title: String? = "", data: List<T>, callback: (index: Int) -> Unit, selectedItem: T? = null) {
        clearAllPicker()
        mOptionsPickerHelper = OptionsPickerHelper(title ?: "", data, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                callback(options1)
            }
        }, selectedItem)
        // Any exception from show is printed and swallowed, so the caller is not told that the
        // picker did not appear.
        try {
            this.show(manager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the soft keyboard of whichever view in the activity has focus. A null activity returns
     * early.
     */
    private fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (activity!!.getCurrentFocus() != null && activity!!.getCurrentFocus()!!.windowToken != null) {
            imm!!.hideSoftInputFromWindow(activity!!.getCurrentFocus()!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        activity!!.onWindowFocusChanged(true)
    }

    /**
     * A null start or end stays null when it is passed to setRangDate.
     */
    private fun createTimerPicker(title: String, types: BooleanArray, start: Date?, end: Date?, listener: OnTimeSelectListener?, selectedDate: Date?) {
        mParent.removeAllViews()

        val st = start?.run {
            val c = Calendar.getInstance()
            c.time = this
            c
        }
        val et = end?.run {
            val c = Calendar.getInstance()
            c.time = this
            c
        }
        // The chosen date is formatted with only the shown fields and then parsed back, which
        // resets the hidden fields. The flags in types map in order to year, month, day, hour,
        // minute and second. For example, [true, true, true, false, false, false] gives
        // "yyyyMMdd", so a pick at 14:35 comes back as midnight of that day.
        val dialog = TimePickerBuilder(requireContext()) { date, v ->
            // Keep only the date fields that the picker shows
            var format = ""
            val patterns = listOf("yyyy", "MM", "dd", "HH", "mm", "ss")
            types.forEachIndexed { i, selected ->
                if (selected) {
                    format += patterns[i]
                }
            }
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val result = formatter.parse(formatter.format(date ?: Date()))
            // The fragment is dismissed before the listener runs.
            dismiss()
            listener?.onTimeSelect(result, v)
        }
                .setTitleText(title).setTitleBgColor(Color.WHITE).setTitleColor(Color.parseColor("#1E293B")).setCancelColor(Color.parseColor("#1E293B")).setSubmitColor(Color.parseColor("#002FA7"))
                .setOutSideCancelable(false).isDialog(false)
                .setRangDate(st, et)
                .setDecorView(mParent)
                .setType(types).build()


        // The label array is set by reflection on the day wheel only. If that fails, the error is
        // printed and the wheel keeps its usual labels.
        try {
            val wvDay = dialog.findViewById(R.id.day)
            if (wvDay != null) {
                // Replace the wheel's digit labels with plain ASCII digits
                val field = WheelView::class.java.getDeclaredField("TIME_NUM")
                field.isAccessible = true
                field.set(wvDay, arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Without a selected date, the picker starts from its own default date.
        selectedDate?.also {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            dialog.setDate(calendar)
        }
        dialog.setOnDismissListener {
            dismiss()
        }
        dialog.show(false)
    }

    @JvmOverloads
    fun showTimerPicker(manager: FragmentManager, title: String? = "", dataType: DateType, start: Date? = null, end: Date? = null, listener: OnTimeSelectListener, selectedDate: Date? = null) {
        clearAllPicker()
        mTimePickerHelper = TimePickerHelper(title ?: "", dataType.types, start, end, listener, selectedDate)
        try {
            this.show(manager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The keyboard is hidden as soon as the fragment attaches, before the dialog appears.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideKeyboard(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mParent = FrameLayout(requireContext())
        return mParent
    }

    /**
     * The window has no title, ignores outside touches, and has zero padding, full width, content
     * height and bottom gravity. A ColorDrawable with no color is transparent, so only the picker
     * itself is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable())
        }
        return dialog
    }

    /**
     * Whichever helper is set rebuilds its picker each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        mTimePickerHelper?.apply { showPicker() }
        mOptionsPickerHelper?.apply { showPicker() }
    }

    /**
     * The listener also fires when the dismiss was started by the picker's own dismiss listener.
     */
    override fun dismiss() {
        super.dismiss()
        mOnDismissListener?.onDismiss("")
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        mOnDismissListener?.onDismiss("")
    }

    fun setOnDismissListener(l: OnDismissListener) {
        mOnDismissListener = l
    }

    /**
     * As an inner class it captures the fragment, so showPicker can call the fragment's private
     * builder.
     */
    inner class OptionsPickerHelper<T>(val title: String, val data: List<T>, val listener: OnOptionsSelectListener?, val selectedItem: T?) {
        fun showPicker() {
            createOptionsPicker(title, data, listener, selectedItem)
        }
    }

    inner class TimePickerHelper(val title: String, val types: BooleanArray, val startDate: Date?, val endDate: Date?, val listener: OnTimeSelectListener?, val selectedDate: Date?) {
        fun showPicker() {
            createTimerPicker(title, types, startDate, endDate, listener, selectedDate)
        }
    }
}
