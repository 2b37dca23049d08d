package app.util3;

import android.content.Context;

import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

/**
 * Description: 封装对CarDetailContainerActivity的启动请求
 */

public class CarDetailNavigator {

  public static void openCarDetailFromModel(
      Context context, String from, CarListModel carListModel) {
    // A null model is ignored and nothing is started.
    if (carListModel != null) {
      openCarDetail(context, carListModel.getUcarID(), from);
    }
  }

  public static void openCarDetail(Context context, int ucarId, String from) {
    // The id is passed as its decimal string, for example 1234 becomes "1234".
    CarDetailContainerActivity.start(context, String.valueOf(ucarId), "", null);
  }
}
