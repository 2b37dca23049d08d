/*
 * Shows a city list with sticky letter group headers and a side letter bar, and keeps the two in
 * step in both directions. Data comes in through setCityData and setLetterData, which set the view
 * model's live data; observers then fill the adapter, the header decoration and the side bar. The
 * parent SellCarCityFragment supplies the current city and the title entries, read fresh on each
 * use, and is told about item clicks. Calls through mAdapter and mDecoration are skipped until
 * initAdapter has created them.
 */
package com.lorvalix.app.ui.sell.city

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.CityData
import com.lorvalix.app.databinding.FragmentSellCityChooseBinding
import com.lorvalix.app.ui.sell.adapter.SellCarCityAdapter
import com.lorvalix.base_cyderix.widget.index_bar.suspension.SuspensionDecoration

class SellCarCityChooseFragment : BaseFragment<FragmentSellCityChooseBinding, SellCarCityChooseViewModel>(){

    companion object {
        fun newInstance(): SellCarCityChooseFragment {
            val fragment = SellCarCityChooseFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initAdapter and null before that.
     */
    private var mAdapter: SellCarCityAdapter? = null
    private var mDecoration: SuspensionDecoration? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sell_city_choose
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        initAdapter()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each new list goes to both the adapter and the decoration, so the group headers line up
        // with the rows.
        viewModel.cityEvent.observe(this, Observer {
            mAdapter?.setList(it)
            mDecoration?.setmDatas(it)
        })
        viewModel.letterEvent.observe(this, Observer { letter ->
            binding.sbSelectSideBar.setDataResource(letter.toTypedArray())
        })
    }

    fun setCityData(list: List<CityData>) {
        // LiveData's value setter must be called on the main thread.
        viewModel?.cityEvent?.value = list
    }

    fun setLetterData(letterList: List<String>) {
        viewModel.letterEvent.value = letterList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        // If the parent is not a SellCarCityFragment, mSelectId becomes null.
        val city = (parentFragment as? SellCarCityFragment)?.getCurrentCityData()
        mAdapter?.mSelectId = city?.cityCode
        mAdapter?.notifyDataSetChanged()
        autoScrollSelectBrand()
    }

    /**
     * 自动滚动到当前选中城市
     */
    private fun autoScrollSelectBrand() {
        // curIndex stays 0 when the selected code is not in the full list, so the list then
        // scrolls to the top. hasCurrentBrand records whether the selected code is itself a title
        // entry. If it is, the offset is 0. If not, the row is pushed down by the header height so
        // the sticky header does not cover it. For example, selected row 12 with a 30 px header
        // lands 30 px below the top.
        try {
            var curIndex = 0
            var hasCurrentBrand = false
            val selectId: String? = mAdapter?.mSelectId
            val cityTitleList: List<CityData> = cityTitleList
            for (i in cityTitleList.indices) {
                if (cityTitleList[i].cityCode == selectId) {
                    hasCurrentBrand = true
                    break
                }
            }
            val cityList: List<CityData> = viewModel.cityEvent.value ?: mutableListOf()

            for (i in cityList.indices) {
                if (cityList[i].cityCode == selectId) {
                    curIndex = i
                    break
                }
            }

            val finalCurIndex = curIndex
            val finalHasCurrentBrand = hasCurrentBrand
            // The 200 ms delay gives the refresh from notifyDataSetChanged time to lay out before
            // the scroll.
            binding.rvCitySelect.postDelayed(Runnable {
                (binding.rvCitySelect.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(
                        finalCurIndex,
                        if (finalHasCurrentBrand) 0 else mDecoration?.getmTitleHeight() ?: 0
                    )
            }, 200)
        } catch (e: Exception) {
            // Any exception is printed and no scroll is posted.
            e.printStackTrace()
        }
    }

    /**
     * Empty when the parent is not a SellCarCityFragment or returns null.
     */
    private val cityTitleList: List<CityData>
        get() = (parentFragment as? SellCarCityFragment)?.getCityTitleList() ?: mutableListOf()

    /**
     * Highlights the side bar letter for the first visible row by matching its suspensionTag
     * against the title entries. With no match, item 0 is highlighted. For example, a first row
     * tagged "C" and titles A, B, C give setDefItem(2).
     */
    private fun dealScroll(firstVisibleItemPosition: Int) {
        val cityInfo = mAdapter?.data?.getOrNull(firstVisibleItemPosition)
        var position = 0
        val cityTitleList: List<CityData> = cityTitleList
        for (i in cityTitleList.indices) {
            if (cityTitleList[i].suspensionTag == cityInfo?.suspensionTag) {
                position = i
                break
            }
        }
        binding.sbSelectSideBar.setDefItem(position)
    }

    /**
     * Uses the matching title entry's index as the adapter position. An unmatched letter or a null
     * index scrolls to 0. An offset of 0 puts that group's first row at the top.
     */
    private fun onLetterSelect(s: String) {
        var position = 0
        val cityTitleList: List<CityData> = cityTitleList
        for (i in cityTitleList.indices) {
            if (cityTitleList[i].suspensionTag == s) {
                position = cityTitleList[i].index ?: 0
                break
            }
        }
        (binding.rvCitySelect.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

    private fun initAdapter() {
        mAdapter = SellCarCityAdapter()

        binding.rvCitySelect.adapter = mAdapter
        binding.rvCitySelect.layoutManager = LinearLayoutManager(context)
        //悬停标题分组装饰
        val linearLayoutManager = SuspensionDecoration(context, null)
        binding.rvCitySelect.addItemDecoration(linearLayoutManager)
        linearLayoutManager.setHeaderViewCount(0)
        mDecoration = linearLayoutManager
    }

    override fun onClick() {
        super.onClick()
        binding.sbSelectSideBar.setOnStrSelectCallBack({ _, selectStr ->
            onLetterSelect(selectStr)
        })
        // Runs on every scroll step, so the side bar tracks the list as it moves.
        binding.rvCitySelect.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                dealScroll(firstVisibleItemPosition)
            }
        })
        // A tapped item that is not a CityData is passed to the parent as null. All rows are
        // redrawn after the parent's click action.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val cityData = adapter.getItem(position) as? CityData
            (parentFragment as? SellCarCityFragment)?.setCurrentAreaList(cityData)
            (parentFragment as? SellCarCityFragment)?.setClickAction()
            mAdapter?.notifyDataSetChanged()
        }

    }
}
