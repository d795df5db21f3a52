/*
 * Stateless mapper that turns a section index into label text; for example, 2 becomes "Hello world
 * from section: 2".
 */
package com.peltenia.filmme.sections;

import androidx.arch.core.util.Function;

final class LabelMapper implements Function<Integer, String> {
    public static final LabelMapper INSTANCE = new LabelMapper();

    LabelMapper() {
    }

    @Override
    public final String apply(Integer sectionIndex) {
        return "Hello world from section: " + sectionIndex;
    }
}
