package com.lorvalix.app.ui.home.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeTitleModel
import com.lorvalix.app.bean.UnreadCount
import com.lorvalix.app.databinding.HolderHomeSearchTitleBinding
import com.lorvalix.base.mvvm.customview.BaseCustomView

/**
 * Search bar of the home and buy tabs: city, search box (hot hint or the current keyword), clear,
 * picture-mode switch (buy tab, top mode) and message entry with unread count (home tab).
 * Search callback: (keyword, type, keyword type); type 0 opens the search page, any other type
 * searches with the keyword in place.
 */
class HomeSearchTitleView @JvmOverloads constructor(
    context: Context,
    private val cityClick: () -> Unit,
    private val searchClick: (String?, Int?, String?) -> Unit,
    private val modeClick: ((Int, View) -> Unit)? = null,
    private val clearClick: (() -> Unit)? = null
) : BaseCustomView<HolderHomeSearchTitleBinding, HomeTitleModel>(context) {

    companion object {
        /** Last keyword set on any search bar; the bars take it again when their page comes back. */
        private var sSearchText: String? = null

        @JvmStatic
        fun getSearchText(): String? = sSearchText
    }

    /** Hint shown while no keyword is set (the hot word). */
    var searchHint: String? = null
        private set

    /** Keyword now in the bar, null when none. */
    var searchTxt: String? = null
        private set

    private var picMode = 0
    private var topMode = false

    override fun getLayoutId(): Int {
        return R.layout.holder_home_search_title
    }

    override fun initView() {
        super.initView()
        binding.cityTxt.setOnClickListener { cityClick.invoke() }
        binding.clSearch.setOnClickListener { searchClick.invoke(searchTxt, 0, null) }
        binding.searchTxt.setOnClickListener { searchClick.invoke(searchTxt, 0, null) }
        binding.tvSearch.setOnClickListener {
            // With a keyword the search runs in place, without one the search page opens.
            if (TextUtils.isEmpty(searchTxt)) {
                searchClick.invoke(searchHint, 0, null)
            } else {
                searchClick.invoke(searchTxt, 1, null)
            }
        }
        binding.ivClear.setOnClickListener {
            setSearchTxt(null)
            clearClick?.invoke()
        }
        binding.ivMode.setOnClickListener { modeClick?.invoke(picMode, it) }
        binding.ivMode.visibility = View.GONE
        binding.flMsgCount.visibility = View.GONE
        binding.tvMsgCount.visibility = View.GONE
    }

    override fun setDataToView(data: HomeTitleModel) {
        picMode = data.mPicMode
        setHotHintText(data.hotWord)
        if (data.searchWord != null) {
            setSearchTxt(data.searchWord)
        }
        refreshPicMod()
    }

    fun getCityTxt(): String? = binding.cityTxt.text?.toString()

    fun setCity(cityName: String?) {
        binding.cityTxt.text = cityName ?: ""
    }

    fun setHotHintText(hint: String?) {
        searchHint = hint
        if (TextUtils.isEmpty(searchTxt)) {
            binding.searchTxt.text = ""
            binding.searchTxt.hint = hint ?: ""
        }
    }

    fun setSearchTxt(text: String?) {
        searchTxt = text
        sSearchText = text
        if (TextUtils.isEmpty(text)) {
            binding.searchTxt.text = ""
            binding.searchTxt.hint = searchHint ?: ""
            binding.ivClear.visibility = View.GONE
        } else {
            binding.searchTxt.text = text
            binding.ivClear.visibility = View.VISIBLE
        }
    }

    /** Buy tab: the bar carries the picture-mode switch instead of the message entry. */
    fun setTopMode(top: Boolean) {
        topMode = top
        binding.ivMode.visibility = if (top) View.VISIBLE else View.GONE
    }

    fun setPicMode(mode: Int) {
        picMode = mode
    }

    fun refreshPicMod() {
        if (!topMode) {
            return
        }
        binding.ivMode.setImageResource(if (picMode == 2) R.drawable.ic_pic_mode_small else R.drawable.ic_pic_mode_big)
    }

    /** Home tab: shows the message entry. */
    fun showMsgUi() {
        binding.flMsgCount.visibility = View.VISIBLE
    }

    fun setUnreadMessageData(unread: UnreadCount?) {
        val count = unread?.count ?: 0
        if (count > 0) {
            binding.tvMsgCount.visibility = View.VISIBLE
            binding.tvMsgCount.text = if (count > 99) "99+" else count.toString()
        } else {
            binding.tvMsgCount.visibility = View.GONE
        }
    }

    /**
     * While the home header collapses (offsetAbs of maxScroll) the city fades out and the search
     * box moves left into its place.
     */
    fun setMarginLeft(offsetAbs: Int, dis: Int, maxScroll: Int) {
        if (maxScroll <= 0) {
            return
        }
        val fraction = offsetAbs.coerceIn(0, maxScroll).toFloat() / maxScroll
        binding.cityTxt.alpha = 1f - fraction
        val params = binding.clSearch.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = (-binding.cityTxt.width * fraction).toInt()
        binding.clSearch.layoutParams = params
    }
}
