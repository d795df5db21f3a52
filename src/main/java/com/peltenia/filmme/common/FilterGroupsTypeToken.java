/*
 * Gson type token for a list of FilterGroup, used by setFilters to parse incoming filter JSON.
 */
package com.peltenia.filmme.common;

import com.google.gson.reflect.TypeToken;
import com.peltenia.filmme.model.FilterGroup;

import java.util.List;

public final class FilterGroupsTypeToken extends TypeToken<List<? extends FilterGroup>> {
   FilterGroupsTypeToken() {
   }
}
