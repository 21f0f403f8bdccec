/*
 * Serializable id and name pair; both public strings start null.
 */
package com.draviza.mall.entity;

import java.io.Serializable;

public class SchoolEntity implements Serializable {

  public String id;
  public String name;
}
