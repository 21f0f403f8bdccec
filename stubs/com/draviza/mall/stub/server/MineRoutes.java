// Part of the stand-in mall server (see MallServer): the calls of the app's mine area.
package com.draviza.mall.stub.server;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(MallServer server) {
    }
}
