// Part of the stand-in mall server (see MallServer): the calls of the app's order area.
package com.draviza.mall.stub.server;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(MallServer server) {
    }
}
