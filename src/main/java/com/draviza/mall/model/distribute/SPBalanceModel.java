package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPBalanceModel implements Serializable {
}
