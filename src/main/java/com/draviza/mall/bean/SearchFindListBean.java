package com.draviza.mall.bean;

import kotlin.Metadata;

import java.util.ArrayList;

@Metadata(
    mv = {1, 5, 1},
    bv = {1, 0, 3},
    k = 1,
    d1 = {
      "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003B\u0007\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006"
    },
    d2 = {
          "Lcom/draviza/mall/bean/SearchFindListBean;", "Ljava/util/ArrayList;", "Lcom/draviza/mall/bean/SearchFindBean;",
          "Lkotlin/collections/ArrayList;", "<init>", "()V", "app_yybRelease"
        })
public final class SearchFindListBean extends ArrayList<SearchFindBean> {
  public boolean remove(SearchFindBean bean) {
    return super.remove(bean);
  }

  public boolean contains(SearchFindBean bean) {
    return super.contains(bean);
  }

  public int indexOf(SearchFindBean bean) {
    return super.indexOf(bean);
  }

  public int lastIndexOf(SearchFindBean bean) {
    return super.lastIndexOf(bean);
  }

  public SearchFindBean removeAt(int index) {
    return super.remove(index);
  }

  public int getSize() {
    return super.size();
  }

  @Override
  public final int size() {
    return getSize();
  }

  @Override
  public final boolean contains(Object obj) {
    return obj instanceof SearchFindBean ? contains((SearchFindBean) obj) : false;
  }

  @Override
  public final int indexOf(Object obj) {
    if (!(obj instanceof SearchFindBean)) {
      return -1;
    }
    return indexOf((SearchFindBean) obj);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (!(obj instanceof SearchFindBean)) {
      return -1;
    }
    return lastIndexOf((SearchFindBean) obj);
  }

  @Override
  public final boolean remove(Object obj) {
    return obj instanceof SearchFindBean ? remove((SearchFindBean) obj) : false;
  }

  public final SearchFindBean remove(int index) {
    return removeAt(index);
  }
}
