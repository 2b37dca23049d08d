/*
 * Wires the seven view fields of CompareParameterHolder to views in a layout, and later releases
 * them, through ButterKnife's Finder. bind looks up each id in source and casts the view it finds
 * to the field's declared type, and unbind sets the same seven fields back to null. The holder may
 * use these fields only between the two calls.
 */
package com.lorvalix.app.ui.compare;

import butterknife.ButterKnife;

import com.lorvalix.app.R;

public class CompareParameterHolder$$ViewBinder<T extends CompareParameterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when source has no view with this id, and the quoted field name
        // is passed into that failure so it says which field could not be bound. castView then
        // converts the view to the field's own type, which here is ParamsCompareHeaderLayout.
        target.vLayoutCarParamsCompareHeader = finder.castView(finder.findRequiredView(source, R.id.layout_car_params_compare_header, "field 'vLayoutCarParamsCompareHeader'"), R.id.layout_car_params_compare_header, "field 'vLayoutCarParamsCompareHeader'");
        target.vListCarParamsCompareData = finder.castView(finder.findRequiredView(source, R.id.list_car_params_compare_data, "field 'vListCarParamsCompareData'"), R.id.list_car_params_compare_data, "field 'vListCarParamsCompareData'");
        target.vTxtCarParamsCompareListFloat = finder.castView(finder.findRequiredView(source, R.id.txt_car_params_compare_list_float, "field 'vTxtCarParamsCompareListFloat'"), R.id.txt_car_params_compare_list_float, "field 'vTxtCarParamsCompareListFloat'");
        target.vTxtCarParamsCompareUpFloat = finder.castView(finder.findRequiredView(source, R.id.txt_car_params_compare_up_float, "field 'vTxtCarParamsCompareUpFloat'"), R.id.txt_car_params_compare_up_float, "field 'vTxtCarParamsCompareUpFloat'");
        target.vImgBtnCarParamsCompareLandscapeBack = finder.castView(finder.findRequiredView(source, R.id.imgbtn_car_params_compare_landscape_back, "field 'vImgBtnCarParamsCompareLandscapeBack'"), R.id.imgbtn_car_params_compare_landscape_back, "field 'vImgBtnCarParamsCompareLandscapeBack'");
        target.vLayoutCarParamsCompareEmpty = finder.castView(finder.findRequiredView(source, R.id.layout_car_params_compare_empty, "field 'vLayoutCarParamsCompareEmpty'"), R.id.layout_car_params_compare_empty, "field 'vLayoutCarParamsCompareEmpty'");
        target.vLayoutCarParamsCompareContainer = finder.castView(finder.findRequiredView(source, R.id.layout_car_params_compare_container, "field 'vLayoutCarParamsCompareContainer'"), R.id.layout_car_params_compare_container, "field 'vLayoutCarParamsCompareContainer'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the view tree. After this, only
        // code that checks a field for null first, as setUpFloatVisible does, may touch these
        // fields.
        target.vLayoutCarParamsCompareHeader = null;
        target.vListCarParamsCompareData = null;
        target.vTxtCarParamsCompareListFloat = null;
        target.vTxtCarParamsCompareUpFloat = null;
        target.vImgBtnCarParamsCompareLandscapeBack = null;
        target.vLayoutCarParamsCompareEmpty = null;
        target.vLayoutCarParamsCompareContainer = null;
    }
}
