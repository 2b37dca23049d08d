package com.lorvalix.app.widget;

import app.ui.shape.b_2;
import app.ui.shape.c_2;

import android.content.Context;
import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemDecoration extends Y_DividerItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int h_width;
    
    public DividerItemDecoration(Context context,int h_width) {
        super(context);
        this.h_width = h_width;
    }
    
    @Override
    public b_2 getDivider(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                12061, new Class[]{int.class}, b_2.class);
        if (result.isSupported) {
            return (b_2) result.result;
        }
        
        b_2 shapeStateSet = null;
        // A negative position gives a remainder of -1, which matches no case, so null is returned.
        switch (position % 2) {
            //偶数项
            case 0:
                // Even positions build through c(...) and odd positions through b(...). Both use
                // white with the width given in the constructor.
                shapeStateSet = new c_2()
                        .c(true, Color.WHITE, h_width, 0, 0)
                        .a();
                break;
            //奇数项
            case 1:
                shapeStateSet = new c_2()
                        .b(true, Color.WHITE, h_width, 0, 0)
                        .a();
                break;
            
        }
        return shapeStateSet;
    }
}
