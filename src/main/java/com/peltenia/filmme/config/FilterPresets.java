package com.peltenia.filmme.config;

import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;

/**
 * Provides predefined filter configurations and presets for the FilmMe app.
 */
public class FilterPresets {
    
    /**
     * Creates the default "All Filters" category with predefined attributes.
     * 
     * @return FilterGroup configured with default "All Filters" settings
     */
    public static FilterGroup createDefaultFilter() {
        // Each call builds a new group, so changing the result does not affect later calls.
        FilterGroup filter = new FilterGroup();
        filter.setName("All Filters");
        filter.setBackground("#000000");
        filter.setColor("#ffffff");
        filter.setSelected(true);
        return filter;
    }
    
    /**
     * Creates a "None" LUT filter which represents no color correction.
     * 
     * @return FilterItem representing a neutral, no-op color transformation
     */
    public static FilterItem createNoneLut() {
        FilterItem lut = new FilterItem();
        lut.setName("NONE");
        lut.setBackground("#000000");
        lut.setColor("#ffffff");
        // Same file name as the fallback in getLutTag. Keep them in sync.
        lut.setLookup("lookup_none.png");
        lut.setSelected(true);
        return lut;
    }

    /**
     * Generates the effect tag string for the specified LUT filter.
     * <p>
     * If the filter is not selected, returns the tag for the "none" lookup
     * (neutral filter).
     * </p>
     * 
     * @param filterItem The FilterItem to generate the effect tag for
     * @return Formatted effect tag string
     */
    public static String getLutTag(FilterItem filterItem) {
        // A selected item with lookup "a.png" gives "@adjust lut a.png". An unselected one gives
        // "@adjust lut lookup_none.png". A null filterItem throws.
        return "@adjust lut " + (filterItem.getSelected() ? filterItem.getLookup() : "lookup_none.png");
    }
    
}
