/*
 * Empty base that marks every model here as java.io.Serializable.
 */
package com.peltenia.filmme.model.base;

import java.io.Serializable;

public class SerializableModel implements Serializable {
}
