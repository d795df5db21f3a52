/*
 * Declares one query reporting whether something is currently enabled.
 */
package com.peltenia.filmme.common;

public interface Toggle {
    boolean isEnabled();
}
