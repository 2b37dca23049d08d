/*
 * A fragment that gives its base class the scan layout and, once the view is created, looks up the
 * scan button and the recycler list; neither view is read again in this class, and both lateinit
 * fields throw if read before initView runs.
 */
package com.cyderix.tool.scan

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import com.cyderix.tool.R

class ScanCodeFragment : BaseFragment() {
    private lateinit var mScanBtn: TextView
    private lateinit var mRecycler: RecyclerView

    override fun onRequestLayout(): Int {
        return R.layout.scan_code_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mScanBtn = findViewById(R.id.scan_btn)
        mRecycler = findViewById(R.id.scan_recycler)
    }
}
