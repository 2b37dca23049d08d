/*
 * Runs a questionnaire of up to three steps for a car sale order, then opens the sell result page.
 * Question data comes from the launch intent, and initStep turns it into one row list per step. A
 * single QuestionAdapter swaps between those lists as the user moves on. Option taps go through
 * refreshSelectAnswer, which keeps one answer per question in mCommitQuestionInfo, and the footer
 * button calls commitAnswer, which checks the answer count and posts the payload. mCurrStep is the
 * step on screen, mCommitStep is the first step whose answers are still unsent, and both steer the
 * checks and the navigation.
 */
package com.lorvalix.app.ui.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsParams
import app.util4.CipherUtils
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.CommitQuestionInfo
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.QuestionDescStepInfo
import com.lorvalix.app.bean.QuestionMultiItemEntity
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.databinding.ActivitySellcarQuestionLayoutBinding
import com.lorvalix.app.databinding.QuestionFooterLayoutBinding
import com.lorvalix.app.databinding.QuestionHeadLayoutBinding
import com.lorvalix.app.ui.question.adpter.QuestionAdapter
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.widget.CommonDialogNew
import app.data.TaoRemoteDataSource
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.ToastUtils
import java.io.Serializable

public final class CommitQuestionActivity : BaseActivity(), PageSetting {
   private var dataBinding: ActivitySellcarQuestionLayoutBinding? = null
   private var headerLayoutBinding: QuestionHeadLayoutBinding? = null
   private var footerLayoutBinding: QuestionFooterLayoutBinding? = null
   /**
    * Parsed from the "step" extra. It stays null when the extra is missing or has another type,
    * and then every step list stays empty.
    */
   private var mQuestionDescStepInfo: QuestionDescStepInfo? = null
   private var mAdapter: QuestionAdapter? = null
   /**
    * Flattened rows for each step: a title row (type 0) per question, followed by its option rows.
    */
   private var mStep1: ArrayList<QuestionMultiItemEntity> = ArrayList()
   private var mStep2: ArrayList<QuestionMultiItemEntity> = ArrayList()
   private var mStep3: ArrayList<QuestionMultiItemEntity> = ArrayList()
   /**
    * Step shown in the header, from 1 to 3. It can jump from 1 to 3 when step 2 has no questions.
    */
   private var mCurrStep: Int = 1
   /**
    * Counts retries at the last step after a failed commit, so only one automatic retry happens.
    */
   private var mErrorStepCount: Int = 0
   private var mCommitQuestionInfo: CommitQuestionInfo = CommitQuestionInfo()
   private var carResult: SellCarResult? = null
   /**
    * First step whose answers have not yet been committed successfully. isComplete and
    * commitAnswer use it to know how many answers must be pending.
    */
   private var mCommitStep: Int = 1

   override fun onCreate(savedInstanceState: Bundle?) {
      // Set before super.onCreate runs. The layout is then attached here through DataBindingUtil
      // instead.
      isSetBaseContentView = false
      super.onCreate(savedInstanceState)
      dataBinding = DataBindingUtil.setContentView<ActivitySellcarQuestionLayoutBinding>(this, R.layout.activity_sellcar_question_layout)
      initMyData()
      initMyView()
   }

   private fun initMyData() {
      // The extra keys and types match those written by CommitQuestionLauncher.start.
      val stepExtra = intent.getSerializableExtra("step")
      mQuestionDescStepInfo = if (stepExtra is QuestionDescStepInfo) stepExtra else null
      val resultExtra = intent.getSerializableExtra("result")
      val result: SellCarResult? = if (resultExtra is SellCarResult) resultExtra else null
      carResult = result
      // orderId stays null when no SellCarResult was passed.
      mCommitQuestionInfo.orderId = result?.orderId
      mCommitQuestionInfo.type = intent.getIntExtra("type", 0)
      // The stored "clue_phone" config string is encoded with CipherUtils.encryptBase64 before it
      // goes into the payload.
      mCommitQuestionInfo.mobile = CipherUtils.encryptBase64(PrefsStore.getConfigString("clue_phone"))
      initStep(mStep1, mQuestionDescStepInfo?.step1)
      initStep(mStep2, mQuestionDescStepInfo?.step2)
      initStep(mStep3, mQuestionDescStepInfo?.step3)
      mCommitQuestionInfo.detectionTime = mQuestionDescStepInfo?.detectionTime
      mCommitQuestionInfo.detectionAddress = mQuestionDescStepInfo?.detectionAddress
   }

