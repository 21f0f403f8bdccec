/*
 * A JSONArray whose clone builds a new array of fresh objects, copying only the storeID, cartID,
 * goodsNum and selected keys from each element.
 */
package com.draviza.mall.model.shop;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 复制JSONArray数据
 */
public class SPJsonArray extends JSONArray {
    /**
     * If an element lacks one of the four keys or holds a wrong type, a JSONException ends the
     * loop, and the copy made so far is returned without the remaining elements.
     */
    @Override
    public SPJsonArray clone(){
        SPJsonArray newList=new SPJsonArray();
        try {
            for (int i = 0; i < this.length(); i++) {
                JSONObject json=new JSONObject();
                JSONObject jsonObject = this.getJSONObject(i);
                // storeID and goodsNum are read as ints and cartID and selected as strings; only
                // these types are accepted.
                json.put("storeID",jsonObject.getInt("storeID"));
                json.put("cartID",jsonObject.getString("cartID"));
                json.put("goodsNum",jsonObject.getInt("goodsNum"));
                json.put("selected",jsonObject.getString("selected"));
                newList.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newList;
    }

}
