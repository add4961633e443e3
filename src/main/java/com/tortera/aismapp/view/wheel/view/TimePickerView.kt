/*
 * Builds a dialog in code with cancel and confirm labels over three non-looping wheels for year,
 * month and day, each backed by a NumberAdapter counting up from a start value. show or setDate
 * creates the dialog when there is none, and setRange drops it so the next show rebuilds it with
 * the new years. Choosing a year or month resizes the day wheel to that month's length. confirm
 * turns the three indexes back into a date, works out the age against today and passes both to the
 * listener.
 */
package com.tortera.aismapp.view.wheel.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.wheel.WheelAdapter
import com.tortera.aismapp.view.wheel.WheelView
import java.util.Calendar
import java.util.Locale

/**
 * A bottom dialog with year, month and day wheels for picking a birthday. The years run from
 * wheelTime.startYear to wheelTime.endYear; confirming reports the age and the date as
 * "yyyy-MM-dd".
 */
class TimePickerView(private val context: Context) {

    fun interface OnTimeSelectListener {
        fun onTimeSelect(age: Int, date: String?)
    }

    class WheelTime {
        var startYear = Calendar.getInstance().get(Calendar.YEAR) - 100
        var endYear = Calendar.getInstance().get(Calendar.YEAR)
    }

    val wheelTime = WheelTime()
    private var listener: OnTimeSelectListener? = null
    private var dialog: Dialog? = null
    private lateinit var yearWheel: WheelView
    private lateinit var monthWheel: WheelView
    private lateinit var dayWheel: WheelView

    /**
     * Item i is from + i and indexOf maps back, so NumberAdapter(1, 31) has 31 items with item 0
     * being 1; anything that is not an Int gives -1.
     */
    private class NumberAdapter(val from: Int, val to: Int) : WheelAdapter<Int> {
        override fun getItemCount() = to - from + 1
        override fun getItem(i: Int): Any = from + i
        override fun indexOf(o: Any?) = (o as? Int)?.minus(from) ?: -1
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        this.listener = listener
    }

    fun setRange(startYear: Int, endYear: Int) {
        wheelTime.startYear = startYear
        wheelTime.endYear = endYear
        // Dropping the dialog makes the next show or setDate rebuild the year wheel from the new
        // range.
        dialog = null
    }

    /** Builds the dialog and its wheels for the current year range. */
    fun initPicker() {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(context)
        val pad = (15 * context.resources.displayMetrics.density).toInt()
        val cancel = TextView(context).apply {
            text = ResourceUtil.getString(R.string.string_cancel)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { dialog?.dismiss() }
        }
        val confirm = TextView(context).apply {
            text = ResourceUtil.getString(R.string.string_confirm)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { confirm() }
        }
        // The weighted cancel label takes the spare width and pushes confirm to the right end.
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirm)
        root.addView(bar)
        val wheels = LinearLayout(context)
        yearWheel = wheel(NumberAdapter(wheelTime.startYear, wheelTime.endYear))
        monthWheel = wheel(NumberAdapter(1, 12))
        dayWheel = wheel(NumberAdapter(1, 31))
        // These listeners fire once a wheel settles; only the year and month change the month's
        // length.
        yearWheel.setOnItemSelectedListener { updateDays() }
        monthWheel.setOnItemSelectedListener { updateDays() }
        listOf(yearWheel, monthWheel, dayWheel).forEach {
            wheels.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(wheels)
        dialog = Dialog(context).apply {
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun wheel(adapter: WheelAdapter<Int>) = WheelView(context).apply {
        setCyclic(false)
        setAdapter(adapter)
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        // Clearing zeroes the fields Calendar.getInstance filled in, so only the year, month and
        // day set next count.
        calendar.clear()
        // currentItem is already 0-based, as Calendar months are.
        calendar.set(selectedYear(), monthWheel.currentItem, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Keeps the chosen day when it exists, otherwise the month's last day: the 31st (index 30)
        // in a 29-day February becomes index 28, the 29th.
        val day = minOf(dayWheel.currentItem, days - 1)
        dayWheel.setAdapter(NumberAdapter(1, days))
        // Set after the new adapter so the index is clamped to the new length.
        dayWheel.setCurrentItem(day)
    }

    private fun selectedYear() = wheelTime.startYear + yearWheel.currentItem

    /** Selects the date ("yyyy-MM-dd"; none or unreadable: the latest year) and shows the picker. */
    fun setDate(date: String?) {
        if (dialog == null) initPicker()
        // Parts that are not numbers are dropped, so an unreadable field leaves fewer than three
        // parts and falls to the else branch.
        val parts = date?.split("-")?.mapNotNull { it.trim().toIntOrNull() }
        if (parts != null && parts.size == 3) {
            // Indexes outside a wheel are clamped by setCurrentItem.
            yearWheel.setCurrentItem(parts[0] - wheelTime.startYear)
            monthWheel.setCurrentItem(parts[1] - 1)
            // Resizes the day wheel for that month before the day is chosen, so a day 31 is not
            // clamped by a shorter month left over from before.
            updateDays()
            dayWheel.setCurrentItem(parts[2] - 1)
        } else {
            yearWheel.setCurrentItem(wheelTime.endYear - wheelTime.startYear)
        }
        show()
    }

    fun show() {
        if (dialog == null) initPicker()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun confirm() {
        val year = selectedYear()
        val month = monthWheel.currentItem + 1
        val day = dayWheel.currentItem + 1
        val today = Calendar.getInstance()
        // Years apart, less one when the birthday is still ahead: 25 years apart, today month 3
        // day 10 and birth month 3 day 15 give 24.
        var age = today.get(Calendar.YEAR) - year
        val birthdayPassed = today.get(Calendar.MONTH) + 1 > month ||
            (today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.DAY_OF_MONTH) >= day)
        if (!birthdayPassed) age--
        listener?.onTimeSelect(age, String.format(Locale.US, "%04d-%02d-%02d", year, month, day))
        dialog?.dismiss()
    }

    // The names the edit screens use for the calls above.
    fun setTimeRange(startYear: Int, endYear: Int) = setRange(startYear, endYear)
    /**
     * With no date, the latest year is selected.
     */
    fun setTime(date: String? = null) = setDate(date)
    fun setChecked(date: String?) = setDate(date)
    /**
     * Each of these init names rebuilds the dialog and all three wheels, so the current selection
     * is lost.
     */
    fun initDefaults() = initPicker()
    fun initPickerState() = initPicker()
    fun initDialog() = initPicker()
    fun initDate() = initPicker()
    fun refreshWheel() = initPicker()
}
