/*
 * Maps fixed preset names to Android drawable resource ids in three static tables: a digit map, a
 * light leak array and a dust array. The tables are built once when the class is loaded. The
 * getters return those same objects, so the registry keeps no per-instance state, and the single
 * instance is needed only to reach the one non-static getter. Callers pick an asset by map key or
 * by array position. Both arrays start with a "NONE" entry that points at the dust_0 drawable, so
 * position 0 in each list is that choice rather than a numbered preset.
 */
package com.peltenia.filmme.common;

import com.peltenia.filmme.R;

import com.peltenia.filmme.config.FilterChip;
import com.peltenia.filmme.config.FilterItem;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

/**
 * Holds the drawable resources for the digits, the light leak presets and the dust presets.
 */
public final class AssetRegistry {
    /**
     * Sole instance, since the constructor is private. It carries no fields of its own, because
     * all three tables are static. It is needed only for getDigitResources, the one getter that is
     * not static.
     */
    public static final AssetRegistry instance = new AssetRegistry();

    /**
     * This map contains all of the digit resources
     */
    private final static HashMap<String, Integer> digitResources = MapsKt.hashMapOf(TuplesKt.to("0", R.drawable.digit_0),
            TuplesKt.to("1", R.drawable.digit_1),
            TuplesKt.to("2", R.drawable.digit_2),
            TuplesKt.to("3", R.drawable.digit_3),
            TuplesKt.to("4", R.drawable.digit_4),
            TuplesKt.to("5", R.drawable.digit_5),
            TuplesKt.to("6", R.drawable.digit_6),
            TuplesKt.to("7", R.drawable.digit_7),
            TuplesKt.to("8", R.drawable.digit_8),
            TuplesKt.to("9", R.drawable.digit_9),
            TuplesKt.to("apostrof", R.drawable.digit_semi_colon),
            TuplesKt.to("space", R.drawable.dot_digit_space)
    );

