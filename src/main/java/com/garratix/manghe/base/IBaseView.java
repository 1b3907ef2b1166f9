/*
 * Empty marker interface; BaseRecyclerViewContracat.IView extends it to type the list views.
 */
package com.garratix.manghe.base;

public interface IBaseView {
}
