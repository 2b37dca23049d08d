/*
 * Downloads a remote PDF into the cache directory and shows it in a horizontally swiping viewer
 * with a title, a back button and a page counter. start() puts the url and title extras that
 * onCreate reads, and only a non-empty url starts initPdfView. The progressDialog field is shared
 * by showDialog and dismissDialog. The spinner goes up before the download and comes down on load,
 * on failure or in onDestroy. downloadFile holds the downloader created for the current url.
 */
package com.lorvalix.app.ui.contract.pdf

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ext.setOnNoRepeatClick
import app.util2.AssetUtils
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import city.plate.PdfDownloader
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ActivityPdfLayoutBinding
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File

/**
 * 阅读PDF文档
 */
class PdfActivity : FragmentActivity() {

    /**
     * Nullable, so every later access, including those in the download callbacks, goes through
     * safe calls.
     */
    var databinding: ActivityPdfLayoutBinding? = null

    private var progressDialog: ProgressDialog? = null

    var downloadFile: DownloadFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setLightStatusBarDefault(this)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_layout)
        databinding?.root?.setBackgroundColor(getColor(R.color.black_1c1c1c_feffff))
        databinding?.root?.findViewById<TextView>(R.id.pdf_title)?.text = title

        databinding?.root?.findViewById<ImageView>(R.id.back)?.let {
            it.setOnNoRepeatClick { view ->
                finish()
            }
        }

        // With a null or empty url, no download starts and the screen shows only the title and the
        // back button.
        if (!url.isNullOrEmpty()) {
            initPdfView(url)
        }

    }

    override fun onDestroy() {
        // The spinner is dismissed before the activity is torn down so that it does not outlive
        // the activity's window.
        dismissDialog()
        super.onDestroy()
        databinding?.unbind()
    }

    /**
     * 显示进行条
     */
    fun showDialog() {
        try {
            // No dialog is shown once the activity is finishing, since its window is going away.
            if (!isFinishing) {
                // This early return means repeated calls never stack a second spinner on a visible
                // one.
                if (progressDialog != null && progressDialog!!.isShowing)
                    return
                progressDialog = ProgressDialog(this@PdfActivity, R.style.progress_dialog)
                progressDialog?.window?.setDimAmount(0.1f)
                progressDialog?.setCancelable(false)
                progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog?.show()
                // This is called after show() so that loading_view replaces the layout
                // ProgressDialog builds when it is first shown.
                progressDialog?.setContentView(R.layout.loading_view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭进度条
     */
    fun dismissDialog() {
        try {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }

    }


    /**
     * 加载pdf
     */
    private fun initPdfView(url: String) {
        try {
            showDialog()
            downloadFile =
                PdfDownloader(this, Handler(), object : DownloadFile.Listener {
                    override fun onSuccess(url: String?, destinationPath: String) {
                        // The spinner is dismissed from the onLoad lambda, not when the
                        // download finishes. onPageChange pages are zero-based, so "1/5" is the
                        // first of five.
                        databinding?.pdfPager?.fromFile(File(destinationPath))?.enableSwipe(true)?.onLoad {
                                dismissDialog()
                            }

                            ?.swipeHorizontal(true)
                            ?.enableDoubletap(false)
                            ?.pageFitPolicy(FitPolicy.WIDTH)

                            ?.onPageChange { page, pageCount ->
                                databinding?.pdfPageCount?.text = "${(page+1)}/$pageCount"
                            }
                            ?.load()

                    }

                    // A failed download only clears the spinner and tells the user to leave and
                    // re-enter, with no retry.
                    override fun onFailure(e: Exception) {
                        dismissDialog()
                        ToastUtils.showToast("加载失败，请退出重新进入")
                    }

                    override fun onProgressUpdate(progress: Int, total: Int) {
                    }
                })
            // The target file sits in cacheDir under a name that AssetUtils derives from the url.
            downloadFile?.download(
                url,
                File(cacheDir, AssetUtils.getFileName(url)).absolutePath
            )

        } catch (e: Exception) {
            // Setup exceptions are only printed, and the user gets no toast for them.
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Either extra may be null, and onCreate treats a null url the same as an empty one.
         */
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

    }

}