    /**
     * An array containing the details of all of the light leak presets
     */
    private final static FilterChip[] lightLeaks = {
            new FilterChip("NONE", R.drawable.dust_0),
            new FilterChip("0", R.drawable.light_leak_0),
            new FilterChip("1", R.drawable.light_leak_1),
            new FilterChip("2", R.drawable.light_leak_2),
            new FilterChip("3", R.drawable.light_leak_3),
            new FilterChip("4", R.drawable.light_leak_4),
            new FilterChip("5", R.drawable.light_leak_5),
            new FilterChip("6", R.drawable.light_leak_6),
            new FilterChip("7", R.drawable.light_leak_7),
            new FilterChip("8", R.drawable.light_leak_8),
            new FilterChip("9", R.drawable.light_leak_9),
            new FilterChip("10", R.drawable.light_leak_10),
            new FilterChip("11", R.drawable.light_leak_11),
            new FilterChip("12", R.drawable.light_leak_12),
            new FilterChip("13", R.drawable.light_leak_13),
            new FilterChip("14", R.drawable.light_leak_14),
            new FilterChip("15", R.drawable.light_leak_15),
            new FilterChip("16", R.drawable.light_leak_16),
            new FilterChip("17", R.drawable.light_leak_17),
            new FilterChip("18", R.drawable.light_leak_18),
            new FilterChip("19", R.drawable.light_leak_19),
            new FilterChip("20", R.drawable.light_leak_20),
            new FilterChip("21", R.drawable.light_leak_21, true),
            new FilterChip("22", R.drawable.light_leak_22, true),
            new FilterChip("23", R.drawable.light_leak_23, true),
            new FilterChip("24", R.drawable.light_leak_24, true),
            new FilterChip("25", R.drawable.light_leak_25, true),
            new FilterChip("26", R.drawable.light_leak_26, true),
            new FilterChip("27", R.drawable.light_leak_27, true),
            new FilterChip("28", R.drawable.light_leak_28, true),
            new FilterChip("29", R.drawable.light_leak_29, true),
            new FilterChip("30", R.drawable.light_leak_30, true),
            new FilterChip("31", R.drawable.light_leak_31, true),
            new FilterChip("32", R.drawable.light_leak_32, true),
            new FilterChip("33", R.drawable.light_leak_33, true),
            new FilterChip("34", R.drawable.light_leak_34, true),
            new FilterChip("35", R.drawable.light_leak_35, true),
            new FilterChip("36", R.drawable.light_leak_36, true),
            new FilterChip("37", R.drawable.light_leak_37, true),
            new FilterChip("38", R.drawable.light_leak_38, true),
            new FilterChip("39", R.drawable.light_leak_39, true),
            new FilterChip("40", R.drawable.light_leak_40, true),
            new FilterChip("41", R.drawable.light_leak_41, true),
            new FilterChip("42", R.drawable.light_leak_42, true),
            new FilterChip("43", R.drawable.light_leak_43, true),
            new FilterChip("44", R.drawable.light_leak_44, true),
            new FilterChip("45", R.drawable.light_leak_45, true),
            new FilterChip("46", R.drawable.light_leak_46, true),
            new FilterChip("47", R.drawable.light_leak_47, true),
            new FilterChip("48", R.drawable.light_leak_48, true),
            new FilterChip("49", R.drawable.light_leak_49, true),
            new FilterChip("50", R.drawable.light_leak_50, true),
            new FilterChip("51", R.drawable.light_leak_51, true),
            new FilterChip("52", R.drawable.light_leak_52, true),
            new FilterChip("53", R.drawable.light_leak_53, true),
            new FilterChip("54", R.drawable.light_leak_54, true),
            new FilterChip("55", R.drawable.light_leak_55, true),
            new FilterChip("56", R.drawable.light_leak_56, true),
            new FilterChip("57", R.drawable.light_leak_57, true),
            new FilterChip("58", R.drawable.light_leak_58, true),
            new FilterChip("59", R.drawable.light_leak_59, true),
            new FilterChip("60", R.drawable.light_leak_60, true),
            new FilterChip("61", R.drawable.light_leak_61, true),
            new FilterChip("62", R.drawable.light_leak_62, true),
            new FilterChip("63", R.drawable.light_leak_63, true),
            new FilterChip("64", R.drawable.light_leak_64, true),
            new FilterChip("65", R.drawable.light_leak_65, true),
            new FilterChip("66", R.drawable.light_leak_66, true),
            new FilterChip("67", R.drawable.light_leak_67, true),
            new FilterChip("68", R.drawable.light_leak_68, true),
            new FilterChip("69", R.drawable.light_leak_69, true),
            new FilterChip("70", R.drawable.light_leak_70, true),
            new FilterChip("71", R.drawable.light_leak_71, true),
            new FilterChip("72", R.drawable.light_leak_72, true),
            new FilterChip("73", R.drawable.light_leak_73, true),
            new FilterChip("74", R.drawable.light_leak_74, true),
            new FilterChip("75", R.drawable.light_leak_75, true),
            new FilterChip("76", R.drawable.light_leak_76, true),
            new FilterChip("77", R.drawable.light_leak_77, true),
            new FilterChip("78", R.drawable.light_leak_78, true),
            new FilterChip("79", R.drawable.light_leak_79, true),
            new FilterChip("80", R.drawable.light_leak_80, true),
            new FilterChip("81", R.drawable.light_leak_81, true),
            new FilterChip("82", R.drawable.light_leak_82, true),
            new FilterChip("83", R.drawable.light_leak_83, true),
            new FilterChip("84", R.drawable.light_leak_84, true),
            new FilterChip("85", R.drawable.light_leak_85, true),
            new FilterChip("86", R.drawable.light_leak_86, true),
            new FilterChip("87", R.drawable.light_leak_87, true),
            new FilterChip("88", R.drawable.light_leak_88, true),
            new FilterChip("89", R.drawable.light_leak_89, true),
            new FilterChip("90", R.drawable.light_leak_90, true),
            new FilterChip("91", R.drawable.light_leak_91, true),
            new FilterChip("92", R.drawable.light_leak_92, true),
            new FilterChip("93", R.drawable.light_leak_93, true),
            new FilterChip("94", R.drawable.light_leak_94, true),
            new FilterChip("95", R.drawable.light_leak_95, true),
            new FilterChip("96", R.drawable.light_leak_96, true),
            new FilterChip("97", R.drawable.light_leak_97, true)

    };


