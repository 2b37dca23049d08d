package com.lorvalix.app.activity.me.sign;

import android.app.Activity;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.netModel.GetMemberInfoModel;

import java.util.Iterator;

class SignManager$4
  implements VolleyReqTask.ReqCallBack
{
  final SignManager this$0;
  final SignManager.OnRequestResultListener val$listener;
  final boolean val$reload;
  final Activity val$activity;
  final boolean val$finish;

  SignManager$4(SignManager manager, SignManager.OnRequestResultListener listener, boolean reload, Activity activity, boolean finish)
  {
    this.this$0 = manager;
    this.val$listener = listener;
    this.val$reload = reload;
    this.val$activity = activity;
    this.val$finish = finish;
  }

  public void onFailure(Object t)
  {
    handleFailure((GetMemberInfoModel)t);
  }

  public void onSuccess(Object t)
  {
    handleSuccess((GetMemberInfoModel)t);
  }

  public void handleSuccess(GetMemberInfoModel t)
  {
    if (t.isSuccess())
    {
      this$0.memberInfo = t.getData();
      Iterator iterator = this$0.memberInfoListeners.iterator();
      while (iterator.hasNext())
      {
        SignManager.OnMemberInfoChangedListener changedListener = (SignManager.OnMemberInfoChangedListener)iterator.next();
        changedListener.onDataChanged(this$0.memberInfo);
      }
      if (this.val$listener != null)
        this.val$listener.onRequestSuccess(this$0.memberInfo);
      // The target opens only when the request is a reload and an activity was given. Every other
      // successful response clears the target, so a later request will not reuse it.
      if ((this.val$reload) && (this.val$activity != null) && (this$0.targetActivity != null))
      {
        if (this$0.targetActivity == CreditActivity.class)
          CreditActivity.startIntent(this.val$activity);
        else if (this$0.targetActivity == SignInActivity.class)
          SignInActivity.startIntent(this.val$activity);
        // The calling activity is finished whenever this branch runs, even if the target matches
        // neither class.
        if (this.val$finish)
          this.val$activity.finish();
      }
      else
      {
        this$0.targetActivity = null;
      }
    }
    if (this.val$listener != null)
      this.val$listener.onRequestFinish();
    // requesting is cleared last, after onRequestFinish, on both the success and the failure path.
    this$0.requesting = false;
  }

  public void handleFailure(GetMemberInfoModel t)
  {
    if (this.val$listener != null)
      this.val$listener.onRequestFinish();
    this$0.requesting = false;
  }
}
