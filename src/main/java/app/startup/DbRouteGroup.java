package app.startup;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.contactrecord.ContactRecordService;
import app.footprint.FooterPrintService;
import db.readrecord.ReadRecordService;

/**
 * The "db" route group: the local record services the @Route annotations name, looked up by path
 * (ARouter.getInstance().build("/db/footerPrint").navigation()). arouter-compiler would generate
 * this table from the annotations; here it is added to ARouter after init (addRouteGroup).
 */
public class DbRouteGroup implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/db/contactRecord", RouteMeta.build(RouteType.PROVIDER, ContactRecordService.class, "/db/contactRecord", "db", -1, Integer.MIN_VALUE));
        atlas.put("/db/footerPrint", RouteMeta.build(RouteType.PROVIDER, FooterPrintService.class, "/db/footerPrint", "db", -1, Integer.MIN_VALUE));
        atlas.put("/db/readRecord", RouteMeta.build(RouteType.PROVIDER, ReadRecordService.class, "/db/readRecord", "db", -1, Integer.MIN_VALUE));
    }
}
