/*
 * Empty model base that adds nothing to IModel.
 */
package com.torsatro.h5.mvp;

public class BaseModel implements IModel {
}
