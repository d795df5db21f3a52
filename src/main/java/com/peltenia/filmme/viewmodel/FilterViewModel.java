/*
 * Holds filter-screen and camera-screen state as plain fields with getters and setters, plus two
 * queries over the filters list. getAvailableFilters flags each filter that shares a lookup with a
 * favourite from preferences as premium. getFiltersByCategory builds one category's list headed by
 * a none entry and marks the selected filter by name. Both read filters, and the second also reads
 * selectedFilter, so setFilters and setSelectedFilter must come first.
 */
package com.peltenia.filmme.viewmodel;

import androidx.lifecycle.ViewModel;

import com.peltenia.filmme.config.FilterPresets;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ViewModel {

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Package-private, like timestamp and selectedFilter, so classes in this package can read or
     * write it without the accessors.
     */
    String query;

    public List<FilterItem> getFilters() {
        return filters;
    }

    private List<FilterItem> filters;
    private List<FilterGroup> categories;

    public List<FilterGroup> getCategories() {
        return categories;
    }
    private String label = "";

    public int getIndex() {
        return index;
    }
    /**
     * index starts at 0 and label at empty; their setters accept any value unchecked.
     */
    private int index = 0;
    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    long timestamp = 0;

    public boolean isLocked() {
        return locked;
    }

    private boolean locked = false;

    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    public boolean isExpanded() {
        return expanded;
    }

    private boolean expanded = false;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setCategories(List<FilterGroup> categories) {
        this.categories = categories;
    }

    public FilterItem getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(FilterItem filter) {
        selectedFilter = filter;
    }

    FilterItem selectedFilter;

    /**
     * Mutates the shared FilterItem objects in filters and returns the favourites list, not the
     * flagged filters. Matching compares lookups with equals, so a filter with a null lookup
     * throws. The inner break stops at the first match, and a filter with no match keeps whatever
     * premium value it already had.
     */
    public List<FilterItem> getAvailableFilters() {
        List<FilterItem> purchases = com.peltenia.filmme.common.AppPreferences.getInstance().getFavoriteFilters();
        for (FilterItem filterItem: filters) {
            for (FilterItem iapItem: purchases) {
                if (filterItem.getLookup().equals(iapItem.getLookup())) {
                    filterItem.setPremium(true);
                    break;
                }
            }
        }
        return purchases;
    }

    public List<FilterItem> getFiltersByCategory(String category) {
        List<FilterItem> result = new ArrayList<>();

        // A fresh none entry heads every result, tagged with the requested category so it groups
        // with the rest.
        FilterItem none = FilterPresets.createNoneLut();
        none.setType(category);
        result.add(none);
        for(FilterItem filter: filters) {
            // Each matching filter's selected flag is rewritten by name comparison, and
            // selectedFilter must be non-null once any filter matches. Example: a category with
            // two filters whose second name equals the selected one returns none, first (not
            // selected), second (selected).
            if (filter.getType().equals(category)) {
                filter.setSelected(filter.getName().equals(selectedFilter.getName()));
                result.add(filter);
            }
        }
        return result;
    }

    public void onCategorySelected(FilterGroup category) {

    }

    public void onPositionChanged(int position) {
    }
    public void setFilters(List<FilterItem> filters) {
        this.filters = filters;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Camera screen state: premium, photo or video mode, the recording and its time, the capture
     * delay in ms and the live filter config.
     */
    private boolean premium;
    private boolean videoMode;
    private boolean recordingPaused;
    private String recordPath;
    private int recordTime;
    private long timerDelay;
    private String filterConfig;

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public boolean isRecordingPaused() {
        return recordingPaused;
    }

    public void setRecordingPaused(boolean recordingPaused) {
        this.recordingPaused = recordingPaused;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public long getTimerDelay() {
        return timerDelay;
    }

    public void setTimerDelay(long timerDelay) {
        this.timerDelay = timerDelay;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public void setFilterConfig(String filterConfig) {
        this.filterConfig = filterConfig;
    }
}
