/*
 * Marker interface with no methods that bounds the presenter types of the base activity and popup.
 */
package com.garratix.manghe.base;

public interface IBasePresenter {
}
