/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class SPCategory implements Serializable {
}
