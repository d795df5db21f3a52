/*
 * Gson type token for a list of FilterItem, used by getFavoriteFilters to parse stored favorites.
 */
package com.peltenia.filmme.common;

import com.google.gson.reflect.TypeToken;
import com.peltenia.filmme.model.FilterItem;

import java.util.List;

public final class FavoriteFiltersTypeToken extends TypeToken<List<? extends FilterItem>> {
   FavoriteFiltersTypeToken() {
   }
}
