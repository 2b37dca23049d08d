/*
 * Persists one MoveCityModel in the private SharedPreferences file config_movecity and rebuilds it
 * on demand. Each save overwrites the same six keys, so only the latest model is kept, and save
 * and load must keep their key names paired, including pid stored under movecity_provid.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.netlib.model.MoveCityModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util4.DeviceUtils;

public class MoveCityStorage {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void saveMoveCity(Context mContext, MoveCityModel mov) {
        if (PatchProxy.proxy(new Object[]{mContext, mov}, null, changeQuickRedirect, true, 10436, new Class[]{Context.class, MoveCityModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // mov must be non-null, since its getters are called directly.
        SharedPreferences.Editor editor = mContext.getSharedPreferences("config_movecity", Context.MODE_PRIVATE).edit();
        editor.putInt("movecity_provid", mov.getPid());
        editor.putInt("movecity_cid", mov.getCid());
        editor.putString("movecity_cname", mov.getcName());
        editor.putString("movecity_name", mov.getName());
        editor.putString("movecity_size", mov.getSize());
        editor.putString("movecity_des", mov.getDes());
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public static MoveCityModel loadMoveCity(Context mContext) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mContext}, null, changeQuickRedirect, true, 10437, new Class[]{Context.class}, MoveCityModel.class);
        if (result.isSupported) {
            return (MoveCityModel) result.result;
        }
        SharedPreferences config = mContext.getSharedPreferences("config_movecity", Context.MODE_PRIVATE);
        // Fields never saved read back as the empty string or 0.
        String name = config.getString("movecity_name", "");
        String size = config.getString("movecity_size", "");
        String des = config.getString("movecity_des", "");
        int cid = config.getInt("movecity_cid", 0);
        int provid = config.getInt("movecity_provid", 0);
        String cname = config.getString("movecity_cname", "");
        // The name alone decides presence: when DeviceUtils.isBlankOrNull accepts it, null is
        // returned even if the other fields hold values.
        if (DeviceUtils.isBlankOrNull(name))
            return null;
        MoveCityModel mov = new MoveCityModel();
        mov.setDes(des);
        mov.setName(name);
        mov.setSize(size);
        mov.setCid(cid);
        mov.setPid(provid);
        mov.setcName(cname);
        return mov;
    }
}
