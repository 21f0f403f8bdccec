package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPDistributeOrder implements Serializable {
}
