/*
 * Shows a swipeable, zoomable gallery of photos whose URLs arrive in the fragment arguments.
 * initParam fills the URL list, then initData attaches a pager adapter that builds one PhotoView
 * per URL and hooks the pager's scroll callback. That callback adds up drag distance and jumps
 * pages in a wrap-around loop once a threshold is passed. Each PhotoView's matrix listener updates
 * isScale, which blocks that paging while an image is zoomed, and a tap toggles the host
 * activity's top and bottom bars.
 */
package com.lorvalix.app.ui.buy.detail.vr

import analytics.AnalyticsParams
import app.ext.loadUrlCenterCrop
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentVrOutsidePreviewBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.photoview.PhotoView
import kotlin.math.abs

/**
 * 外观预览
 */
class VrOutsidePreviewFragment : BaseFragment<FragmentVrOutsidePreviewBinding, VRViewModel>(), PageSetting {

    private var mAdapter: PhotoDisplayPagerAdapter? = null
    private var mCurrentPosition = 0

    //判断图片是否被放大
    var isScale = false
    /**
     * Drag distance accumulated in each direction since the last page change; switching direction
     * resets the other total.
     */
    private var mLeftDistance = 0f
    private var mRightDistance = 0f
    private var mPreviewPhotos = mutableListOf<String>()
    //判断viewpager是否滑动
    private var mIsViewPagerTouch = false
    private var mIsShowOperateBoard = true
    //手势最小滑动距离
    private var mTouchDistance = 50f

    /**
     * With 5 photos at position 0, a drag of more than 50f in this direction wraps to position 4;
     * the jump has no animation.
     */
    private fun scrollToLeft(distanceX: Float, itemCount: Int) {
        mRightDistance = 0f
        mLeftDistance += abs(distanceX)
        if (mLeftDistance > mTouchDistance) {
            // A page change resets the total, so a continuous drag can move several pages, one per
            // 50f of travel.
            mCurrentPosition = if (mCurrentPosition == 0) itemCount - 1 else mCurrentPosition - 1
            mLeftDistance = 0f
            binding.vpVrOutsidePhotoDisplay.setCurrentItem(mCurrentPosition, false)
            mIsViewPagerTouch = true
        }
    }

    private fun scrollToRight(distanceX: Float, itemCount: Int) {
        mLeftDistance = 0f
        mRightDistance += abs(distanceX)
        if (mRightDistance > mTouchDistance) {
            mCurrentPosition = if (mCurrentPosition == itemCount - 1) 0 else mCurrentPosition + 1
            mRightDistance = 0f
            binding.vpVrOutsidePhotoDisplay.setCurrentItem(mCurrentPosition, false)
            mIsViewPagerTouch = true
        }
    }

    /**
     * Only a VRActivity host gets the new visibility; under any other activity just the flag
     * flips.
     */
    private fun switchOperateBoardDisplayStatus() {
        mIsShowOperateBoard = !mIsShowOperateBoard
        val act = activity
        if (act is VRActivity) {
            act.showTopAndBottom(mIsShowOperateBoard)
        }
    }

    override fun initParam() {
        super.initParam()
        // A missing "urls" argument leaves the list empty, so the pager shows nothing.
        arguments?.getStringArrayList("urls")?.let {
            mPreviewPhotos.addAll(it)
        }
    }

    override fun initViewModel(): VRViewModel {
        return ViewModelProvider(this).get(VRViewModel::class.java)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_vr_outside_preview
    }

    override fun initData() {
        mAdapter = PhotoDisplayPagerAdapter()
        binding.vpVrOutsidePhotoDisplay.adapter = mAdapter
        // Keeping every page offscreen means destroyItem is never reached for these photos, so
        // each PhotoView keeps its zoom state.
        binding.vpVrOutsidePhotoDisplay.offscreenPageLimit = mPreviewPhotos.size
        binding.vpVrOutsidePhotoDisplay.setOnScrollAction { e1, distanceX ->
            if (!isScale) {
                val itemCount = mPreviewPhotos.size
                // Paging only reacts when the first callback value outweighs the second in
                // magnitude; a negative first value pages left, otherwise right.
                if (abs(e1) > abs(distanceX)) {
                    if (e1 < 0)
                        scrollToLeft(e1, itemCount)
                    else
                        scrollToRight(e1, itemCount)
                }
            }
        }
        YCAnalysisManager.getInstance().trackExposureWithDefaults(binding.vpVrOutsidePhotoDisplay, 44003, "44")
    }

    inner class PhotoDisplayPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mPreviewPhotos.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            photoView.setOnPhotoTapListener { _, _, _ ->
                //切换显示 头部导航和底部操作面板 状态
                switchOperateBoardDisplayStatus()
            }
            container.addView(photoView)
            // Loading waits for a posted run so the container has its measured width and height
            // for the center crop.
            photoView.post {
                photoView.loadUrlCenterCrop(mPreviewPhotos[position], container.width, container.height)
            }
            // A displayed image width that differs from the container width counts as zoomed;
            // scrolling is ignored until it matches again.
            photoView.setOnMatrixChangeListener { rect ->
                this@VrOutsidePreviewFragment.isScale = (rect.right - rect.left).toInt() != container.width
            }
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun initVariableId(): Int {
        return 3
    }


    /**
     * The page is registered under the same 44004 id as its analytics parameters below.
     */
    override fun registerPageUrl(): String {
        return "44004"
    }

    override fun registerPageProperties(): MutableMap<String, Any?> {
        return AnalyticsParams.buildParamsByPageId(44004)
    }
}