    /**
     * An array containing the details of all of the dust presets
     */
    private final static FilterItem[] dustPresets = {
            new FilterItem("NONE", R.drawable.dust_0, R.drawable.dust_0),
            new FilterItem("1", R.drawable.dust_1, R.drawable.dust_1_preview),
            new FilterItem("2", R.drawable.dust_2, R.drawable.dust_2_preview),
            new FilterItem("3", R.drawable.dust_3, R.drawable.dust_3_preview),
            new FilterItem("4", R.drawable.dust_4, R.drawable.dust_4_preview),
            new FilterItem("5", R.drawable.dust_5, R.drawable.dust_5_preview),
            new FilterItem("6", R.drawable.dust_6, R.drawable.dust_6_preview),
            new FilterItem("7", R.drawable.dust_7, R.drawable.dust_7_preview),
            new FilterItem("8", R.drawable.dust_8, R.drawable.dust_8_preview),
            new FilterItem("9", R.drawable.dust_9, R.drawable.dust_9_preview),
            new FilterItem("10", R.drawable.dust_10, R.drawable.dust_10_preview),
            new FilterItem("11", R.drawable.dust_11, R.drawable.dust_11_preview),
            new FilterItem("12", R.drawable.dust_12, R.drawable.dust_12_preview),
            new FilterItem("13", R.drawable.dust_13, R.drawable.dust_13_preview),
            new FilterItem("14", R.drawable.dust_14, R.drawable.dust_14_preview),
            new FilterItem("15", R.drawable.dust_15, R.drawable.dust_15_preview),
            new FilterItem("16", R.drawable.dust_16, R.drawable.dust_16_preview),
            new FilterItem("17", R.drawable.dust_17, R.drawable.dust_17_preview),
            new FilterItem("18", R.drawable.dust_18, R.drawable.dust_18_preview),
            new FilterItem("19", R.drawable.dust_19, R.drawable.dust_19_preview),
            new FilterItem("20", R.drawable.dust_20, R.drawable.dust_20_preview),
            new FilterItem("21", R.drawable.dust_21, R.drawable.dust_21_preview, true),
            new FilterItem("22", R.drawable.dust_22, R.drawable.dust_22_preview, true),
            new FilterItem("23", R.drawable.dust_23, R.drawable.dust_23_preview, true),
            new FilterItem("24", R.drawable.dust_25, R.drawable.dust_25_preview, true),
            new FilterItem("25", R.drawable.dust_28, R.drawable.dust_28_preview, true),
            new FilterItem("26", R.drawable.dust_29, R.drawable.dust_29_preview, true),
            new FilterItem("27", R.drawable.dust_30, R.drawable.dust_30_preview, true),
            new FilterItem("28", R.drawable.dust_32, R.drawable.dust_32_preview, true),
            new FilterItem("29", R.drawable.dust_34, R.drawable.dust_34_preview, true),
            new FilterItem("30", R.drawable.dust1, R.drawable.dust1_preview, true),
            new FilterItem("31", R.drawable.dust2, R.drawable.dust2_preview, true),
            new FilterItem("32", R.drawable.dust3, R.drawable.dust3_preview, true),
            new FilterItem("33", R.drawable.dust4, R.drawable.dust4_preview, true),
            new FilterItem("34", R.drawable.dust5, R.drawable.dust5_preview, true),
            new FilterItem("35", R.drawable.dust6, R.drawable.dust6_preview, true),
            new FilterItem("36", R.drawable.dust7, R.drawable.dust7_preview, true),
            new FilterItem("37", R.drawable.dust8, R.drawable.dust8_preview, true),
            new FilterItem("38", R.drawable.dust9, R.drawable.dust9_preview, true),
            new FilterItem("39", R.drawable.dust10, R.drawable.dust10_preview),
            new FilterItem("40", R.drawable.dust12, R.drawable.dust12_preview, true),
            new FilterItem("41", R.drawable.dust13, R.drawable.dust13_preview, true),
            new FilterItem("42", R.drawable.dust14, R.drawable.dust14_preview, true),
            new FilterItem("43", R.drawable.dust15, R.drawable.dust15_preview, true),
            new FilterItem("44", R.drawable.dust16, R.drawable.dust16_preview, true),
            new FilterItem("45", R.drawable.dust17, R.drawable.dust17_preview, true),
            new FilterItem("46", R.drawable.dust18, R.drawable.dust18_preview, true),
            new FilterItem("47", R.drawable.dust19, R.drawable.dust19_preview, true),
            new FilterItem("48", R.drawable.dust20, R.drawable.dust20_preview, true),
            new FilterItem("E1", R.drawable.dust_e1, R.drawable.dust_e1_preview, true),
            new FilterItem("E2", R.drawable.dust_e2, R.drawable.dust_e2_preview, true),
            new FilterItem("E3", R.drawable.dust_e3, R.drawable.dust_e3_preview, true),
            new FilterItem("E4", R.drawable.dust_e4, R.drawable.dust_e4_preview, true),
            new FilterItem("E5", R.drawable.dust_e5, R.drawable.dust_e5_preview, true),
            new FilterItem("E6", R.drawable.dust_e6, R.drawable.dust_e6_preview, true),
            new FilterItem("E7", R.drawable.dust_e7, R.drawable.dust_e7_preview, true),
            new FilterItem("E8", R.drawable.dust_e8, R.drawable.dust_e8_preview, true),
            new FilterItem("E9", R.drawable.dust_e9, R.drawable.dust_e9_preview, true),
            new FilterItem("E10", R.drawable.dust_e10, R.drawable.dust_e10_preview, true),
            new FilterItem("F1", R.drawable.dust_f_1, R.drawable.dust_f_1_preview, true),
            new FilterItem("F2", R.drawable.dust_f_2, R.drawable.dust_f_2_preview, true),
            new FilterItem("F3", R.drawable.dust_f_3, R.drawable.dust_f_3_preview, true),
            new FilterItem("F4", R.drawable.dust_f_4, R.drawable.dust_f_4_preview, true),
            new FilterItem("F5", R.drawable.dust_f_5, R.drawable.dust_f_5_preview, true),
            new FilterItem("L1", R.drawable.lomo_dust_1, R.drawable.lomo_dust_1_preview, true),
            new FilterItem("L2", R.drawable.lomo_dust_2, R.drawable.lomo_dust_2_preview, true),
            new FilterItem("L3", R.drawable.lomo_dust_3, R.drawable.lomo_dust_3_preview, true),
            new FilterItem("L4", R.drawable.lomo_dust_4, R.drawable.lomo_dust_4_preview, true),
            new FilterItem("L5", R.drawable.lomo_dust_5, R.drawable.lomo_dust_5_preview, true),
            new FilterItem("L6", R.drawable.lomo_dust_6, R.drawable.lomo_dust_6_preview, true),
            new FilterItem("L7", R.drawable.lomo_dust_7, R.drawable.lomo_dust_7_preview, true),
            new FilterItem("L8", R.drawable.lomo_dust_8, R.drawable.lomo_dust_8_preview, true),
            new FilterItem("L9", R.drawable.lomo_dust_9, R.drawable.lomo_dust_9_preview, true),
            new FilterItem("L10", R.drawable.lomo_dust_10, R.drawable.lomo_dust_10_preview, true),
            new FilterItem("L11", R.drawable.lomo_dust_11, R.drawable.lomo_dust_11_preview, true),
            new FilterItem("L12", R.drawable.lomo_dust_12, R.drawable.lomo_dust_12_preview, true),
            new FilterItem("L13", R.drawable.lomo_dust_13, R.drawable.lomo_dust_13_preview, true),
            new FilterItem("L14", R.drawable.lomo_dust_14, R.drawable.lomo_dust_14_preview, true),
            new FilterItem("L15", R.drawable.lomo_dust_15, R.drawable.lomo_dust_15_preview, true),
            new FilterItem("OLD", R.drawable.dust_old_1, R.drawable.dust_old_1_preview, true),
            new FilterItem("STRIPE", R.drawable.dust_stripe1, R.drawable.dust_stripe1_preview, true)
    };

