/*
 * Marker interface with no methods; it only bounds BasePresenter's model type.
 */
package com.torsatro.h5.mvp;

public interface IModel {
}
