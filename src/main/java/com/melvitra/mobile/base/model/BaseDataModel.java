/*
 * Abstract model whose subclasses each report an int item type.
 */
package com.melvitra.mobile.base.model;

public abstract class BaseDataModel {

    public abstract int getItemType();
}
