package com.draviza.mall.utils;

import java.util.List;

/** Result of an OSS upload: the uploaded files' addresses, or the failure text. */
public interface OssResultListener {
    void onSuccess(List<String> urls);

    void onFailure(String msg);
}
