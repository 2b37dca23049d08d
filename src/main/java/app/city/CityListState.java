/*
 * Carries a nullable list of DeliverCityEntity as a PinyinIndexItem whose target is always the
 * empty string and whose label is always shown; the list is read and replaced through the public
 * field or its accessors.
 */
package app.city;

import baseindex.PinyinIndexItem;

import com.lorvalix.app.bean.DeliverCityEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityListState extends PinyinIndexItem {

    @Nullable
    public List<DeliverCityEntity> cities;

    @Nullable
    public final List<DeliverCityEntity> getCities() {
        return cities;
    }

    public final void setCities(@Nullable List<DeliverCityEntity> cities) {
        this.cities = cities;
    }

    @Override
    @NotNull
    public String getTarget() {
        return "";
    }

    @Override
    public boolean showLabel() {
        return true;
    }
}
