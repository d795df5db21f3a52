/*
 * Gson type token for a list of FilterGroup, used by getFilters to parse the stored groups.
 */
package com.peltenia.filmme.common;

import com.google.gson.reflect.TypeToken;
import com.peltenia.filmme.model.FilterGroup;

import java.util.List;

public final class FiltersTypeToken extends TypeToken<List<? extends FilterGroup>> {
   FiltersTypeToken() {
   }
}
