// Part of the stand-in mall server (see MallServer): the calls of the app's start area.
package com.draviza.mall.stub.server;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(MallServer server) {
    }
}
