/*
 * Empty generic marker type; T is declared but no member uses it.
 */
package com.garratix.service.base;

import java.io.Serializable;

public class BaseRequestEntity<T> implements Serializable {
}
