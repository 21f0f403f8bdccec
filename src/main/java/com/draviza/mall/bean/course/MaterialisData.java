/*
 * Pairs an int type code with a raw Gson JsonElement. The material payload can be any JSON shape
 * and is interpreted by whoever reads it.
 */
package com.draviza.mall.bean.course;

import com.google.gson.JsonElement;

public class MaterialisData {

  private int calalogue_type;
  private JsonElement material;

  public int getCalalogue_type() {
    return calalogue_type;
  }

  public JsonElement getMaterial() {
    return material;
  }

  public void setCalalogue_type(int calalogue_type) {
    this.calalogue_type = calalogue_type;
  }

  public void setMaterial(JsonElement material) {
    this.material = material;
  }
}
