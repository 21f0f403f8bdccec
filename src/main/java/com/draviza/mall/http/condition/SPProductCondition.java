package com.draviza.mall.http.condition;

/** Query of a goods list: category, brand, sort field and direction, keyword and page. */
public class SPProductCondition {
    public int categoryID;
    public int brandID;
    public String orderby;
    public String orderdesc;
    public String keyword;
    public int page;
}
