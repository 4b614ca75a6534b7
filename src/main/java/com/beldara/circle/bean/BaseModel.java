/*
 * Empty serializable base type with no fields; subclasses inherit only Serializable.
 */
package com.beldara.circle.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