   private fun initMyView() {
      val titleView: TextView? = dataBinding?.root?.findViewById<TextView>(R.id.base_tv_center)
      titleView?.text = "自评车况"
      // The adapter starts on step 1. Later steps replace its data through refreshCurrStep, which
      // keeps the header and footer.
      val adapter = QuestionAdapter(mStep1)
      mAdapter = adapter
      dataBinding?.questionRecycler?.adapter = adapter
      dataBinding?.questionRecycler?.layoutManager = LinearLayoutManager(this)
      headerLayoutBinding = QuestionHeadLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.question_head_layout, null, false))
      headerLayoutBinding?.questionStepNum?.text = mCurrStep.toString()
      headerLayoutBinding?.root?.let { headerRoot ->
         mAdapter?.addHeaderView(headerRoot)
      }

      // When only one of steps 2 and 3 has questions, the total reads 2. When neither has
      // questions, the step counter is hidden.
      if (mStep2.isEmpty() && !mStep3.isEmpty()) {
         headerLayoutBinding?.questionStepTotalNum?.text = "2"
      } else if (mStep2.isEmpty() && mStep3.isEmpty()) {
         headerLayoutBinding?.questionStepNum?.visibility = View.GONE
         headerLayoutBinding?.questionStepTotalNum?.visibility = View.GONE
      }

      footerLayoutBinding = DataBindingUtil.inflate<QuestionFooterLayoutBinding>(layoutInflater, R.layout.question_footer_layout, null, false)
      // The confirm button is the only trigger for a commit.
      footerLayoutBinding?.questionBtnConfirm?.setOnClickListener { commitAnswer() }

      // Only these two ids are routed to the child listener. R.id.two and R.id.three pick the first
      // and second option of a row. A tap on R.id.one goes through the item listener and always
      // takes the first option.
      mAdapter?.addChildClickViewIds(R.id.two, R.id.three)
      // Item clicks also fire for title rows. Only a click whose view id is R.id.one selects
      // anything.
      mAdapter?.setOnItemClickListener { itemAdapter, view, position ->
         if (view.id == R.id.one) {
            val entity = itemAdapter.getItem(position) as QuestionMultiItemEntity
            val text = entity.options?.get(0)
            if (text != null) {
               refreshSelectAnswer(entity, text)
            }
         }
      }
      mAdapter?.setOnItemChildClickListener { itemAdapter, view, position ->
         when (view.id) {
            R.id.two -> {
               val entity = itemAdapter.getItem(position) as QuestionMultiItemEntity
               val text = entity.options?.get(0)
               if (text != null) {
                  refreshSelectAnswer(entity, text)
               }
            }
            R.id.three -> {
               val entity = itemAdapter.getItem(position) as QuestionMultiItemEntity
               val text = entity.options?.get(1)
               if (text != null) {
                  refreshSelectAnswer(entity, text)
               }
            }
         }
      }
      footerLayoutBinding?.root?.let { footerRoot ->
         mAdapter?.addFooterView(footerRoot)
      }

      val backView: ImageView? = dataBinding?.root?.findViewById<ImageView>(R.id.base_iv_left)
      backView?.setOnClickListener { onBackPressed() }
   }

   /**
    * Adds rows to list in order. For a type 2 question with five options, the rows hold options
    * [0,1], [2,3] and [4]. Any other type gets one row per option. A null descList or null options
    * adds nothing past the title row.
    */
   private fun initStep(list: ArrayList<QuestionMultiItemEntity>, descList: List<QuestionDescStepInfo.QuestionDesc>?) {
      if (descList != null) {
         for (desc in descList) {
            val titleEntity = QuestionMultiItemEntity(0)
            titleEntity.title = desc.questionText
            titleEntity.questionId = desc.questionId
            list.add(titleEntity)
            val options = desc.options
            if (options != null) {
               if (desc.type == 2) {
                  // Type 2 questions show their options two per row
                  for (i in options.indices step 2) {
                     val entity = QuestionMultiItemEntity(desc.type)
                     entity.questionId = desc.questionId
                     entity.options = arrayListOf(options[i])
                     if (i + 1 < options.size) {
                        entity.options?.add(options[i + 1])
                     }

                     list.add(entity)
                  }
               } else {
                  for (option in options) {
                     val entity = QuestionMultiItemEntity(desc.type)
                     entity.questionId = desc.questionId
                     entity.options = arrayListOf(option)
                     list.add(entity)
                  }
               }
            }
         }
      }
   }

   // Answers of steps whose commit failed are still pending, so they count towards the last step
   private fun isComplete(step1Size: Int, step2Size: Int, step3Size: Int): Boolean {
      // questions.size counts distinct answered questions, because refreshSelectAnswer keeps one
      // answer per questionId.
      val questions = mCommitQuestionInfo.questions
      // Answers are kept after a failed commit, so each step whose commit failed adds its question
      // count. For example, at step 3 after a successful step 1 and a failed step 2, mCommitStep
      // is 2 and steps 2 and 3 must be answered.
      return if (mCommitStep != 1) {
         if (mCommitStep != 2) {
            questions != null && step3Size == questions.size
         } else {
            questions != null && step2Size + step3Size == questions.size
         }
      } else {
         // At step 3 when no earlier commit succeeded, all three step counts must be answered. For
         // example, 4 + 3 + 2 questions need 9 answers.
         questions != null && step1Size + step2Size + step3Size == questions.size
      }
   }

   /**
    * The caller has already set mCurrStep as needed, because this always adds one to it.
    */
   private fun refreshCurrStep(list: MutableList<QuestionMultiItemEntity>?) {
      mCurrStep++
      headerLayoutBinding?.questionStepNum?.text = mCurrStep.toString()
      mAdapter?.setList(list)
   }

   private fun commitAnswer() {
      // Sizes count questions, not rows, so they are comparable with the number of recorded
      // answers.
      val step1Size = mQuestionDescStepInfo?.step1?.size ?: 0
      val step2Size = mQuestionDescStepInfo?.step2?.size ?: 0
      val step3Size = mQuestionDescStepInfo?.step3?.size ?: 0

      val complete: Boolean
      // At step 1, only step 1 answers can be pending. At step 2, step 1 answers are still counted
      // when mCommitStep is 1, meaning the step 1 commit failed.
      if (mCurrStep != 2) {
         if (mCurrStep != 3) {
            val questions = mCommitQuestionInfo.questions
            complete = questions != null && step1Size == questions.size
         } else {
            complete = isComplete(step1Size, step2Size, step3Size)
         }
      } else if (mCommitStep == 1) {
         val questions = mCommitQuestionInfo.questions
         complete = questions != null && step1Size + step2Size == questions.size
      } else {
         val questions = mCommitQuestionInfo.questions
         complete = questions != null && step2Size == questions.size
      }

      val questions = mCommitQuestionInfo.questions
      // An empty or incomplete answer list shows a toast and sends nothing.
      if (questions != null && !questions.isEmpty() && complete) {
         // Fails with a NullPointerException if no cached data source exists.
         val dataSource = TaoRemoteDataSource.cachedInstance!!
         // The disposable goes into mDisposable, which is held by the base activity.
         mDisposable.add(
            dataSource.commitAnswer(mCommitQuestionInfo)
               .compose(RxTransformers.applyObservableSchedulers())
               .compose(RxTransformers.unwrapBooleanResponses())
               .subscribe(
                  {
                     // The success handler clears the sent answers and advances mCommitStep to the
                     // next step that has questions, so later checks count only new answers.
                     if (mCurrStep == 1) {
                        val firstAnswer = mCommitQuestionInfo.questions?.firstOrNull { answer -> answer.questionId == "1" }
                        // If question "1" was answered with value "1", the remaining steps are
                        // skipped and the result page opens.
                        if (firstAnswer?.value == "1") {
                           goSellBackActivity()
                        } else if (!mStep2.isEmpty()) {
                           mCommitStep++
                           mCommitQuestionInfo.questions?.clear()
                           refreshCurrStep(mStep2)
                        } else if (!mStep3.isEmpty()) {
                           mCommitStep = 3
                           mCommitQuestionInfo.questions?.clear()
                           // Set to 2 so that refreshCurrStep raises it to 3, and step 3 logic
                           // then applies to these rows.
                           mCurrStep = 2
                           refreshCurrStep(mStep3)
                        } else {
                           goSellBackActivity()
                        }
                     } else if (mCurrStep == 2) {
                        if (!mStep3.isEmpty()) {
                           mCommitStep = 3
                           mCommitQuestionInfo.questions?.clear()
                           refreshCurrStep(mStep3)
                        } else {
                           goSellBackActivity()
                        }
                     } else {
                        goSellBackActivity()
                     }

                     // When step 2 was skipped, step 3 shows as 2 to match the total of 2 set in
                     // initMyView.
                     headerLayoutBinding?.questionStepNum?.text = (if (mStep2.isEmpty() && mCurrStep == 3) 2 else mCurrStep).toString()
                  },
                  { _: Throwable ->
                     dismissProgressDialog()
                     // On failure keep the answers and move on; the last step retries once
                     if (mCurrStep == 1) {
                        // On failure the answers and mCommitStep stay as they were, so the next
                        // commit sends these answers again with the new ones.
                        val firstAnswer = mCommitQuestionInfo.questions?.firstOrNull { answer -> answer.questionId == "1" }
                        if (firstAnswer?.value == "1") {
                           goSellBackActivity()
                        } else if (!mStep2.isEmpty()) {
                           refreshCurrStep(mStep2)
                        }
                     } else if (mCurrStep == 2) {
                        if (!mStep3.isEmpty()) {
                           refreshCurrStep(mStep3)
                        }
                     } else if (mErrorStepCount == 0) {
                        // The retry starts asynchronously, so the counter is already 1 when its
                        // result arrives, and a second failure opens the result page.
                        commitAnswer()
                        mErrorStepCount++
                     } else {
                        goSellBackActivity()
                     }
                  },
                  {
                     // The success handler does not hide the progress dialog. It is hidden here on
                     // completion, or in the error handler.
                     dismissProgressDialog()
                  },
                  {
                     // Shown on subscription, before the request is made.
                     showProgressDialog()
                  }
               )
         )
      } else {
         ToastUtils.showToast("还有车况未确认喔~")
      }
   }

   private fun refreshSelectAnswer(entity: QuestionMultiItemEntity, text: QuestionDescStepInfo.LabelText) {
      // Tapping an option that is already selected changes nothing.
      if (!text.isSelect) {
         val data = mAdapter?.data
         if (data != null) {
            // A type 2 question can span several rows, so every row with the same questionId is
            // cleared. This makes the choice single-select across rows.
            val sameQuestionItems = ArrayList<QuestionMultiItemEntity>()
            for (item in data) {
               if ((item as QuestionMultiItemEntity).questionId == entity.questionId) {
                  sameQuestionItems.add(item)
               }
            }

            for (item in sameQuestionItems) {
               val options = item.options
               if (options != null) {
                  for (option in options) {
                     option.isSelect = false
                  }
               }
            }
         }

         val questions = mCommitQuestionInfo.questions
         val isEmpty: Boolean = questions == null || questions.isEmpty()

         if (!isEmpty) {
            // The answer is replaced if present and appended otherwise, so each question has
            // exactly one entry.
            val answer = mCommitQuestionInfo.questions!!.firstOrNull { it.questionId == entity.questionId }
            if (answer == null) {
               val currentQuestions = mCommitQuestionInfo.questions
               if (currentQuestions != null) {
                  val newAnswer = CommitQuestionInfo.Answer()
                  // A null id or value is stored as an empty string.
                  newAnswer.questionId = entity.questionId ?: ""
                  newAnswer.value = text.value ?: ""
                  currentQuestions.add(newAnswer)
               }
            } else {
               answer.value = text.value ?: ""
            }
         } else {
            val newAnswer = CommitQuestionInfo.Answer()
            newAnswer.questionId = entity.questionId ?: ""
            newAnswer.value = text.value ?: ""
            mCommitQuestionInfo.questions = arrayListOf(newAnswer)
         }

         text.isSelect = true
         // The whole list is redrawn, because the cleared options may sit on other rows.
         mAdapter?.notifyDataSetChanged()
      }
   }

   private fun goSellBackActivity() {
      val intent = Intent(this, ContainerActivity::class.java)
      intent.putExtra("fragment", FragmentSellCarResult::class.java.name)
      // carResult may be null here. "fromPage" carries the same page id that registerPageUrl
      // returns.
      intent.putExtra("bundle", bundleOf("result" to carResult, "fromPage" to "21701"))
      startActivity(intent)
      // The questionnaire is closed, so back navigation from the result page does not return to
      // it.
      finish()
   }

   private fun showExitDialog() {
      val model = DialogConfigModel(
         "确定放弃自评车况吗？", "自评车况可更快获得评估价格哦", "取消", "确定"
      )
      // Confirming opens the result page and also runs the default back behaviour of the base
      // class.
      model.confirmClick = {
         goSellBackActivity()
         super.onBackPressed()
      }
      val dialog = CommonDialogNew(this, model)
      DialogBuilder.PopupBuilder(this).withContent(dialog).show()
   }

   /**
    * Both the system back and the header back icon only open the exit dialog.
    */
   override fun onBackPressed() {
      showExitDialog()
   }

   override fun registerPageUrl(): String {
      return "21701"
   }

   override fun registerPageProperties(): Map<String, Any> {
      return AnalyticsParams.buildParamsByPageId(21701)
   }

   companion object CommitQuestionLauncher {
      /**
       * result may be null, and initMyData then leaves orderId unset. If type is omitted on the
       * receiving side, it reads as 0.
       */
      fun start(context: Context, stepInfo: QuestionDescStepInfo, result: SellCarResult?, type: Int) {
         val intent = Intent(context, CommitQuestionActivity::class.java)
         intent.putExtra("step", stepInfo as Serializable)
         intent.putExtra("result", result as Serializable?)
         intent.putExtra("type", type)
         context.startActivity(intent)
      }
   }
}
