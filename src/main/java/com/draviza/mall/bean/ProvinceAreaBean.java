/*
 * Region tree node. child nests further regions to any depth, and isSelect holds a selection flag.
 */
package com.draviza.mall.bean;

import java.util.ArrayList;

public class ProvinceAreaBean {

  public String id;
  public String region_code;
  public String name;
  public String parent_region_code;
  public int level;
  public String pinyin;
  public String capital_initial;
  public ArrayList<ProvinceAreaBean> child;

  public boolean isSelect;
}
