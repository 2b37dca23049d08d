/*
 * Orders CityData items by the uppercased first letter of citySpell, so same-letter items compare
 * equal.
 */
package com.lorvalix.app.ui.sell.city

import com.lorvalix.app.bean.CityData
import java.util.Locale

//按拼音首字母排序，拼音为空的排在前面
class CitySpellComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val headerO1Str = (o1 as CityData).citySpell?.let { it.take(1).uppercase(Locale.ROOT) }
        val headerO2Str = (o2 as CityData).citySpell?.let { it.take(1).uppercase(Locale.ROOT) }
        // compareValues puts a null spell first; an empty spell gives an empty key, which also
        // sorts first.
        return compareValues(headerO1Str, headerO2Str)
    }
}
