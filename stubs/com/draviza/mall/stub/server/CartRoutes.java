// Part of the stand-in mall server (see MallServer): the calls of the app's cart area.
package com.draviza.mall.stub.server;

final class CartRoutes {
    private CartRoutes() {
    }

    static void register(MallServer server) {
    }
}