    /**
     * Private, so no other class can create a registry. The static tables are filled by their
     * initializers at class load, not here, so this constructor has nothing to set up and creating
     * the instance touches no resources.
     */
    private AssetRegistry() {
    }

    /**
     * Returns the digit map, keyed by text, with twelve entries: the strings "0" to "9", plus
     * "apostrof" and "space", each mapped to its drawable id. Looking up the number 207 character
     * by character uses the keys "2", "0" and "7". Any other key, such as "-" or "a", is absent,
     * and HashMap.get returns null for it, which throws if that result is unboxed straight to an
     * int.
     */
    public final HashMap<String, Integer> getDigitResources() {
        // Returns the shared static map itself, not a copy, so a put or remove by any caller
        // changes what every later caller sees, including callers that reach it through the same
        // singleton elsewhere.
        return digitResources;
    }

    /**
     * Returns the dust presets: 81 entries, each built from a label, a drawable id and a preview
     * drawable id, with an optional trailing true. Position 0 is "NONE", which uses dust_0 for
     * both drawables. It is followed by "1" to "48", "E1" to "E10", "F1" to "F5", "L1" to "L15",
     * "OLD" and "STRIPE". The flag is passed for every entry after "20" except "39", so 22 entries
     * use the three-argument form and 59 pass true.
     */
    public final static FilterItem[] getDustPresets() {
        // From "24" on, labels are not drawable numbers: "24" uses dust_25, "25" uses dust_28 and
        // "30" uses dust1. A preset should therefore be taken from its array entry rather than by
        // building a resource name from its label. The array itself is returned, so writing to an
        // element changes the preset list for every caller.
        return dustPresets;
    }

    /**
     * Returns the light leak presets: 99 entries, with "NONE" at position 0 followed by "0" to
     * "97". For every position i from 1 up, the label of the entry is i - 1. Position 22, label
     * "21", is the first to pass the extra true argument, and all 77 entries from there through
     * "97" pass it. The "NONE" entry reuses the dust_0 drawable rather than a light_leak one.
     */
    public final static FilterChip[] getLightLeaks() {
        // Unlike the dust list, each label here matches its light_leak drawable number; for
        // example, "15" uses light_leak_15. Each entry has a single drawable id and no separate
        // preview. The same array instance is handed to every caller, so any change to it is seen
        // everywhere.
        return lightLeaks;
    }
}
