/*
 * Shows a bottom popup for typing a vehicle plate: a horizontal row of input cells sits above a
 * grid keyboard that switches between province keys and digit/letter keys. All editing state lives
 * in one LicensePlateInputState. Every cell or key click changes that state and then calls
 * render(), which rebuilds both adapters' lists from it. The input row's per-item margins and side
 * padding come from the recycler's measured width; that work is posted for later while the width
 * is still 0. Confirming closes the popup at once for an unchanged plate, shows the validation
 * message if there is one, and otherwise hands the plate to the listener.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.util.YCAnalysisManager
import util.DensityUtil
import app.util5.ScreenUtil
import app.util3.ToastUtils
import java.util.Locale

/**
 * initialPlate and defaultProvince only seed the state and the unchanged-plate check; onConfirm is
 * reached solely through confirm().
 */
class LicensePlatePopupView(
    context: Context,
    initialPlate: String = "",
    defaultProvince: String = "京",
    private val onConfirm: OnConfirmListener,
) : BottomPopupView(context) {

    fun interface OnConfirmListener {
        fun onConfirm(plate: String)
    }

    /**
     * Shared by both inner adapters; click handlers mutate it and render() reads it back to
     * rebuild every item.
     */
    private val state = LicensePlateInputState(
        initialPlate,
        defaultProvince,
    )
    /**
     * Normalized once so that confirm() can detect an unchanged plate; for example "京a·12345" is
     * stored as "京A12345".
     */
    private val initialPlateValue = normalizePlate(initialPlate)
    private val inputAdapter = LicensePlateInputAdapter()
    private val keyboardAdapter = LicensePlateKeyboardAdapter()

    /**
     * Null until onCreate finds them, so the render helpers return early or skip width-based
     * layout while they are unset.
     */
    private var inputRecycler: RecyclerView? = null
    private var keyboardRecycler: RecyclerView? = null

    override fun getImplLayoutId(): Int = R.layout.popup_license_plate_input

    /**
     * Caps the popup at 80% of the screen height; for example, a 2000px screen allows at most
     * 1600px.
     */
    override fun getMaxHeight(): Int = (ScreenUtil.getScreenHeight(context) * 0.8).toInt()

    /**
     * The order matters: views are looked up before the recyclers are initialised, and
     * renderKeyboard needs the GridLayoutManager set by initKeyboardRecycler, or it renders
     * nothing.
     */
    override fun onCreate() {
        super.onCreate()
        inputRecycler = findViewById(R.id.rv_input)
        keyboardRecycler = findViewById(R.id.rv_keyboard)
        // The !! means the layout must contain tv_cancel and tv_confirm, otherwise onCreate
        // throws.
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            confirm()
        }
        initInputRecycler()
        initKeyboardRecycler()
        render()
    }

    private fun initInputRecycler() {
        val recycler = inputRecycler ?: return
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
        recycler.adapter = inputAdapter
        // Every render replaces the whole list, so item animations are turned off for these full
        // refreshes.
        recycler.itemAnimator = null
    }

    private fun initKeyboardRecycler() {
        val recycler = keyboardRecycler ?: return
        val layoutManager = GridLayoutManager(recycler.context, getKeyboardSpanCount())
        // Column widths come from each item's spanSize, so a keyboard row ends exactly where the
        // spans add up to the span count.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = keyboardAdapter.getSpanSize(position)
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = keyboardAdapter
        recycler.itemAnimator = null
    }

    private fun render() {
        renderInput()
        renderKeyboard()
    }

    /**
     * Without a recycler the list is set with the adapter's current margin and no padding pass.
     */
    private fun renderInput() {
        val inputItems = createInputItems()
        val recycler = inputRecycler
        if (recycler == null) {
            inputAdapter.setList(inputItems)
            return
        }
        // Margin and padding both depend on recycler.width, so they are computed together and only
        // once a width can be read.
        val delayRender = {
            val marginDp = getInputItemMarginDp(inputItems, recycler.width)
            inputAdapter.inputItemMarginDp = marginDp
            inputAdapter.setList(inputItems)
            updateInputRecyclerPadding(inputItems, marginDp)
        }
        if (recycler.width > 0) {
            delayRender()
        } else {
            // Before the first layout the width is 0, so the work is posted to the view's queue;
            // if the width is still 0 then, getInputItemMarginDp falls back to the maximum margin.
            recycler.post { delayRender() }
        }
    }

    private fun renderKeyboard() {
        // spanCount is reset on every render because switching modes changes it between 18 and 20.
        val layoutManager = keyboardRecycler?.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanCount = getKeyboardSpanCount()
        keyboardAdapter.setList(createKeyboardItems())
    }

    /**
     * Yields nine items: province cell 0 (43dp), cell 1, the dot, cells 2 to 6 (34dp each) and
     * cell 7 (33dp); the widths sum to 43 + 204 + 3 + 33 = 283dp. plateChars must hold at least
     * seven entries.
     */
    private fun createInputItems(): List<InputItem> = buildList {
        add(InputItem.InputCharItem(0, state.province, 43))
        for (i in 1..6) {
            add(InputItem.InputCharItem(i, state.plateChars[i - 1], 34))
            if (i == 1) {
                add(InputItem.DotItem)
            }
        }
        // An empty seventh character shows the placeholder text, which bindInput detects by exact
        // match.
        add(InputItem.InputCharItem(7, state.plateChars[6].ifEmpty { "新能源" }, 33))
    }

    /**
     * Builds one flat list; rows exist only because each row's spans add up to the span count.
     */
    private fun createKeyboardItems(): List<KeyboardItem> = buildList {
        val provinceMode = state.mode == LicensePlateInputState.PopupMode.PROVINCE
        val keys = if (provinceMode) {
            PROVINCE_ROWS
        } else {
            listOf(DIGITS) + LETTER_ROWS
        }
        keys.forEach { row ->
            row.forEach { key ->
                when {
                    // In province mode the last row has only four 2-span keys (8 spans), so a
                    // 6-span spacer and a 4-span confirm fill it to 18. In letter mode, 6 keys × 2
                    // + delete 4 + confirm 4 reach 20.
                    key == "完成" -> {
                        if (provinceMode) {
                            add(KeyboardItem.SpacerItem(spanSize = 6))
                            add(KeyboardItem.ConfirmItem(spanSize = 4))
                        } else {
                            add(KeyboardItem.ConfirmItem(spanSize = 4))
                        }
                    }

                    key == "删除" -> add(KeyboardItem.DeleteItem(spanSize = 4))
                    else -> add(KeyboardItem.TextItem(key = key, provinceMode = provinceMode, spanSize = 2))
                }
            }
        }
    }

    /**
     * Cell 0 is highlighted whenever the province keyboard is showing; other cells are highlighted
     * only in keyboard mode when the cursor sits on that index, so negative indices are never
     * active.
     */
    private fun isInputActive(index: Int): Boolean {
        return if (index == 0) {
            state.mode == LicensePlateInputState.PopupMode.PROVINCE
        } else {
            index > 0 && state.mode == LicensePlateInputState.PopupMode.KEYBOARD && state.cursor == index
        }
    }

    private fun normalizePlate(plate: String): String {
        // Removes the middle dot and spaces, trims, then uppercases with Locale.ROOT so that the
        // device locale cannot change how letters map.
        return plate.replace("·", "").replace(" ", "").trim().uppercase(Locale.ROOT)
    }

    /**
     * Splits the spare width over both sides of every item and clamps the result to 2–4dp. For
     * example, 1080px at density 3 is 360dp; (360 − 283 − 32) / 18 = 2, which stays at 2. 480dp
     * gives 165 / 18 = 9, which is clamped to 4.
     */
    private fun getInputItemMarginDp(inputItems: List<InputItem>, recyclerWidthPx: Int): Int {
        if (recyclerWidthPx <= 0) {
            return INPUT_ITEM_MAX_MARGIN_DP
        }
        // Integer truncation here and in the division below rounds the margin down.
        val recyclerWidthDp = (recyclerWidthPx / resources.displayMetrics.density).toInt()
        val firstItemStartWidthDp = inputItems.sumOf { getInputItemWidthDp(it) }
        // Remaining width is split over both side margins of every item.
        val marginDp = (recyclerWidthDp - firstItemStartWidthDp - INPUT_MIN_SIDE_PADDING_DP * 2) /
                (inputItems.size * 2)
        return marginDp.coerceIn(INPUT_ITEM_MIN_MARGIN_DP, INPUT_ITEM_MAX_MARGIN_DP)
    }

    /**
     * Centers the row by padding both sides equally. With a 2dp margin the row needs 283 + 9 × 4 =
     * 319dp; if that converts to 957px in a 1080px recycler, each side gets 61px.
     */
    private fun updateInputRecyclerPadding(inputItems: List<InputItem>, marginDp: Int) {
        val recycler = inputRecycler ?: return
        val inputGroupWidthPx = DensityUtil.dpToPx(
            inputItems.sumOf { getInputItemTotalWidthDp(it, marginDp) },
        )
        // When the row is wider than the recycler the padding stays at 0 instead of going
        // negative.
        val sidePadding = ((recycler.width - inputGroupWidthPx) / 2).coerceAtLeast(0)
        recycler.setPadding(
            sidePadding,
            recycler.paddingTop,
            sidePadding,
            recycler.paddingBottom,
        )
    }

    private fun getInputItemWidthDp(item: InputItem): Int = when (item) {
        is InputItem.InputCharItem -> item.widthDp
        InputItem.DotItem -> INPUT_DOT_WIDTH_DP
    }

    private fun getInputItemTotalWidthDp(item: InputItem, marginDp: Int): Int =
        getInputItemWidthDp(item) + marginDp * 2

    /**
     * These values match the key rows: nine 2-span province keys make 18, and ten 2-span digit or
     * letter keys make 20.
     */
    private fun getKeyboardSpanCount(): Int {
        return if (state.mode == LicensePlateInputState.PopupMode.PROVINCE) {
            18
        } else {
            20
        }
    }

    /**
     * The unchanged check runs first, so an untouched plate closes without any validation toast.
     * An empty validationMessage means the plate is accepted, and the listener receives fullPlate
     * without normalizing it.
     */
    private fun confirm() {
        if (normalizePlate(state.fullPlate) == initialPlateValue) {
            dismiss()
            return
        }
        val message = state.validationMessage
        if (message.isNotEmpty()) {
            ToastUtils.showToast(message)
            return
        }
        onConfirm.onConfirm(state.fullPlate)
        dismiss()
    }

    /**
     * Any exception from super.show is caught and dropped, and this popup is returned either way,
     * so callers cannot tell from the result whether it appeared.
     */
    override fun show(): BasePopupView {
        try {
            super.show()
        } catch (ignored: Exception) {
        }
        return this
    }

    /**
     * Being sealed lets getInputItemWidthDp handle every case without an else branch.
     */
    sealed class InputItem {
        data class InputCharItem(
            val index: Int,
            val text: String,
            val widthDp: Int,
        ) : InputItem() {
            override fun toString(): String = "Input(index=$index, text=$text, widthDp=$widthDp)"
        }

        object DotItem : InputItem()
    }

    /**
     * spanSize is open so that each subclass can supply it as its own constructor property;
     * getSpanSize reads it through the base type.
     */
    sealed class KeyboardItem(open val spanSize: Int) {
        data class TextItem(
            val key: String,
            val provinceMode: Boolean,
            override val spanSize: Int,
        ) : KeyboardItem(spanSize) {
            override fun toString(): String = "Text(key=$key, provinceMode=$provinceMode, spanSize=$spanSize)"
        }

        data class DeleteItem(override val spanSize: Int) : KeyboardItem(spanSize) {
            override fun toString(): String = "Delete(spanSize=$spanSize)"
        }

        data class ConfirmItem(override val spanSize: Int) : KeyboardItem(spanSize) {
            override fun toString(): String = "Confirm(spanSize=$spanSize)"
        }

        data class SpacerItem(override val spanSize: Int) : KeyboardItem(spanSize) {
            override fun toString(): String = "Spacer(spanSize=$spanSize)"
        }
    }

    inner class LicensePlateInputAdapter :
        BaseQuickAdapter<InputItem, BaseViewHolder>(R.layout.popup_license_plate_input_item) {

        /**
         * Starts at the maximum until renderInput measures the width, and is applied to both the
         * left and right margin of every input cell.
         */
        var inputItemMarginDp: Int = INPUT_ITEM_MAX_MARGIN_DP

        override fun convert(holder: BaseViewHolder, item: InputItem) {
            // The item layout's root must be a TextView, or this cast throws.
            val textView = holder.itemView as TextView
            when {
                item is InputItem.DotItem -> bindDot(textView)
                item is InputItem.InputCharItem -> bindInput(textView, item)
            }
        }

        /**
         * Dot and character cells share one item layout and are recycled into each other, so this
         * resets the drawables, background and click listener left by a character cell.
         */
        private fun bindDot(textView: TextView) {
            textView.text = "·"
            textView.textSize = 20f
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF888C99))
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.background = null
            textView.setOnClickListener(null)
            textView.updateLayoutParams(INPUT_DOT_WIDTH_DP)
        }

        private fun bindInput(textView: TextView, item: InputItem.InputCharItem) {
            // Only cell 7 can show the placeholder, and only while its text equals it, which
            // happens when the seventh character is empty.
            val isNewEnergy = item.index == 7 && item.text == "新能源"
            textView.text = when {
                item.index == 0 -> createProvinceText(item.text)
                isNewEnergy -> "新\n能\n源"
                else -> item.text
            }
            textView.textSize = if (isNewEnergy) 8f else 16f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.gravity = Gravity.CENTER
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isNewEnergy) R.color.color_FF25A854 else R.color.color_FF888C99,
                ),
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The active highlight wins over the placeholder tint, so a focused empty cell 7 shows
            // the active background.
            textView.setBackgroundResource(
                when {
                    isInputActive(item.index) -> R.drawable.f_ffedf6_normal_c12_bg
                    isNewEnergy -> R.drawable.f_f4fff9_normal_c12_bg
                    else -> R.drawable.e_eff0f5_normal_c12_bg
                },
            )
            // Tapping the province cell calls resetMode and any other cell moves the cursor to
            // that index; render() then rebuilds both lists so the highlight and keyboard follow.
            textView.setOnClickListener {
                if (item.index == 0) {
                    YCAnalysisManager.getInstance().trackClick(textView, EVENT_LICENSE_PLATE_PROVINCE_CLICK, pageId = 227)
                    state.resetMode()
                } else {
                    YCAnalysisManager.getInstance().trackClick(textView, EVENT_LICENSE_PLATE_INPUT_CLICK, pageId = 227)
                    state.setCursor(item.index)
                }
                render()
            }
            textView.updateLayoutParams(item.widthDp)
        }

        /**
         * The trailing space is the anchor for the arrow span; if the drawable cannot be loaded,
         * the text stays as the province plus a plain space.
         */
        private fun createProvinceText(province: String): SpannableString {
            val text = "$province "
            val spannable = SpannableString(text)
            val drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_down_b)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannable.setSpan(
                    DrawableSpan(drawable, DensityUtil.dpToPx(3)),
                    text.length - 1,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return spannable
        }

        private fun TextView.updateLayoutParams(widthDp: Int) {
            // Reuses the holder's existing params when present, so the width and margins must be
            // overwritten on every bind.
            val params = (layoutParams as? RecyclerView.LayoutParams)
                ?: RecyclerView.LayoutParams(
                    DensityUtil.dpToPx(widthDp),
                    DensityUtil.dpToPx(42),
                )
            params.width = DensityUtil.dpToPx(widthDp)
            params.height = DensityUtil.dpToPx(42)
            params.leftMargin = DensityUtil.dpToPx(inputItemMarginDp)
            params.rightMargin = DensityUtil.dpToPx(inputItemMarginDp)
            layoutParams = params
        }

        /**
         * Stands in for one character, reserving startMarginPx plus the drawable's width, and
         * draws the drawable vertically centered in the line. getSize leaves fm untouched, so the
         * line height comes from the text alone.
         */
        inner class DrawableSpan(
            private val drawable: Drawable,
            private val startMarginPx: Int,
        ) : ReplacementSpan() {

            override fun getSize(
                paint: Paint,
                text: CharSequence,
                start: Int,
                end: Int,
                fm: Paint.FontMetricsInt?,
            ): Int = startMarginPx + drawable.bounds.width()

            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint,
            ) {
                // Saving and restoring keeps the translation from affecting whatever the canvas
                // draws next.
                canvas.save()
                val spaceHeight = bottom - top
                val drawableHeight = drawable.bounds.height()
                val translateY = top + (spaceHeight - drawableHeight) / 2
                canvas.translate(startMarginPx + x, translateY.toFloat())
                drawable.draw(canvas)
                canvas.restore()
            }
        }
    }

    inner class LicensePlateKeyboardAdapter :
        BaseQuickAdapter<KeyboardItem, BaseViewHolder>(R.layout.popup_license_plate_keyboard_item) {

        override fun convert(holder: BaseViewHolder, item: KeyboardItem) {
            val textView = holder.itemView as TextView
            when (item) {
                is KeyboardItem.TextItem -> bindText(textView, item)
                is KeyboardItem.DeleteItem -> bindDelete(textView)
                is KeyboardItem.ConfirmItem -> bindConfirm(textView)
                is KeyboardItem.SpacerItem -> bindSpacer(textView)
            }
            textView.updateLayoutParams(item)
        }

        private fun bindText(textView: TextView, item: KeyboardItem.TextItem) {
            // Only digit and letter keys can be disabled; they keep their click listener, but the
            // click is ignored apart from a re-render.
            val disabled = !item.provinceMode && !state.isValidKey(item.key)
            textView.text = item.key
            textView.textSize = 15f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(
                this@LicensePlatePopupView.resources.getColor(
                    if (disabled) R.color.color_FFD5D9E3 else R.color.color_FF888C99,
                ),
            )
            textView.setBackgroundResource(R.drawable.license_plate_key_bg)
            textView.setOnClickListener {
                // Picking a province also moves the cursor to cell 1.
                if (item.provinceMode) {
                    state.province = item.key
                    state.setCursor(1)
                } else if (!disabled) {
                    state.inputKey(item.key)
                }
                render()
            }
        }

        private fun bindDelete(textView: TextView) {
            textView.text = createIconText(R.mipmap.icon_delete)
            textView.typeface = Typeface.DEFAULT
            textView.gravity = Gravity.CENTER
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.license_plate_key_bg)
            // Deletion is left to the state; render() then refreshes both the cells and which keys
            // are disabled.
            textView.setOnClickListener {
                state.deleteLast()
                render()
            }
        }

        private fun bindConfirm(textView: TextView) {
            textView.text = "完成"
            textView.textSize = 12f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.setBackgroundResource(R.drawable.f_00a853_normal_c10_bg)
            textView.setOnClickListener { confirm() }
        }

        /**
         * Recycled key holders may carry another key's listener and background, so both are
         * cleared here.
         */
        private fun bindSpacer(textView: TextView) {
            textView.text = ""
            textView.typeface = Typeface.DEFAULT
            textView.background = null
            textView.setOnClickListener(null)
        }

        /**
         * MATCH_PARENT fills the grid cell, so a key's width comes from its span size. Spacers get
         * no side margins so their empty area stays flush, and every item keeps a 5dp gap below.
         */
        private fun TextView.updateLayoutParams(item: KeyboardItem) {
            val params = (layoutParams as? RecyclerView.LayoutParams)
                ?: RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DensityUtil.dpToPx(42),
                )
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            params.height = DensityUtil.dpToPx(42)
            val isSpacer = item is KeyboardItem.SpacerItem
            params.leftMargin = if (isSpacer) 0 else DensityUtil.dpToPx(2)
            params.rightMargin = if (isSpacer) 0 else DensityUtil.dpToPx(2)
            params.bottomMargin = DensityUtil.dpToPx(5)
            layoutParams = params
        }

        private fun createIconText(iconRes: Int): SpannableString {
            // A single space carries the icon as a centered ImageSpan; if the drawable is missing,
            // the key shows a blank space.
            val text = " "
            val spannable = SpannableString(text)
            val drawable = ContextCompat.getDrawable(context, iconRes)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannable.setSpan(
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return spannable
        }

        /**
         * Positions outside the current list count as one span, for example before any list has
         * been set.
         */
        fun getSpanSize(position: Int): Int = data.getOrNull(position)?.spanSize ?: 1
    }

    private companion object {
        /**
         * Width of the separator dot between the first and second plate characters, also counted
         * in the margin calculation.
         */
        const val INPUT_DOT_WIDTH_DP = 3
        /**
         * The minimum gap kept on each side of the input row before margins are shared out.
         */
        const val INPUT_MIN_SIDE_PADDING_DP = 16
        const val INPUT_ITEM_MAX_MARGIN_DP = 4
        const val INPUT_ITEM_MIN_MARGIN_DP = 2

        const val EVENT_LICENSE_PLATE_PROVINCE_CLICK = "a0010022700000000001"
        const val EVENT_LICENSE_PLATE_INPUT_CLICK = "a0010022700000000002"

        /**
         * Ten keys at two spans each fill the 20-column digit row.
         */
        val DIGITS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")

        val LETTER_ROWS = listOf(
            listOf("Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"),
            listOf("A", "S", "D", "F", "G", "H", "J", "K", "L", "Z"),
            listOf("X", "C", "V", "B", "N", "M", "删除", "完成"),
        )

        /**
         * The first three rows of nine keys fill 18 spans each; the short last row is padded by
         * the spacer added in createKeyboardItems.
         */
        val PROVINCE_ROWS = listOf(
            listOf("京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫"),
            listOf("川", "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣"),
            listOf("闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂"),
            listOf("琼", "青", "新", "藏", "完成"),
        )
    }
}
