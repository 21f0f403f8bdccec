// Part of the stand-in mall server (see MallServer): the calls of the app's shop area.
package com.draviza.mall.stub.server;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(MallServer server) {
    }
}
