package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.ListView;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.model.SellMyCarItemModel;
import com.ralvadex.netlib.model.SyncCarRecouseModel;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.sell.SellCarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

  // ---- the older sell screens' own cars (released-car list, sell tab) ----

  /** The released-car list screen, kept while it is open. */
  private static ListView sListView;
  private static Activity sActivity;
  private static Handler sHandler;

  public static void setListView(ListView listView) {
    sListView = listView;
  }

  public static void setActivity(Activity activity) {
    sActivity = activity;
  }

  public static void setHandler(Handler handler) {
    sHandler = handler;
  }

  /** One server car of "my cars" as the flat sell-car model. */
  public static SellCarModel toSellCarModel(SyncCarRecouseModel model) {
    SellCarModel sellCarModel = new SellCarModel();
    new SellMyCarItemModel().new Data().converToCarModel(null, model, sellCarModel);
    return sellCarModel;
  }

  /** A released car's detail page; a car not yet on the server (ucarid 0) opens nothing. */
  public static void openDetail(Context context, SellCarModel model, boolean fromSell) {
    if (model != null && model.getUcarid() > 0) {
      openCarDetail(context, model.getUcarid(), "");
    }
  }

  public static void startCarDetail(Context context, SellCarModel model, boolean fromSell) {
    openDetail(context, model, fromSell);
  }

  public static void openSellCarDetail(Context context, SellCarModel model, boolean fromSell) {
    openDetail(context, model, fromSell);
  }

  public static void openCarInfo(Context context, SellCarModel model, boolean fromSell) {
    openDetail(context, model, fromSell);
  }

  /** A car whose release failed is released again through the sell screen. */
  public static void retryRelease(Context context, SellCarModel model, Handler handler) {
    context.startActivity(new Intent(context, SellCarActivity.class));
  }

  /** Listings per owner phone, for the list's phone headers. */
  public static Map<String, Integer> getPhoneCountMap(List<SellCarModel> list) {
    Map<String, Integer> map = new HashMap<String, Integer>();
    if (list != null) {
      for (SellCarModel model : list) {
        Integer count = map.get(model.getCar_user_phone());
        map.put(model.getCar_user_phone(), count == null ? 1 : count + 1);
      }
    }
    return map;
  }

  public static List<String> getUcarIdList(List<SellCarModel> list) {
    List<String> ids = new ArrayList<String>();
    if (list != null) {
      for (SellCarModel model : list) {
        ids.add(String.valueOf(model.getUcarid()));
      }
    }
    return ids;
  }

  /**
   * The server's cars with the local ones that are not on the server (by ucarid), grouped by owner
   * phone so that each phone's cars stand under one header.
   */
  public static List<SellCarModel> mergeSellCarList(List<SellCarModel> succeeded,
      Map<String, Integer> phoneCountMap, List<SellCarModel> failed, List<String> ucarIdList) {
    List<SellCarModel> result = new ArrayList<SellCarModel>();
    if (succeeded != null) {
      result.addAll(succeeded);
    }
    if (failed != null) {
      for (SellCarModel model : failed) {
        if (ucarIdList == null || !ucarIdList.contains(String.valueOf(model.getUcarid()))) {
          result.add(model);
        }
      }
    }
    Collections.sort(result, new Comparator<SellCarModel>() {
      @Override
      public int compare(SellCarModel a, SellCarModel b) {
        String pa = a.getCar_user_phone();
        String pb = b.getCar_user_phone();
        if (pa == null || pb == null) {
          return pa == pb ? 0 : (pa == null ? 1 : -1);
        }
        return pa.compareTo(pb);
      }
    });
    return result;
  }

  public static List<SellCarModel> mergeSellCarLists(List<SellCarModel> succeeded, List<SellCarModel> failed) {
    return mergeSellCarList(succeeded, getPhoneCountMap(succeeded), failed, getUcarIdList(succeeded));
  }

  /** The first car the review did not pass (status -1, -3 or 6), or null. */
  public static SellCarModel findUnpassedCar(List<SellCarModel> list) {
    if (list != null) {
      for (SellCarModel model : list) {
        int status = model.getOpenStatus();
        if (status == -1 || status == -3 || status == 6) {
          return model;
        }
      }
    }
    return null;
  }
}
