package com.lorvalix.app.activity.me.sign;

import android.content.Context;

import com.ralvadex.netlib.model.MemberInfoModel;

class SignManager$3
  implements SignManager.OnRequestResultListener
{
  final SignManager this$0;
  final Context val$context;
  final boolean val$flag;
  final String val$missionId;

  SignManager$3(SignManager manager, Context context, String missionId, boolean flag)
  {
    this.this$0 = manager;
    this.val$context = context;
    this.val$missionId = missionId;
    this.val$flag = flag;
  }

  public void onRequestFinish()
  {
  }

  public void onRequestSuccess(MemberInfoModel result)
  {
    // Missions are recorded only when the response charged coins, using the fixed user id "userId"
    // and a cap of 2.
    if (result.getChargedCoinNumber() > 0)
      this$0.handleMission(this.val$context, "userId", this.val$missionId, result, 2, this.val$flag);
  }
}
