/*
 * A view model for booking a store appointment. setAppointForm takes the form, pre-fills the
 * surname and sex from saved preferences and the phone from the stored mobile. getLocalStore and
 * commit both read that form, so setAppointForm has to run before them. getLocalStore copies the
 * nearby store into the form and publishes it, and parseOtherExp routes that request's errors.
 * commit submits the form, saves "surname-sex" for the next pre-fill, opens the success screen and
 * finishes.
 */
package com.lorvalix.app.ui.mine.appoint

import android.app.Application
import android.os.Bundle
import android.os.Message
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.command.BindingCommand
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.BuyCarCity
import app.util3.ToastUtils
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class Appoint2StoreViewModel(context: Application, remote: CarDataRepository) :
    TaoToolbarViewModel(context, remote) {
    /**
     * Stays null until setAppointForm is called; every write to it uses a safe call.
     */
    private var appointForm: AppointForm? = null
    private var userName = ObservableField("")
    private var phone = ObservableField("")
    private var isAgree = false
    var time = ObservableField("")
    var agree = ObservableInt(R.drawable.ic_uncheck)
    /**
     * These hold drawable ids rather than booleans. Man starts checked, which matches the default
     * sex of 1.
     */
    val man = ObservableInt(R.drawable.ic_checked)
    val women = ObservableInt(R.drawable.ic_uncheck)

    class AppointUcEvents {
        var timeClickEvent = SingleLiveEvent<Boolean>()
        var goAgreeEvent = SingleLiveEvent<Boolean>()
    }

    val AppointUc =AppointUcEvents()

    // Request flag used to route errors of the nearby store lookup
    private val GET_LOCAL_STORE = 1
    val localStoreEvent: SingleLiveEvent<VehicleDetailsModel.Store> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<VehicleDetailsModel.Store>()
    }

    fun rightTextOnClick() {
    }

    fun getAppointForm(): AppointForm? {
        return appointForm
    }

    /**
     * The saved preference has the form "surname-sex". For example, "Li-2" splits into surname
     * "Li" and sex 2, which checks the women icon and puts both values into the form and userName.
     */
    fun setAppointForm(appointForm: AppointForm?) {
        this.appointForm = appointForm
        // The parameter and this.appointForm are the same object here, so both assignments land on
        // the same form.
        appointForm?.page = "9000"
        this.appointForm?.eventId = "a0010900000000000000"
        val temp = PrefsStore.getConfigString("appoint_info")
        if (temp.isNotEmpty()) {
            val users = temp.split("-")
            val surname = users[0]
            val sex = users[1]

            this.appointForm?.sex = sex.toInt()
            if (sex.toInt() == 2) {
                man.set(R.drawable.ic_uncheck)
                women.set(R.drawable.ic_checked)
            }
            this.appointForm?.surname = surname
            userName.set(surname)
        } else {
            this.appointForm?.sex = 1
        }
        phone.set(PrefsStore.getUserMobile())
    }

    fun getLocalStore() {
        // deliverCityId falls back to an empty string when it is null. On success the store id,
        // name and city area are written into the form before localStoreEvent fires, so observers
        // see a form that is already updated.
        addHasDataRequest(model
            .selectNearByCar(
                hashMapOf("cid" to BuyCarCity.getBuyCarCityId(),
                "ucarId" to appointForm?.ucarId,
                "deliverCityId" to (appointForm?.deliverCityId?:"")
                ) as Map<String, Any>
            ),
            false,
            GET_LOCAL_STORE,
            callBack = { t ->
                appointForm?.storeId = t.StoreId.toString()
                appointForm?.storeName = t.StoreName
                appointForm?.deliverCityId = t.cityAreaId
                localStoreEvent.value = t
            })
    }

    fun getUserName(): ObservableField<String> {
        return userName
    }

    fun setUserName(userName: ObservableField<String>) {
        this.userName = userName
    }

    fun getPhone(): ObservableField<String> {
        return phone
    }

    fun setPhone(phone: ObservableField<String>) {
        this.phone = phone
    }

    /**
     * Returns true to mark a store-lookup error as handled. An HttpException, or a form with no
     * store name yet, gives 3. If a store name is already set from an earlier lookup, the result
     * is 2. Other request types go to the superclass.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestType: Int, flag: String) : Boolean {
        if (requestType == GET_LOCAL_STORE) {
            val store = throwable.cause
            if (store is HttpException) {
                emptyOrErrorEvent.value = 3
                return true
            }

            if (this.appointForm?.storeName.isNullOrEmpty()) {
                emptyOrErrorEvent.setValue(3)
                return true
            }

            emptyOrErrorEvent.setValue(2)
            return true
        }

        return super.parseOtherExp(throwable, requestType, flag)
    }

    var timeClickCommand = BindingCommand<Any>({
            AppointUc.timeClickEvent!!.value = true
    })
    var goAgreeCommand = BindingCommand<Any>({
            AppointUc.goAgreeEvent!!.call()
    })

    /**
     * The dialog is dismissed on both paths. On success the order is: save the surname and sex to
     * preferences, open the success screen, post a Message with what 1019 on the default EventBus,
     * then finish.
     */
    fun commit() {
        showDialog()

        addSubscribe(model
            .commitAppoint(this.appointForm)
            .compose(RxTransformers.applyObservableSchedulers())
            .compose(RxTransformers.unwrapResponses())
            .subscribe(Consumer {
                dismissDialog()
                PrefsStore.saveConfigString("appoint_info", "${userName.get()}-${getAppointForm()?.sex}")
                goSuccess(it)
                val event = Message.obtain()
                event.what = 1019
                EventBus.getDefault().post(event)

                uc.finishEvent!!.call()
            }, Consumer {
                dismissDialog()
                parseThrowable(it)
            }))
    }

    /**
     * Passes the server result under "result" and the form's ucarId under "ucarid" to the
     * container activity that hosts AppointSuccessFragment.
     */
    private fun goSuccess(result : AppointStoreResult) {
        val bundle = Bundle()
        bundle.putSerializable("result", result)
        bundle.putString("ucarid", this.appointForm?.ucarId)

        startContainerActivity(AppointSuccessFragment::class.java.name, bundle)
    }

    /**
     * Checks only that userName and time are non-empty, showing a toast for whichever is missing
     * first. It does not consult isAgree or phone.
     */
    fun canCommit(): Boolean {
        if (userName!!.get().isNullOrEmpty()) {
            ToastUtils.showToast("称呼应为1-3个汉字")
            return false
        }

        if (time!!.get().isNullOrEmpty()) {
            ToastUtils.showToast("请选择到店时间")
            return false
        }

        return true
    }

    var selectManCommand= BindingCommand<Boolean>({
    })

    var selectWomenCommand= BindingCommand<Boolean>({
        // The sex is written only when it is not already 2, but the icons are reset either way.
        val v = if (appointForm?.sex == 2) { true } else { false }
        if (!v) { appointForm?.sex = 2 }
        man.set(R.drawable.ic_uncheck)
        women.set(R.drawable.ic_checked)
    })

    var agreeCommand = BindingCommand<Boolean>({
        // isAgree and the agree drawable are flipped together, so the icon always mirrors the
        // flag.
        isAgree = !isAgree
        if (isAgree) {
            agree.set(R.drawable.ic_checked)
        } else {
            agree.set(R.drawable.ic_uncheck)
        }
    })
}
